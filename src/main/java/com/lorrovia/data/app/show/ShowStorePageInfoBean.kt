/*
 * Holds one page of costume items as Gson maps it from a paged response, with the total count and
 * page-navigation flags next to the list.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

/**
 * Only list is nullable, so it holds null when the response has no list key.
 */
data class ShowStorePageInfoBean(
  @SerializedName("total")     var total: Long,
  @SerializedName("list")      var list: List<CostumeItemBean>?,
  @SerializedName("pageNum")     var pageNum: Int,
  @SerializedName("pageSize")    var pageSize: Int,
  @SerializedName("size")      var size: Int,
  @SerializedName("pages")     var pages: Int,
  @SerializedName("isFirstPage") var isFirstPage: Boolean,
  @SerializedName("isLastPage")  var isLastPage: Boolean,
  @SerializedName("hasNextPage") var hasNextPage: Boolean,
  @SerializedName("navigatePages") var navigatePages: Int,
  @SerializedName("lastPage")  var lastPage: Int,
  @SerializedName("firstPage") var firstPage: Int
)
