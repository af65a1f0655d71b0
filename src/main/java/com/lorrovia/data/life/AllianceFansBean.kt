/*
 * Describes one bound fan with ids, name, head, invitation code and timestamps, all as nullable
 * strings.
 */
package com.lorrovia.data.life

data class AllianceFansBean(
    val id: String?,
    val userId: String?,
    val userName: String?,
    val userHead: String?,
    val invitationCode: String?,
    val superiorUserId: String?,
    val bindTime: String?, //绑定时间
    val createTime: String?,
    val updateTime: String?,
)
