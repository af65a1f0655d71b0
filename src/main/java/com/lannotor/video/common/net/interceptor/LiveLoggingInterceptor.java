package com.lannotor.video.common.net.interceptor;

import com.evvefen.sdk.net.interceptor.LoggingInterceptor;

/**
 * The live client's request log: the video part's LoggingInterceptor.
 */
public class LiveLoggingInterceptor extends LoggingInterceptor {
}
