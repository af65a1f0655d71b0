/*
 * Declares an empty model extending LifeBaseModule, with nothing of its own.
 */
package com.sydator.life.model

import com.sydator.wangzhuan.common.mvp.LifeBaseModule

class LifeLocalAddressModel : LifeBaseModule() {

}
