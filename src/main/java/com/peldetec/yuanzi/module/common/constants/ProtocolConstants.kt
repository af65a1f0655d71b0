package com.peldetec.yuanzi.module.common.constants

/** 协议页面 (H5) **/

//红包使用协议
const val RED_PACKAGE_COMMITMENT = "protocol/red_package_use_rule.html"

//返现规则
const val RETURN_MONEY_RULE = "protocol/return_money_rule.html"
