/*
 * No-op base class, so subclasses override only the callback they need.
 */
package com.peldetec.yuanzi.module.common.ext

open class PermissionCallback : IPermissionCallback {
    override fun onPermissionAllow() {

    }

    override fun onPermissionRefuse() {

    }
}
