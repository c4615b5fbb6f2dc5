/*
 * Event payload posted through EventBus: an int code to tell events apart and an optional data
 * object.
 */
package com.rennonor.xmgusehapp.bean;

public class EventBean {
    public int code;
    public Object data;

    public EventBean(int code) {
        this.code = code;
    }

    public EventBean(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
