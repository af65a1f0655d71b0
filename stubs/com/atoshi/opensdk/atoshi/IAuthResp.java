// Stand-in for the Atoshi open SDK's authorisation screen contract (com.atoshi.opensdk.atoshi.IAuthResp):
// the steps AuthResp drives on the screen that answers another app's sign-in request.
package com.atoshi.opensdk.atoshi;

public interface IAuthResp {
    /** The request's extras have been read; the screen can show who asks. */
    void parsedExtra();

    void getThirdAppInfo();

    void getCode();
}
