// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: what an express ad shows.
package com.qq.e.comm.pi;

public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();
}
