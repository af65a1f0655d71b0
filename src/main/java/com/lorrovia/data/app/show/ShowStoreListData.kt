/*
 * Holds one store page info object from "pageInfo", which may be null.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowStoreListData(@SerializedName("pageInfo") var pageInfo: ShowStorePageInfoBean?)
