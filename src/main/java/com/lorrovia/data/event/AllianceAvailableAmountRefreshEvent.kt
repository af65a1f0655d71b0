package com.lorrovia.data.event

/**
 * 好友联盟可用金额刷新监听
 */
class AllianceAvailableAmountRefreshEvent
