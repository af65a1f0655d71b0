package com.lorrovia.data.app

class HomeCoinSkipModel {
    /**
     * These fields are nullable yet have non-null defaults, so each can be null, empty or 0.
     */
    var title:String?=""
    // 跳转类型  0无跳转  1活动  2游戏详情  3账号详情  4资讯详情  5跳转折扣专区  6热门专区   7分类专区   8搜索界面
    var skipType:Int?=0
    // 跳转id   1活动id  2产品id  4资讯id  5搜索关键字  6分类专区  7热门专区id   8搜索界面不需要
    var skipId:Int?=0
}
