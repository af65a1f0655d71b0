/*
 * Models a three-level product class tree: ClassBean holds Children, which hold ChildrenX leaves.
 * Every property is nullable, so readers must handle missing lists and ids.
 */
package com.lorrovia.data.mall

data class ClassifyBean(
    val list: MutableList<ClassBean>?
) {
    /**
     * children is the only reassignable property here, so its sublist can be swapped after
     * construction.
     */
    data class ClassBean(
        var children: List<Children>?,
        val className: String?,
        val frontName: String?,
        val productClassId: Int?
    ) {
        data class Children(
            val children: List<ChildrenX>?,
            val className: String?,
            val level: Int?,
            val frontName: String?,
            val parentClassId: Int?,
            val productClassId: Int?
        ) {
            data class ChildrenX(
                val className: String?,
                val frontIcon: String?,
                val frontName: String?,
                val level: Int?,
                val parentClassId: Int?,
                val productClassId: Int?,
                val productClassImg: Any?
            )
        }
    }
}
