package com.sydator.life.model

import com.sydator.wangzhuan.common.mvp.LifeBaseModule

class LifeStoreFoodModel  : LifeBaseModule() {

}
