/*
 * An EventBus message holding only an int code, such as 1, 10 or 11.
 */
package com.privitor.thllibrary.bean;

public class ObjectEvent {
    public int eventCode;

    public ObjectEvent(int eventCode) {
        this.eventCode = eventCode;
    }
}
