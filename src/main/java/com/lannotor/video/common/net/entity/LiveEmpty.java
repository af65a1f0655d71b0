package com.lannotor.video.common.net.entity;

/**
 * 占位情况使用
 */
public class LiveEmpty {
}
