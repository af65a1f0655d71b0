/*
 * Holds a list of keyword strings that starts empty and is never reassigned.
 */
package com.lorrovia.data.app

class SearchRecommendBean {
    val keywords = arrayListOf<String>()

}
