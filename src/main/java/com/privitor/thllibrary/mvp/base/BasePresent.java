/*
 * Holds the view and context that a screen attaches. Backend calls are routed through
 * RetrofitHelper.call, so results always arrive on the main thread. Subclasses call request and
 * use the protected view and context fields in their callbacks.
 */
package com.privitor.thllibrary.mvp.base;

import android.content.Context;

import com.privitor.thllibrary.bean.base.BaseModel;
import com.privitor.thllibrary.mvp.base.model.RetrofitHelper;

import io.reactivex.Observable;

public class BasePresent<V> {
    protected V view;
    protected Context context;

    public void attachView(V view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void detachView() {
        // Only the view is cleared. request checks it when an answer arrives and drops the answer
        // if it is null, while context stays referenced.
        view = null;
    }

    /**
     * Calls the backend and hands the answer's data on, unless the view has gone meanwhile.
     */
    protected <T> void request(Observable<BaseModel<T>> observable, RetrofitHelper.OnData<T> onData) {
        RetrofitHelper.call(observable, data -> {
            if (view != null) {
                onData.onData(data);
            }
        });
    }
}
