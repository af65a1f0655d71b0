/*
 * Declares a private string constant TAG, visible only to code inside this file.
 */
@file:JvmName("ImGroupStateBeanKt")

package com.lorrovia.data.app.im

private const val TAG = "ImGroupStateBean"
