package com.privitor.thllibrary.bean.base;

/**
 * The backend's answer: a code and the data.
 */
public class BaseModel<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
