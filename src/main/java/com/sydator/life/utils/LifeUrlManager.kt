/*
 * Holds the link to the life module's user guide page.
 */
package com.sydator.life.utils

object LifeUrlManager {

    /** 使用说明 **/
    val LIFE_USER_GUIDE = "https://h5.acme.example/#/equityGuide"

}
