// Stand-in for the Alibaba Bailian (Taobao) trade SDK (com.alibaba.alibcprotocol): the Taoke (affiliate) ids that go with a trade page.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    private final String pid;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
