/*
 * Two view callbacks: one receives products for a class, the other the list of classes.
 */
package com.peldetec.yuanzi.module.mall.view

import com.lorrovia.data.mall.ClassifyBean
import com.lorrovia.data.mall.ProductByClassId

/**
 * View callbacks for classification pages.
 */
interface IClassification {
    fun getProductList(list: ProductByClassId)
    fun getClassList(result: MutableList<ClassifyBean.ClassBean>)
}
