package com.sydator.life.bean;

/**
 * An EventBus message between the life screens: a code that names the event and an optional
 * payload.
 */
public class MessageEvent<T> {

    private String code;
    private T data;

    public MessageEvent(String code) {
        this.code = code;
    }

    public MessageEvent(String code, T data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
