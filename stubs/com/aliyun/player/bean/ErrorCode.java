/* Stand-in for the Aliyun player SDK (com.aliyun.player, not served). It decodes nothing: a
 * source reports prepared, then played, then finished, to the listeners set, in that order. */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN, ERROR_LOADING_TIMEOUT
}
