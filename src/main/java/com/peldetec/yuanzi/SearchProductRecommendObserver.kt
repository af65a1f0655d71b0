/*
 * Fills the activity's recommended-keyword list from a recommendation response and shows its
 * header. A null result or an empty keyword list leaves both the current list and the header
 * untouched.
 */
package com.peldetec.yuanzi

import android.view.View
import android.widget.TextView
import com.lorrovia.data.app.SearchRecommendBean
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

class SearchProductRecommendObserver(private val activity: SearchProductActivity) :
    MyObserver<SearchRecommendBean>(activity) {
    override fun onSuccess(result: SearchRecommendBean?) {
        result ?: return
        if (result.keywords.isNotEmpty()) {
            activity.findViewById<TextView>(R.id.tv_search_recommend).visibility = View.VISIBLE
            // Clearing before adding means repeated responses replace the keywords instead of
            // piling them up.
            activity.recommendList.clear()
            activity.recommendList.addAll(result.keywords)
            activity.recommendAdapter?.notifyDataChanged()
        }
    }
}
