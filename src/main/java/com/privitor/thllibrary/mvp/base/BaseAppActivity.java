/*
 * Ties one presenter to the activity for its whole life. It is created and attached in onCreate
 * and detached in onDestroy, and the EventBus registration and ButterKnife binding cover the same
 * span. Subclasses must implement V, because the activity casts itself to V when attaching.
 */
package com.privitor.thllibrary.mvp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.privitor.thllibrary.bean.ObjectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sets the layout, binds the views, attaches the presenter and receives EventBus events.
 */
public abstract class BaseAppActivity<V, P extends BasePresent<V>> extends AppCompatActivity {
    private P presenter;
    private Unbinder unbinder;

    protected abstract P buildPresent();

    protected abstract int thisLayoutResourceId();

    protected abstract void initializeView(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(thisLayoutResourceId());
        // Binding must come after setContentView so the layout's views exist to be bound.
        unbinder = ButterKnife.bind(this);
        presenter = buildPresent();
        // Erasure means this cast is not checked at runtime. A subclass that does not implement V
        // only fails when the presenter first uses the view.
        presenter.attachView((V) this, this);
        // EventBus refuses to register an object without a @Subscribe method, and the empty Event
        // below provides one for every subclass.
        EventBus.getDefault().register(this);
        // Runs last, so subclasses can rely on bound views and an attached presenter.
        initializeView(savedInstanceState);
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * Subclasses override this to react to ObjectEvent, such as the code-9000 event from
     * BaseObserver. Events are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ObjectEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping and calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        unbinder.unbind();
    }
}
