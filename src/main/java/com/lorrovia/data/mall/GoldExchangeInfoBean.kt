/*
 * Holds four mutable numeric fields, each starting at zero.
 */
package com.lorrovia.data.mall

class GoldExchangeInfoBean {
    var atomicNumber = 0L
    var beanBalance = 0L
    var beanToAtomicRatio = 0.0
    var minBeanNumber = 0L
}
