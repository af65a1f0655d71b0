/*
 * Holds a name and an integer icon value, both mutable, defaulting to an empty string and zero.
 */
package com.lorrovia.data.mall

class MallMeToolsBean(
) {
    var name: String =""
    var icon: Int = 0
}
