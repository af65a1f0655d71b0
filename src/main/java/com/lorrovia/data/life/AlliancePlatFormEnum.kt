/*
 * Pairs each of five platform codes with a Chinese display label; VIDEO's code alone is lowercase.
 */
package com.lorrovia.data.life

enum class AlliancePlatFormEnum(val value: String, val platForm: String) {
	JD("JD","京东"),
	TB("TB","淘宝"),
	PDD("PDD","拼多多"),
	DY("DY","抖音"),
	VIDEO("video","视频")
	
}
