package com.peldetec.yuanzi.model;

/**
 * 交易密码验证: checks a trade password with the server and tells the listener whether it was
 * right.
 */
public interface ITradePwdVerifyModel {

    void verifyTradePwd(String password, VerifyListener listener);

    interface VerifyListener {
        void verifyPassed();

        void verifyFail();
    }
}
