// Stand-in for the Alibaba Bailian (Taobao) trade SDK (com.alibaba.alibcprotocol): how the trade page is shown.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private String backUrl;
    private String clientType;
    private String title;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
