package com.lorrovia.data.mall

/**
 * The running-text (marquee) lines of the mall.
 */
class PaoMaBean {
    var pageResult: PageResult = PageResult()

    class PageResult {
        var list: MutableList<MultiTypeBean> = ArrayList()
    }
}
