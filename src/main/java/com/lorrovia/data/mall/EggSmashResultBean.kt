/*
 * Pairs a reward level, which defaults to -1, and its name with a list of reward entries.
 */
package com.lorrovia.data.mall

data class EggSmashResultBean(var rewardLevel:Int?=-1,
                              var rewardLevelName:String?=null,
                              var prizesVoList:List<EggSmashRewardBean>?=null)
