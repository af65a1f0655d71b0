package com.lorrovia.data.common;

/**
 * A message posted on the EventBus: its type names the event ("GETCOIN", "appeal" ...), data
 * carries what goes with it.
 */
public class EventMessage<T> {

    private String type;
    private T data;

    public EventMessage(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
