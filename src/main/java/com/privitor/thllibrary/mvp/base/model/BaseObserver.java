/*
 * RxJava Observer base that reduces the four callbacks to success. Subscribing and completion are
 * ignored, and errors are only logged, so a failed request never reaches the caller.
 */
package com.privitor.thllibrary.mvp.base.model;

import android.util.Log;

import com.privitor.thllibrary.bean.ObjectEvent;
import com.privitor.thllibrary.bean.base.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the backend's answer to success, except code 9000 (the login is no longer valid), which
 * posts ObjectEvent(9000) instead.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void success(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // The instanceof test lets this observer carry payloads other than BaseModel, and those
        // always go to success.
        if (t instanceof BaseModel && ((BaseModel<?>) t).getCode() == 9000) {
            EventBus.getDefault().post(new ObjectEvent(9000));
        } else {
            success(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // No caller callback runs on error. Network failures and parse failures both end here.
        Log.e("BaseObserver", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
