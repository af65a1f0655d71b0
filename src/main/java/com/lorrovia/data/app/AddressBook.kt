package com.lorrovia.data.app

import java.io.Serializable

/**
 * One page of the users money can be sent to.
 */
class AddressBook {
    var pageInfo: PageInfoBean = PageInfoBean()

    class PageInfoBean {
        var pages: Int = 0
        var list: MutableList<ListBean?> = ArrayList()

        class ListBean : Serializable {
            var realName: String = ""
            var userMobile: String = ""
        }
    }
}
