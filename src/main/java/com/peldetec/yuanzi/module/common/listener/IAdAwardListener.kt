/*
 * Ad event callbacks keyed by position; empty default bodies let implementers override only the
 * events they need.
 */
package com.peldetec.yuanzi.module.common.listener

interface IAdAwardListener {
    fun onAdLoad(position: Int) {}
    fun onAdShow(position: Int) {}
    fun onAdFail(position: Int, code: String?, errorMsg: String?) {}
    fun onAdReward(position: Int, isGetReward: Boolean) {}
}
