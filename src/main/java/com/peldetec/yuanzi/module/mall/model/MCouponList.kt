package com.peldetec.yuanzi.module.mall.model

import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.mall.view.ICouponList

/**
 * Model of the coupon list screens; PCouponList makes the coupon request itself and hands the
 * result to the ICouponList view.
 */
class MCouponList : BaseModel<ICouponList>()
