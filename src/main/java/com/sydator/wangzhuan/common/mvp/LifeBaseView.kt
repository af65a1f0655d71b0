package com.sydator.wangzhuan.common.mvp

/**
 * @Description: V层的基类，mvp中的v，view层
 */

interface LifeBaseView
