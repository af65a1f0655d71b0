/*
 * Holds two avatar flags and a nullable nickname, with no serialized-name annotations.
 */
package com.lorrovia.data.app.show

data class ShowHasAvatarData(
    var avatarShow: Boolean,
    var hasAvatar: Boolean,
    var nickName: String?
)
