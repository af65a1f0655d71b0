/*
 * Carries two flags that mark an online reward's start and end.
 */
package com.tencent.liteav.showlive.ui.event

class LiveOnlineRewardEvent(var isStart: Boolean = false, var isEnd: Boolean = false)
