/*
 * Single-method callback that delivers the isOpenRedPkg flag as a boolean.
 */
package com.peldetec.yuanzi.module.common.helper

interface IConfigOpenRedPkgCallback {
    fun onOpenRedPkgConfig(isOpenRedPkg: Boolean)
}
