// Stand-in for the Alibaba Bailian (Taobao) trade SDK (com.alibaba.alibcprotocol): the answer of a Taobao sign-in or sign-out.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String userId, String nick);

    void onFailure(int code, String msg);
}
