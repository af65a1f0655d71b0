/*
 * Carries one Boolean flag, isShow; the empty class body adds no members.
 */
package com.lorrovia.data.app

data class ShowAd(
        val isShow: Boolean
) {}
