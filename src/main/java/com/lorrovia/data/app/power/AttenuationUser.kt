/*
 * Groups UserInfo records, each holding a mobile and a register time string, into three mutable
 * lists that start empty.
 */
package com.lorrovia.data.app.power

import java.util.ArrayList

class AttenuationUser {

    var isNotRealNameUsers = ArrayList<UserInfo>()

    var isRealNameUsers = ArrayList<UserInfo>()

    var userConsumeStatisticaList = ArrayList<UserInfo>()

    class UserInfo {
        var userMobile = ""
        var userRegisterTime = ""
    }
}
