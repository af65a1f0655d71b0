/*
 * Top-level string constants used as ad and click event keys. Kotlin places them in a generated
 * AdEventConstantsKt class for Java callers and inlines const values into callers, so a changed
 * value needs those callers recompiled.
 */
package com.peldetec.yuanzi.module.common.constants

//搜币广告点击
const val GG_SHOUBI_REQUEST = "GG_shoubi_request"

//搜币广告获取成功
const val GG_SHOUBI_RETURN_OK = "GG_shoubi_return_ok"

//搜币广告获取失败
const val GG_SHOUBI_RETURN_ERROR = "GG_shoubi_return_error"

//水滴广告展示
const val WATER_AD_CLICK = "GG_shoub1"

//水滴广告返回
const val WATER_AD_AWARD = "GG_shoub4"

//水滴广告关闭
const val WATER_AD_NATIVE = "GG_shoub3"

//每日任务邀请有礼
const val ZJRW_YQS_CLICK = "zjrw_yqs_click"
const val ZJRW_JLDT_LLZ = "zjrw_jldt_llz"

//赚钱第一页面
const val AD_JLDT_YYZ = "jldt_yyz_click"
const val AD_ELM_WZL3 = "jldt_elmwzl_click"
const val AD_YYZ_WZL3 = "jldt_elmwzl_click"
const val AD_JLDT_WZL1 = "ad_jldt_wzl1"
const val AD_JLDT_WZL2 = "ad_jldt_wzl2"
const val AD_JLDT_WZL3 = "ad_jldt_wzl3"
const val AD_JLDT_WZL4 = "ad_jldt_wzl4"
const val AD_JLDT_WZL5 = "ad_jldt_wzl5"
const val AD_JLDT_WZL6 = "ad_jldt_wzl6"
/**
 * This value breaks the ad_jldt_wzlN pattern of its neighbours, so it can't be derived from the
 * constant's name.
 */
const val AD_JLDT_WZL12 = "jldt_wzl_Admobile"
const val AD_JLDT_LLZ = "ad_jldt_llz"
const val AD_JLDT_YDZ = "ad_jldt_ydz"
const val AD_JLDT_YXZ = "ad_jldt_yxz"
const val AD_JLDT_SJZ = "ad_jldt_sjz"
const val AD_JLDT_SSZ = "ad_jldt_ssz"
const val AD_JLDT_SPZ = "ad_jldt_spz"
const val AD_JLDT_XSZ = "ad_jldt_xsz"
const val AD_JLDT_QD = "ad_jldt_qd"
const val AD_JLDT_DDZ = "ad_jldt_ddz"
const val AD_JLDT_DDZ_SHOW = "ad_jldt_ddz_show"
const val AD_JLDT_XWZ = "ad_jldt_xwz"
const val AD_SBSP = "ad_sbsp"
/**
 * This differs from AD_SBSP only by the trailing underscore, and the two are separate keys.
 */
const val AD_SBSP_ = "ad_sbsp_"
/**
 * Like AD_SBSP_, AD_QD, AD_ZBZX and GAME_WELFARE, this value ends with an underscore.
 */
const val AD_DDZ = "ad_ddz_"
const val AD_QD = "ad_qd_"
const val AD_XWZ = "ad_xwz"
const val AD_XYFL = "ad_xyfl"
const val AD_XYFL2 = "ad_xyfl2"
const val AD_ZBZX = "ad_zbzx_"
const val AD_ZBZX_BANNER = "ad_zbzx_banner"
const val AD_ZBZX_XSP = "ad_zbzx_xsp"

//首页活动内容
const val AD_TASK_XWZ = "ad_task_xwz"
const val AD_CX_GGW = "ad_cx_ggw"

//赚钱首页反馈收益
const val GAME_WELFARE = "game_welfare_"

// 短剧火爆追剧的点击事件
const val JLDT_HSZ_CLICK = "jldt_hsz_click"
// 短剧热门短剧的点击事件
const val JLDT_YQS_CLICK = "jldt_yqs_click"
// 短剧热门短剧的点击事件
const val JLDT_YQS_KS_CLICK = "jldt_yqs_kspclick"
// 短剧热门短剧的点击事件
const val JLDT_DMHD_CLICK = "jldt_dmhd_click"
