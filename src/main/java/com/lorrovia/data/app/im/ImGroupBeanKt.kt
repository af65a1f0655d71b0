/*
 * Holds top-level string constants; JvmName fixes the facade class name Java callers use.
 */
@file:JvmName("ImGroupBeanKt")

package com.lorrovia.data.app.im

const val TAG_TENCENT = "tencent"
const val TAG_TENCENT_NAME = "腾讯群聊，后期可能弃用"
const val NEAR_PEOPLE = "near_people"
