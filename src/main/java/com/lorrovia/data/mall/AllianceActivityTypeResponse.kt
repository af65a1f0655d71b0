package com.lorrovia.data.mall

/**
 * The activity types of the partner-mall activity page.
 */
class AllianceActivityTypeResponse {
    var list: MutableList<AllianceActivityTypeBean> = ArrayList()
}
