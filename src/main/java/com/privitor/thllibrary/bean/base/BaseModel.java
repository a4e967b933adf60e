/*
 * A generic wrapper for an int code and a data value of type T.
 */
package com.privitor.thllibrary.bean.base;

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
