/*
 * Contract for recording a click; ClicksModel implements it by posting the string as extAppId.
 */
package com.peldetec.yuanzi.model

interface IClicksModel {
    fun recordClick(string: String)
}
