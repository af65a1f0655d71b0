package com.peldetec.yuanzi.travel

/**
 * Matched against an order's businessId to pick its type icon. The values are not contiguous.
 */
const val TRAVEL_BUSINESS_HOTEL = 1//酒店
const val TRAVEL_BUSINESS_AIR_TICKET = 2//机票
const val TRAVEL_BUSINESS_TRAIN_TICKET = 3//火车票
const val TRAVEL_BUSINESS_TICKETS = 4//门票
const val TRAVEL_BUSINESS_CAR_TICKET = 7
const val TRAVEL_BUSINESS_HAPPY = 8//自嗨地点列表
const val TRAVEL_BUSINESS_USE_CAR = 9//用车
const val TRAVEL_BUSINESS_LET_CAR = 16//租车
