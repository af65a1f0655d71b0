/*
 * Shared state for ActivityManager: the main activity's class name used in comparisons and three
 * stacks of tracked activities.
 */
@file:JvmName("ActivityManagerKt")

package com.peldetec.yuanzi.module.common.helper

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import java.util.Stack

internal const val mainClassName: String = "com.peldetec.yuanzi.MainActivity"
internal var activityStack: Stack<RxAppCompatActivity> = Stack()
internal val competitionStack: Stack<RxAppCompatActivity> = Stack()
internal val mineStack: Stack<RxAppCompatActivity> = Stack()
