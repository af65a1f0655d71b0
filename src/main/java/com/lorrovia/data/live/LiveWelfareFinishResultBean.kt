package com.lorrovia.data.live

/**
 * 派发红包接口返回值
 */
data class LiveWelfareFinishResultBean(
    var liveWelfareRecordList: List<LiveWelfareAwardBean> ?
)
