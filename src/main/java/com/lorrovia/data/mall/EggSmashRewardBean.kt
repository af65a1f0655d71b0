/*
 * Describes one reward entry; its type defaults to -1, and its name, number and icon URL default
 * to null.
 */
package com.lorrovia.data.mall

data class EggSmashRewardBean(var rewardType:Int?=-1,
                              var rewardName:String?=null,
                              var rewardNumber:String?=null,
                              var iconUrl:String?=null)
