package com.peldetec.yuanzi.module.common.basemvp

/**
 * Marker type of the views an MVP presenter or model talks to; it declares no members.
 */
interface BaseView
