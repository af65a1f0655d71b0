/*
 * Callback contract telling a caller whether requested permissions were all granted.
 */
package com.peldetec.yuanzi.module.common.ext

interface IPermissionCallback {
    /**
     * 允许权限
     */
    fun onPermissionAllow()

    /**
     * 拒绝权限
     */
    fun onPermissionRefuse()
}
