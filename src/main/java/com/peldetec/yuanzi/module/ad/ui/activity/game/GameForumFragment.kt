/*
 * Shows a paged forum of game posts under a banner header. getNetworkMethod posts the stored
 * token, the current page and a page size as JSON, handleData hands the page's items and page
 * count to the inherited list state, and convertItemView binds each post's author, time, HTML
 * content, avatar and nested comments. The banner is fetched on first load and on every refresh,
 * then bound into the header added in setRecyclerView; if that header is absent when the result
 * arrives, the banner is left unset. Event-bus messages reload the list after a comment is sent,
 * or scroll to the top and auto-refresh after a new post.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.ad.GameCenterBanner
import com.lorrovia.data.ad.GamePostItem
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.common.EventMessage
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.FragmentGameRecyclerviewBinding
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.adapter.BannerImageNetAdapter2
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.getInterval
import com.peldetec.yuanzi.module.common.utils.removeSensitiveInfo
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.start
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class GameForumFragment : BaseLoadDataFragment<GamePostItem, GamePostItem.PageEntity.PostItem>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding lives only as long as the
     * view.
     */
    private var _gameBinding: FragmentGameRecyclerviewBinding?=null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val gameBinding:FragmentGameRecyclerviewBinding
    get() = _gameBinding!!
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_game_recyclerview
    }

    override fun getItemView(): Int {
        return R.layout.item_game_post
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment framework.
        _gameBinding = FragmentGameRecyclerviewBinding.inflate(inflater, container, false)
        return gameBinding.root
    }

    override fun initView() {
        super.initView()
        gameBinding.ivAddPost.isVisible=true
        gameBinding.ivAddPost.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity?.start(GamePostActivity::class.java)
            }
        })
    }
    /**
     * Ignores every parameter passed in: it always uses a vertical LinearLayoutManager, enables
     * refresh and load-more, and installs the inherited adapter.
     */
    override fun setRecyclerView(layoutManager: RecyclerView.LayoutManager, isAnimationFirstOnly: Boolean, preLoadNumber: Int, anim: BaseQuickAdapter.AnimationType, space: Int, isEnableRefresh: Boolean, spaceTop: Int) {
        gameBinding.refresh?.setEnableRefresh(true)
        setRefresh()
        gameBinding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val rv = gameBinding.rv
        val adapter = adapter
        val header =
            LayoutInflater.from(context).inflate(R.layout.header_game_forum, null)
        // This header holds the banner view that setBannerList later finds through
        // adapter.headerLayout.
        adapter.addHeaderView(header, 0)
        adapter.loadMoreModule?.isEnableLoadMore = true//加载更多
        // Only taps on tvComment reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tvComment)
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            if (view.id==R.id.tvComment){//发表评论
                // position is used to index quickAdapter.data, so the popup receives the post
                // itself, and the popup is anchored to the list.
                XPopup.Builder(context)
                    .autoOpenSoftInput(true)
                    .atView(rv).asCustom(GameCommentPopup(requireContext(),position, quickAdapter.data[position] as GamePostItem.PageEntity.PostItem))
                    .show()
            }
        }
        rv.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // Banner and post list load together: the base class handles the list and this adds the
        // header banner.
        getBanner()
    }

    override fun refreshMethods() {
        super.refreshMethods()
        // Every pull-to-refresh also reloads the banner, so banner changes appear without
        // reopening the screen.
        getBanner()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _gameBinding = null
    }
    override fun getNetworkMethod(): Observable<BaseResponse<GamePostItem>> {
        // page comes from the base class, and the page size is fixed at 20 posts per request.
        map["pagenum"] = page
        map["pagesize"] = 20
        val contentType: MediaType? = MediaType.parse("application/json; charset=utf-8")
        // JSONObject(map) serialises every entry currently in map, so any other keys already
        // stored there are sent with the paging fields.
        val body = RequestBody.create(contentType, JSONObject(map).toString())
        return ApiAdClient.getApiService()
            .getGameEvaluateList(PrefTool.getString("token"),body)
    }

    override fun handleData(result: GamePostItem) {
        val data = result.page.list
        // Replaces the list with this page's items only, and records the page count for paging.
        list = data
        totalPage = result.page.pages
    }

    override fun convertItemView(helper: BaseViewHolder, item: GamePostItem.PageEntity.PostItem) {
        // Posts flagged "1" show a fixed admin label in blue; others show the masked user name in
        // black, with a generic label when masking leaves nothing.
        var strName = if ("1" == item.flagAdmin) {
            "社区管理员"
        } else {
            removeSensitiveInfo(item.userName)
        }
        if (strName.isEmpty()) strName = "用户"
        helper.setText(R.id.tvTitle, strName)
            .setTextColor(
                R.id.tvTitle,
                if ("1" == item.flagAdmin) {
                    resources.getColor(com.lorrovia.resource.R.color.game_blue)
                } else {
                    resources.getColor(com.lorrovia.resource.R.color.black)
                }
            )
            .setText(R.id.tvTime, getInterval(item.createTime?.replace("T", " ")))
            .setText(R.id.ftv, GameHtmlHelper.transform(item.content))

        //加载头像
        Glide.with(this.requireContext())
            .load(item.userHead)
            .error(R.drawable.icon_game_admin)
            .into(helper.getView<XCRoundRectImageView>(R.id.ivAvatar))

        //刷新评论
        val rvEvaluate = helper.getView<RecyclerView>(R.id.rvEvaluate)
        // Hidden when the comment list is null or empty, so a recycled row never shows another
        // post's comments.
        rvEvaluate.isVisible = (item.listGameEvaluate?.size ?: 0)>0

        val rvdata = item.listGameEvaluate
        rvdata?.let {
            if (it.size>0){
                // A recycled row reuses the EvaluateAdapter it already carries, and a new row gets
                // a fresh one; either way, the adapter is given this post and its comments.
                val adapter = (rvEvaluate.adapter as EvaluateAdapter?)?.apply {
                    setNewData(item, it)
                }?:run {
                    EvaluateAdapter(requireContext()).apply {
                        setNewData(item, it)
                    }
                }
                rvEvaluate.adapter = adapter
            }
        }

    }


    /**给回复评论加一条，「假事件」*/
    private fun addEvaluate(position:Int, evaluate: GamePostItem.PageEntity.PostItem.Evaluate) {
        adapter.data[position].listGameEvaluate.add(0, evaluate)
        adapter.notifyItemChanged(position+adapter.headerLayoutCount)
    }



    /**
     * Runs on the main thread; any GAME_POST_INPUT message reloads the whole list so a new comment
     * appears, and its payload is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: EventMessage<GameCommentPopup.Evaluate>) {
        if ("GAME_POST_INPUT"==type.type){
            //刷新评论
            refreshData()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent2(type: String) {
        // After a new post, the list jumps to the first item and, after 500 ms, starts an
        // automatic refresh that runs the listener set in setRefresh.
        if ("ADD_GAME_POST"==type){
            //添加新PostItem后回到顶部并刷新帖子
            gameBinding.rv.scrollToPosition(0)
            gameBinding.refresh?.autoRefresh(500)
        }
    }

    /**banner*/
    private fun getBanner() {
        // The request body is a fixed JSON object rather than the paging map used for posts.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"gameCommunity\":\"1\"}"
        )
        ApiAdClient.getApiService()
            .getGameBanner(PrefTool.getString("token"),body)
            .compose(RxHelper.observableIO2Main(context)).subscribe(object :MyObserver<GameCenterBanner>(context){
                override fun onSuccess(t: GameCenterBanner?) {
                    // A null response or list still reaches setBannerList, which then sets up an
                    // empty banner.
                    setBannerList(t?.bannerList)
                }

            })
    }
    private fun setBannerList(data:MutableList<out GameCenterBanner.BannerListBean>?){
        //banner
        val urlList = arrayListOf<String?>()
        // urlList is built in the same order as data, so the click position p indexes the matching
        // entry in data.
        data?.forEach { urlList.add(it.picture) }
        adapter.headerLayout?.findViewById<Banner<String, BannerImageNetAdapter2>>(R.id.banner)
            ?.apply {
                isAutoLoop(true)
                setIndicator(CircleIndicator(context))
                setAdapter(BannerImageNetAdapter2(urlList, activity!!))
                // way 2 opens the game screen and way 3 opens details in a browser; any other way
                // does nothing except the analytics event below.
                setOnBannerListener { _, p ->
                    data?.let {
                        val bannerListBean = it.get(p)
                        bannerListBean?.let {
                            // way 2：打开游戏 3：浏览器打开链接
                            if (2 == it.way) {
                                GameActivity.start(context, 0, it.url,it.gameContent,it.advertisingUnitId)
                            } else if (3 == it.way) {
                                val intent = Intent()
                                intent.action = "android.intent.action.VIEW"
                                val content_url = Uri.parse(it.details)
                                intent.data = content_url
                                startActivity(intent)
                            }
                            // Logged for every tap on a non-null item, whatever its way, with the
                            // banner position as the label.
                            MobclickAgent.onEvent(activity, "game_banner_community", p.toString())
                        }
                    }
                }
                start()
            }
    }
    override fun setRefresh() {
        gameBinding.refresh?.apply{
            // Pull-to-refresh calls refreshMethods, which reloads the posts through the base class
            // and then the banner.
            setRefreshHeader(ClassicsHeader(activity))
            setOnRefreshListener {
                refreshMethods() }
        }
    }
}
