// Stand-in for the Alibaba Bailian (Taobao) trade SDK (com.alibaba.alibcprotocol): how a page is opened (in the Taobao app, or as the SDK sees fit).
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto, Native
}
