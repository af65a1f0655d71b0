/*
 * Shows one activity's products as a paged two-column grid, fetched by posting the activity id,
 * page, page size and category id to skipActivity, with pull-to-refresh and load-more. onCreate
 * copies the arguments set by newInstance into fields. initView sets the host's hint views, the
 * optional countdown, the adapter, item spacing, click routing and the back-to-top button.
 * initData and the refresh listeners reset or advance `page` and then call requestNetworkData,
 * whose success path runs handleData to set `list` and totalPage before the adapter replaces or
 * appends rows. The binding and countdown timer live only between onViewCreated and onDestroyView.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.ActivityPositionProductBean
import com.lorrovia.data.mall.ProductInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.base.LoadFinishListener
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.AllianceActivityAdapter
import com.peldetec.yuanzi.module.mall.databinding.AllianceActivityFragmentBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class AllianceActivityPageFragment : BaseFragment() {
    /**
     * Sent as the request's activityId; the values "426" and "1013" also pick the hint text, the
     * red background and the rule header.
     */
    private var mActivityId = ""
    private var mInviterId: String? = ""
    private var mType = ""
    private var mSeconds = 0
    private var activityTypeId: String? = ""
    private var mOrderChannel: String? = ""
    lateinit var list: List<ProductInfoBean>
    lateinit var adapter: AllianceActivityAdapter
    /**
     * One-based page being requested; load-more raises it before the request and a failed request
     * lowers it again.
     */
    protected var page = 1
    /**
     * Stays -1 until a response carries a non-empty product list; handleData shows the empty view
     * only while it is still negative.
     */
    protected var totalPage = -1

    private var _binding: AllianceActivityFragmentBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!
    private var loadFinishListener: LoadFinishListener? = null
    private var atoshiToRmbPrice = 0.0
    /**
     * Content of the first banner picture in the latest response, shown by showRemindDialog.
     */
    private var ruleRemindMessage = ""

    /**
     * _binding is assigned before super so that any binding access reached through the base
     * class's onViewCreated already has a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = AllianceActivityFragmentBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps onFinish from touching binding after it is cleared.
        mTimer?.cancel()
        mTimer = null
        _binding = null
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.alliance_activity_fragment
    }

    /**
     * Called on an existing instance but returns a new fragment; the bundle keys must match the
     * ones onCreate reads.
     */
    fun newInstance(
        activityId: String,
        inviterId: String?,
        type: String,
        seconds: Int,
        activityTypeId: String?,
        orderChannel: String? = ""
    ): AllianceActivityPageFragment {
        val bundle = Bundle().apply {
            putString("activityId", activityId)
            putString("inviterId", inviterId)
            putString("type", type)
            putInt("seconds", seconds)
            putString("activityTypeId", activityTypeId)
            putString("channel_order_param", orderChannel)
        }

        return AllianceActivityPageFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The casts throw if activityId or type is absent or null, while inviterId,
            // activityTypeId and the channel stay nullable.
            mActivityId = args.getString("activityId") as String
            mInviterId = args.getString("inviterId")
            mType = args.getString("type") as String
            mSeconds = args.getInt("seconds")
            activityTypeId = args.getString("activityTypeId")
            mOrderChannel = args.getString("channel_order_param")
        }
    }

    private var mTimer: CountDownTimer? = null

    override fun initView() {
        // These views are looked up in the host activity, not the fragment layout, so the host
        // must provide cl_hint and tv_hint; tv_countdown is optional and is only shown when found.
        if (mType == "game_task_water") {
            activity!!.findViewById<View>(R.id.cl_hint).visibility = View.VISIBLE
            // With seconds above 0 the user must stay on the page, and a countdown runs; with 0 or
            // less only the order hint is shown.
            if (mSeconds > 0) {
                activity!!.findViewById<TextView>(R.id.tv_hint)
                    .text = ("当前页面浏览满" + mSeconds + "秒可获得水滴")
                val item = activity?.findViewById<TextView>(R.id.tv_countdown)
                if (null != item) {
                    item.visibility = View.VISIBLE
                    startCountDown(item, mSeconds)
                }
            } else {
                activity!!.findViewById<TextView>(R.id.tv_hint)
                    .text = ("在当前页面下单可获得水滴，5分钟后可领取")
            }
        } else {
            if (mActivityId == "426") {
                activity!!.findViewById<View>(R.id.cl_hint).visibility = View.VISIBLE
                activity!!.findViewById<TextView>(R.id.tv_hint)
                    .text = ("在当前页面下单可获得活跃度，5分钟后可领取")
            }
        }
        if (mActivityId == "1013") {
            activity!!.findViewById<RecyclerView>(R.id.rv)
                .setBackgroundColor(android.graphics.Color.parseColor("#FF1D49"))
        }


        val manager: RecyclerView.LayoutManager = GridLayoutManager(
            globalContext(),
            2
        )
        // Dimension is converted to pixels and truncated, then used as the outer column spacing in
        // setRecyclerView.
        val right = resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt()
        // Grid of 2 columns, animation on every bind, load-more preloading 8 items ahead, ScaleIn
        // animation and the spacing above.
        setRecyclerView(
            manager,
            false,
            8,
            BaseQuickAdapter.AnimationType.ScaleIn,
            right,
            true
        )
        // Must run after setRecyclerView because the adapter the header is added to is created
        // there.
        if (mActivityId == "1013") {
            initHeader()
        }

        // Routes by product type: 1 and 5 open the commodity page with type 12 or 11, while 2, 3,
        // 4 and 6 open the union detail page with INTENT_MALL_TYPE 3, 2, 1, 5 and type 21 to 24;
        // other types do nothing.
        adapter.setOnItemClickListener { adapter, _, position ->
            //商品id
            val productId = (adapter.data[position] as ProductInfoBean).productId
            when ((adapter.data[position] as ProductInfoBean).type) {
                1, 5 -> {
                    // productId is parsed as an Int here only, so a non-numeric id throws for
                    // types 1 and 5.
                    ARouter.getInstance().build("/mall/commodity")
                        .withInt("id", productId.toInt())
                        .withString("inviterId", mInviterId)
                        .withInt(
                            "type",
                            if ((adapter.data[position] as ProductInfoBean).type == 1) 12 else 11
                        )
                        .withInt("channel", 4)
                        .withString("channel_order_param", mOrderChannel)
                        .navigation()
                }
                2 -> {
                    ARouter.getInstance().build("/mall/union/detail")
                        .withString("INTENT_MALL_ID", productId)
                        .withString("inviterId", mInviterId)
                        .withInt("INTENT_MALL_TYPE", 3)
                        .withInt("type", 21)
                        .withInt("channel", 4)
                        .navigation()
                }
                3 -> {
                    ARouter.getInstance().build("/mall/union/detail")
                        .withString("INTENT_MALL_ID", productId)
                        .withString("inviterId", mInviterId)
                        .withInt("INTENT_MALL_TYPE", 2)
                        .withInt("type", 22)
                        .withInt("channel", 4)
                        .navigation()
                }
                4 -> {
                    ARouter.getInstance().build("/mall/union/detail")
                        .withString("INTENT_MALL_ID", productId)
                        .withString("inviterId", mInviterId)
                        .withInt("INTENT_MALL_TYPE", 1)
                        .withInt("type", 23)
                        .withInt("channel", 4)
                        .navigation()
                }
                6 -> {
                    ARouter.getInstance().build("/mall/union/detail")
                        .withString("INTENT_MALL_ID", productId)
                        .withString("inviterId", mInviterId)
                        .withInt("INTENT_MALL_TYPE", 5)
                        .withInt("type", 24)
                        .withInt("channel", 4)
                        .navigation()
                }
            }
        }
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Adapter position of the first attached child, so with the header counted,
                // position 5 at the top shows the button and positions 0 to 2 hide it.
                val topRowVerticalPosition =
                    (recyclerView.getChildAt(0).getLayoutParams() as RecyclerView.LayoutParams).viewAdapterPosition
                if (topRowVerticalPosition < 3) {
                    binding.ivToTop.visibility = View.GONE
                } else {
                    binding.ivToTop.visibility = View.VISIBLE
                }

            }
        })
        binding.ivToTop.setOnClickListener { binding.rv.smoothScrollToPosition(0) }
    }

    /**
     * Starts a fresh load at page 1 with an empty list.
     */
    override fun initData() {
        page = 1;
        list = ArrayList(20)
        requestNetworkData()
    }

    private fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
        isAnimationFirstOnly: Boolean = false,
        preLoadNumber: Int = 4,
        anim: BaseQuickAdapter.AnimationType = BaseQuickAdapter.AnimationType.ScaleIn,
        space: Int = 0,
        isEnableRefresh: Boolean = false
    ) {
        // Refresh is enabled whatever isEnableRefresh is.
        binding.refresh?.setEnableRefresh(true)
        setRefresh()
        binding.rv!!.layoutManager = layoutManager
        adapter = AllianceActivityAdapter(
            context,
            R.layout.item_commodity_all
        );
        binding.rv.adapter = adapter
        // The outer edge of each column gets the full space and the inner edge a quarter, so with
        // space 20 each side has 20 and the gap between columns is 10; top and bottom of 5 give
        // rows a gap of 10.
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (adapter!!.data.size == 0) return
                // A header shifts the parity, so odd positions become the left column; the header
                // itself at position 0 gets no offset.
                if (adapter?.hasHeaderLayout() == true && parent.getChildAdapterPosition(view) == 0) return
                if (adapter?.hasHeaderLayout() == true) {
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.left = space / 4
                        outRect.right = space
                    } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                        outRect.left = space
                        outRect.right = space / 4
                    }
                } else {
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.left = space
                        outRect.right = space / 4
                    } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                        outRect.left = space / 4
                        outRect.right = space
                    }
                }
                outRect.top = space / 4
                outRect.bottom = space / 4
            }
        })

        adapter!!.isAnimationFirstOnly = isAnimationFirstOnly
        adapter?.loadMoreModule?.preLoadNumber = preLoadNumber
        adapter!!.animationEnable = true
        adapter!!.setAnimationWithDefault(anim)
    }

    /**
     * Counts down in one-second steps; the text is the remaining milliseconds truncated to
     * seconds, so 14,999 ms left shows 14.
     */
    private fun startCountDown(tv: TextView, seconds: Int) {
        val timer = object : CountDownTimer(
            seconds * 1000L,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000).toInt()
                tv.text = sec.toString()
            }

            override fun onFinish() {
                // Posts a plain string event on the default EventBus, then rewrites the fragment's
                // own tv_hint and hides the countdown.
                EventBus.getDefault().post("GAME_TASK_WATER")
                binding.tvHint.text = "浏览完成！快返回领取水滴吧~";
                tv.visibility = View.GONE
            }
        }
        timer.start()
        // Kept so onDestroyView can cancel the running timer.
        mTimer = timer
    }

    /**
     * Shared by both header builders and holds whichever header was inflated last.
     */
    private lateinit var headerView: View
    private fun initHeader() {
        // The parent is passed only for layout params; the view is not attached to it and is added
        // to the adapter as a header instead.
        headerView = layoutInflater.inflate(
            R.layout.activity_head_view,
            requireActivity().findViewById<RecyclerView>(R.id.rv).getParent() as ViewGroup, false
        )
        adapter?.setHeaderView(headerView)
        val ruleTv = headerView.findViewById<View>(R.id.tv_rule)
        ruleTv.setOnClickListener {
            showWelfwareDialog()
        }
    }

    /**
     * handleData calls this only when the adapter has no header yet, so a page that already has
     * the rule header gets no banner header.
     */
    private fun initBannerHeader() {
        headerView = layoutInflater.inflate(
            R.layout.activity_banner_head_view,
            requireActivity().findViewById<RecyclerView>(R.id.rv).getParent() as ViewGroup, false
        )
        adapter?.setHeaderView(headerView)
        val remindView = headerView.findViewById<View>(R.id.rule_remind_view)
        remindView.setOnClickListener {
            showRemindDialog()
        }
    }

    /**
     * Refresh discards the list and reloads page 1; load-more advances the page and requests the
     * next one.
     */
    fun setRefresh() {
        binding.refresh.setRefreshHeader(ClassicsHeader(activity))
        binding.refresh.setOnRefreshListener {
            page = 1;
            list = ArrayList(20)
            requestNetworkData()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            requestNetworkData()
        }
    }

    private fun requestNetworkData() {
        val params: MutableMap<String, Any?> = HashMap(3)
        params["activityId"] = mActivityId
        params["page"] = page
        params["pageSize"] = 20
        params["allianceCategoryId"] = activityTypeId
        // Body is the params map serialized as JSON and sent with the UTF-8 JSON media type.
        val jsonObject = JSONObject(params as Map<*, *>?)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        RetrofitClient.getApiService()
            .skipActivity(requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ActivityPositionProductBean>(this) {
                // handleData sets list and totalPage first; for example, with 3 pages load-more
                // stays enabled on pages 1 and 2 and is disabled on page 3. Page 1 replaces the
                // adapter rows and later pages append.
                override fun onSuccess(result: ActivityPositionProductBean) {
                    handleData(result)
                    // If handleData returned early, totalPage keeps its earlier value and still
                    // drives this check.
                    if (page < totalPage) {
                        binding.refresh?.setEnableLoadMore(true)
                    } else {
                        binding.refresh?.setEnableLoadMore(false)
                    }
                    if (page == 1) {
                        adapter?.replaceData(list);
                    } else {
                        adapter?.addData(list);
                    }
                    binding.refresh.finishLoadMore()
                    binding.refresh.finishRefresh()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    if (page > 1) {
                        // Rolling back means the next load-more asks for the same page again; page
                        // 1 is never lowered.
                        page--
                    }
                    loadErrorView()
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()

                }
            })
    }

    /**
     * Fills `list` for onSuccess to hand to the adapter; any exception falls back to an empty list
     * and an empty-view check.
     */
    fun handleData(data: ActivityPositionProductBean) {
        try {
            var hasBanner = false

            // A non-empty banner list adds the banner header once and keeps the first picture's
            // content for the remind dialog.
            if (data.resHeadPics != null && data.resHeadPics.isNotEmpty()) {
                hasBanner = true
                if (!adapter.hasHeaderLayout()) {
                    initBannerHeader()
                }
                ruleRemindMessage = data.resHeadPics[0].headPicContent
            }
            atoshiToRmbPrice = data.atoshiToRmbPrice

            // A response without a page yields no products; the empty view is checked only if no
            // products have ever arrived and there is no banner.
            if (data.page == null) {
                list = ArrayList()
                if (totalPage < 0) {
                    if (!hasBanner) {
                        // loadEmptyView runs before onSuccess updates the adapter, so it judges by
                        // the rows from earlier responses.
                        loadEmptyView()
                    }
                }
                return
            }
            // totalPage is updated only from a non-empty list, so an empty later page leaves the
            // earlier count in place.
            if (data.page.list != null && data.page.list.isNotEmpty()) {
                totalPage = data.page.pages

            } else {
                if (totalPage < 0) {
                    if (!hasBanner) {
                        loadEmptyView()
                    }
                }
            }
            list = data.page.list
        } catch (e: Exception) {
            list = ArrayList()
            loadEmptyView()
        }
    }

    /**
     * Shows the no-data text instead of the list when the adapter has no rows, and the list
     * otherwise.
     */
    fun loadEmptyView() {
        if (adapter.data.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        }
    }

    fun loadErrorView() {
    }

    /**
     * Rule dialog opened from the header's tv_rule; tv_dia_iknow, a touch outside or the back key
     * closes it.
     */
    private fun showWelfwareDialog() {
        val customDialog = Dialog(requireActivity(), com.peldetec.yuanzi.module.common.R.style.DialogTheme)
        customDialog.setContentView(R.layout.dialog_duoduolijin_message)
        customDialog.findViewById<TextView>(R.id.tv_dia_iknow).setOnClickListener {
            customDialog.dismiss()
        }
        customDialog.show()
        customDialog.setCanceledOnTouchOutside(true)
        customDialog.setCancelable(true)
    }
    /**
     * Shows the latest ruleRemindMessage; it can be closed with iv_close, a touch outside or the
     * back key.
     */
    private fun showRemindDialog() {
        val customDialog = Dialog(requireActivity(), com.peldetec.yuanzi.module.common.R.style.DialogTheme)
        customDialog.setContentView(R.layout.dialog_remind_message)
        val remindView =  customDialog.findViewById<TextView>(R.id.iv_close)
        customDialog.findViewById<TextView>(R.id.desc_view).text = ruleRemindMessage;
        remindView.setOnClickListener {
            customDialog.dismiss()
        }
        customDialog.show()
        customDialog.setCanceledOnTouchOutside(true)
        customDialog.setCancelable(true)
    }
}
