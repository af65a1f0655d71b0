/*
 * Runs a product keyword search screen. The typed keyword is trimmed and posted as JSON with a
 * page number, and results fill a two-column grid that loads more pages as the user scrolls.
 * Tapping a result opens a detail screen chosen by the item's mallType. The fields pageNo, maxPage
 * and searchGeneration are shared between the load-more listener, searchAction and the response
 * callbacks. A new search resets pageNo to 1 and bumps searchGeneration, so responses from an
 * earlier search are dropped.
 */
package com.peldetec.yuanzi

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.app.ProductSearchNew
import com.lorrovia.data.mall.ProductInfoBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityXinyuanSearchBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vondear.rxtool.RxKeyboardTool
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionCommodityDetailActivity
import com.peldetec.yuanzi.Adapter.SearchCommodityAdapterNew
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class FeaturedProductActivity : BaseActivity() {
   lateinit var binding: ActivityXinyuanSearchBinding
   private var inputManager: InputMethodManager? = null
   /**
    * Total page count from the last successful response. It stays 0 until one arrives, so
    * load-more before any response ends the list instead of requesting.
    */
   var maxPage=0
    override fun getLayoutId() = R.layout.activity_xinyuan_search

 lateinit   var productAdapter: SearchCommodityAdapterNew
    private var pageNo = 1
    /**
     * Incremented once per new search. Each request captures the value it started with, and
     * callbacks whose captured value no longer matches do nothing.
     */
    private var searchGeneration = 0
    private val pageSize = 20
    override fun initView() {
        binding = ActivityXinyuanSearchBinding.bind(inflate)
        setContentView(binding.root)
        productAdapter = SearchCommodityAdapterNew()
        productAdapter.animationEnable = true
        productAdapter.isAnimationFirstOnly = false
        productAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        productAdapter.loadMoreModule.setOnLoadMoreListener {
            // Example: with maxPage 3 and pageNo 2, pageNo becomes 3 and page 3 is requested. With
            // pageNo already 3, the footer is switched to its end state.
            if (pageNo < maxPage) {
                pageNo++
                searchProduct()
            } else {
                productAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        productAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more fires while 8 items remain unseen, so the next page is requested before the
        // user reaches the bottom.
        productAdapter.loadMoreModule.preLoadNumber = 8
        binding.rvSearchResult.addItemDecoration(SpaceItemDecoration(24))
        binding.rvSearchResult.layoutManager = GridLayoutManager(applicationContext, 2)
        productAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent=Intent(this, MallUnionCommodityDetailActivity::class.java)
            val list:ArrayList<ProductInfoBean>  = baseQuickAdapter.data as ArrayList<ProductInfoBean>
            val bundle = Bundle()
            // Both branches that open a screen read the item by the clicked position i from the
            // adapter's current data.
            bundle.putString("INTENT_MALL_ID",list[i].originItemId.toString())
            // Types 21, 22 and 23 map to INTENT_MALL_TYPE 3, 2 and 1, while 24 and 25 both map to
            // 5. Types 11 to 13 open CommodityActivity with the productId narrowed to Int. Any
            // other type ignores the tap.
            when (list[i].mallType) {
                21,22,23,24,25->{
                    intent.let { sIntent ->
                        when (list[i].mallType){
                            21->{
                                bundle.putInt("INTENT_MALL_TYPE",3)
                            }
                            22->{
                                bundle.putInt("INTENT_MALL_TYPE",2)
                            }
                            23->{
                                bundle.putInt("INTENT_MALL_TYPE",1)
                            }else -> {
                                bundle.putInt("INTENT_MALL_TYPE",5)
                            }

                        }

                        sIntent.putExtras(bundle)
                        startActivity(sIntent)
                    }
                }
                11,12,13->{
                    val intent = Intent(this, CommodityActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("id", list[i].productId.toInt())
                    intent.putExtras(bundle)
                    startActivity(intent)
                }else->{

                }
            }
        }
        binding.rvSearchResult.adapter = productAdapter
        binding.btnSearch.setOnClickListener {
            searchAction()
        }
        binding.searchBar.isFocusable=true
        binding.searchBar.isFocusableInTouchMode=true
        binding.searchBar.requestFocus()
        inputManager = binding.searchBar.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Raises the keyboard on the search bar as soon as the screen opens, after focus has been
        // requested above.
        inputManager!!.showSoftInput(binding.searchBar, 0)
        binding.searchBar.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // The keyboard's search key runs the same searchAction as the button, and
                // returning true consumes the action. Other editor actions fall through.
                if (p1 == EditorInfo.IME_ACTION_SEARCH){
                    searchAction()
                    return  true
                }
                return false
            }
        })
        binding.searchBar.onFocusChangeListener=object : View.OnFocusChangeListener{
            override fun onFocusChange(p0: View?, p1: Boolean) {
                // While the bar is being edited, both the result list and the empty view are
                // hidden. Only a successful response shows one of them again.
                if(p1){
                    binding.gpNot.visibility=View.GONE
                    binding.rvSearchResult.visibility=View.GONE
                }
            }

        }

        binding.ivToTop.setOnClickListener {
            binding.rvSearchResult.smoothScrollToPosition(0)
        }
        binding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Child 0 is the first visible row. Its adapter position decides the button:
                // positions 0 to 2 (about the first two rows of the two-column grid) hide the
                // back-to-top button.
                val topView = recyclerView.getChildAt(0) ?: return
                val layoutParams = topView.layoutParams as RecyclerView.LayoutParams
                val position = layoutParams.viewAdapterPosition
                if (position < 3) {
                    binding.ivToTop.visibility = View.GONE
                } else {
                    binding.ivToTop.visibility = View.VISIBLE
                }
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }



    }

   private fun searchAction(){
        // The check uses the untrimmed text, so an all-space query still searches, with an empty
        // keyword. Truly empty text closes the screen with result 0.
        if (binding.searchBar.text.toString()!=""){
            pageNo=1
            // Bumping the generation here makes any response still in flight for the previous
            // keyword or page be ignored.
            searchGeneration++
            searchProduct()
        }
        else{
            setResult(0)
            finish()
        }
        // Runs in both branches, so the keyboard is dismissed and focus cleared even when the
        // screen is finishing.
        RxKeyboardTool.hideSoftInput(this,binding.searchBar)
        binding.searchBar.clearFocus()

    }
    private fun searchProduct() {
        val keyword = binding.searchBar.text.toString()
        // Strip leading and trailing characters up to and including the space character
        var start = 0
        var end = keyword.length - 1
        var flag = false
        while (start <= end) {
            val c = keyword[if (flag) end else start]
            if (c.code <= ' '.code) {
                if (flag) {
                    end--
                } else {
                    start++
                }
            } else {
                if (flag) {
                    break
                }
                flag = true
            }
        }
        val searchKeyword = keyword.subSequence(start, end + 1).toString()
        searchProductByKeyword(searchKeyword)
    }

    private fun searchProductByKeyword(searchKeyword: String) {
        val bodyMap = HashMap<String, Any>(1)
        bodyMap["productName"] = searchKeyword
        bodyMap["pageNum"] = pageNo
        bodyMap["pageSize"] = pageSize
        // The stored user id must parse as a Long, otherwise toLong throws before any request is
        // built.
        bodyMap["userId"]=PrefTool.getString("userid").toLong()
        val jsonObject = JSONObject(bodyMap)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        // Captured per request and compared in every callback below.
        val generation = searchGeneration
        ApiAppClient.apiService.getSearchDreamproduct(requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ProductSearchNew>(this) {
                override fun onSuccess(result: ProductSearchNew) {
                    if (generation != searchGeneration) return
                    val productDataList = result.searchInfo.list
                    // maxPage is updated before the empty check, so it reflects the latest
                    // response even when that page has no items.
                    maxPage = result.searchInfo.pages
                    if (productDataList.isNullOrEmpty()) {
                        binding.gpNot.visibility = View.VISIBLE
                        binding.rvSearchResult.visibility = View.GONE
                    } else {
                        binding.gpNot.visibility = View.GONE
                        binding.rvSearchResult.visibility = View.VISIBLE
                        // Page 1 replaces the list and re-enables load-more, which a previous
                        // loadMoreEnd may have switched off. Later pages append.
                        if (pageNo == 1) {
                            productAdapter.replaceData(productDataList)
                            productAdapter.loadMoreModule.isEnableLoadMore = true
                        } else {
                            productAdapter.addData(productDataList)
                        }
                        // Clears the loading footer so the next scroll near the end can trigger
                        // load-more again.
                        productAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Server-reported failures and transport errors both run the default
                    // MyObserver handling first, then the shared page rollback.
                    super.onFailure(code, msg)
                    pageFailed()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    pageFailed()
                }

                // A later page of the current search that fails gives its number back and shows
                // the retry footer, so a retry asks for the same page again.
                private fun pageFailed() {
                    // Page 1 failures leave pageNo alone, since a new search always restarts at 1.
                    // Example: page 3 fails, pageNo drops to 2, and the retry increments it back
                    // to 3.
                    if (generation == searchGeneration && pageNo > 1) {
                        pageNo--
                        productAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    override fun initData() {
    }
}
