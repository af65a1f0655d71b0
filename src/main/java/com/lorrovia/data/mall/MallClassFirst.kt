/*
 * Lists the first-level product classes as id and name entries; each entry is Serializable, so it
 * can be written with Java serialization.
 */
package com.lorrovia.data.mall

import java.io.Serializable

/**
 * The first-level product classes.
 */
class MallClassFirst {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean : Serializable {
        var product_class_id: Int = 0
        var class_name: String = ""
    }
}
