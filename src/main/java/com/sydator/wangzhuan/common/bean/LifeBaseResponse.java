package com.sydator.wangzhuan.common.bean;

/**
 * The envelope of every life-service answer: a code ("100" is success, see LifeBaseObserver), a
 * message and the payload.
 */
public class LifeBaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
