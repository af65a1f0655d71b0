package com.peldetec.yuanzi.module.common.net.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * One request of RetrofitClient: the url (or path under the base URL), its parameters and its
 * headers.
 */
public class RequestEntity {
    private String url;
    private Map<String, Object> params = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
