/*
 * Kinds of video source that ListBean.getSourceType can report.
 */
package com.evvefen.sdk.bean;

public enum  VideoSourceType {
    TYPE_URL,
    TYPE_STS,
    TYPE_LIVE,
    TYPE_ERROR_NOT_SHOW
}
