/*
 * Wraps a nullable page of AllianceFansBean entries held in PageInfo.
 */
package com.lorrovia.data.life

import com.lorrovia.data.common.PageInfo

data class AllianceFansListData(val pageInfo: PageInfo<AllianceFansBean>?)
