// Stand-in for alibcextend's Taobao TOP authorisation: the answer of an authorisation.
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String token, String message);

    void onError(String errCode, String message);
}
