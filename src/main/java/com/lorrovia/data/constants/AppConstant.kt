/*
 * Groups compile-time string keys in a companion object, so callers read them as AppConstant.NAME
 * without creating an instance.
 */
package com.lorrovia.data.constants

class AppConstant {
    companion object {
        const val KEY_IS_HAS_PERSON_SHOW = "param_show_is_has"

        const val PARAM_SHOW_COSTUMES = "param_show_costumes"

        const val PARAM_SHOW_CATEGORY_TYPE = "param_show_category_type"

        const val PARAM_SHOW_GENDER = "param_show_gender"


        const val PARAM_SHOW_HELPER_ANIM_DAY = "param_show_helper_anim_day"
    }

}
