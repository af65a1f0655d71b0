// Stand-in for the Alibaba Bailian (Taobao) trade SDK (com.alibaba.alibcprotocol): the answer of a trade page opened in Taobao.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
