/*
 * Wraps a nullable page of AllianceFlowBean entries held in PageInfo.
 */
package com.lorrovia.data.life

import com.lorrovia.data.common.PageInfo

data class AllianceFlowData(val pageInfo: PageInfo<AllianceFlowBean>?)
