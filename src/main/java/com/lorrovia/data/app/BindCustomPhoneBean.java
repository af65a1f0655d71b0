package com.lorrovia.data.app;

/**
 * The outcome of binding the customer-service phone: status 1 when bound, bindResult the text.
 */
public class BindCustomPhoneBean {

    private Integer status;
    private String bindResult;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBindResult() {
        return bindResult;
    }

    public void setBindResult(String bindResult) {
        this.bindResult = bindResult;
    }

}
