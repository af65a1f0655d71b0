package com.peldetec.yuanzi.module.mall.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of the mall's tab layouts: its title and its selected and unselected icons (0 for none).
 */
class TabBean @JvmOverloads constructor(
    private val title: String,
    private val selectedIcon: Int = 0,
    private val unSelectedIcon: Int = 0
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
