/*
 * Banner jump codes, compared against each banner's way in GameMainFragment.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

const val JUMP_INTERNAL = 2

const val JUMP_EXTERNAL = 3
