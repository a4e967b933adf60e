/*
 * Fragment counterpart of BaseAppActivity, tied to the fragment's view rather than the fragment.
 * onCreateView inflates the layout, binds views, and builds and attaches a fresh presenter.
 * onDestroyView detaches the presenter and unbinds. Unlike the activity base, it does not register
 * with EventBus.
 */
package com.privitor.thllibrary.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseAppFragment<V, P extends BasePresent<V>> extends Fragment {
    protected View rootView;
    private P presenter;
    private Unbinder unbinder;

    protected abstract P buildPresent();

    protected abstract int thisLayoutResourceId();

    protected abstract void initializeView(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(thisLayoutResourceId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A new presenter is built each time the view is recreated, for example on return from the
        // back stack, so presenter state never outlives its view.
        presenter = buildPresent();
        presenter.attachView((V) this, getContext());
        initializeView(savedInstanceState);
        return rootView;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching makes pending request answers get dropped instead of touching views that are
        // about to be unbound.
        presenter.detachView();
        unbinder.unbind();
    }
}
