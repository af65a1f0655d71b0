/*
 * Adds no methods to LifeBaseView and only gives this view its own type.
 */
package com.sydator.life.view

import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILocalAddressView : LifeBaseView
