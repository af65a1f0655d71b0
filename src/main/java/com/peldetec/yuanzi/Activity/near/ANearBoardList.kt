/*
 * Shows a paged message board for the user named by the "id" extra, with an input bar that either
 * posts a new message or replies to one entry. getContentView must inflate the binding first, and
 * initData must create the adapter before initView runs, because setRefresh reads the lateinit
 * adapter. listId and curTV are shared by the focus, send, text-change and setMid handlers, and
 * they decide between top-level and reply mode. The page field is shared by refresh, load-more and
 * newMessage, and newMessage uses it to replace or append rows. setInputLayout watches window
 * layout to show, place and hide the input bar as the keyboard opens and closes.
 */
package com.peldetec.yuanzi.Activity.near

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.lorrovia.data.app.near.NearMessage
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAnearBoardListBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Utils.EditTextUtils
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.afterTextChanged

class ANearBoardList : BaseMvpActivity<CNear.PNear, CNear.MNear>(), CNear.INearImpl {
    private lateinit var sPop: PopupWindow
    private lateinit var anearBoardListBinding: ActivityAnearBoardListBinding
    private lateinit var adapter: NearBoardAdapter
    /**
     * One-based page number sent to getHistoryMessage; it must still hold the requested page when
     * newMessage runs.
     */
    private var page = 1
    private lateinit var tv: TextView
    /**
     * TextView of the entry being replied to, given by setMid; it previews the typed reply and is
     * cleared when reply mode ends.
     */
    private var curTV: TextView? = null
    private var userId: String = ""
    /**
     * Id of the message being replied to; empty means the send button posts a top-level message.
     */
    private var listId: String = ""
    override fun getLayoutId(): Int = R.layout.activity_anear_board_list

    override fun initTitle(): String  = "留言板"

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string and is passed to requests unchanged.
        userId = intent.getStringExtra("id") ?: ""
        mModel.getHistoryMessage(userId,page)
        adapter = NearBoardAdapter()
        anearBoardListBinding.rvNearBoardList.adapter = adapter
        initPop()
    }

    override fun getContentView(): View {
        anearBoardListBinding = ActivityAnearBoardListBinding.inflate(layoutInflater)
        return anearBoardListBinding.root
    }

    override fun initView() {
        setInputLayout()
        setRefresh()
        // Gaining focus on the small field drops reply mode: it opens the keyboard on the larger
        // field, clears listId and the preview, and restores the top-level hint.
        anearBoardListBinding.etNearBoardList.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            EditTextUtils.showSoftInput(this@ANearBoardList, anearBoardListBinding.etNearBoardListMsg)
            listId = ""
            curTV?.text = ""
            anearBoardListBinding.etNearBoardListMsg.hint = "写留言"
        }

       // IME send on the small field always posts a top-level message, without the empty check or
       // double-click guard; returning false lets default editor handling continue.
       anearBoardListBinding.etNearBoardList.setOnEditorActionListener { v, actionId, event ->

           if (actionId == EditorInfo.IME_ACTION_SEND){
               EditTextUtils.hideKeyboard(this@ANearBoardList)
               mPresenter.sendMessage(userId,v.text.toString())
               v.setText("")
           }
           false
       }
        // Taps within 500 ms of the previous one are ignored. Non-empty text goes to sendMessage
        // when listId is empty, otherwise to sendChildMessage, after which reply mode is cleared.
        anearBoardListBinding.tvNearBoardListSend.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (ViewUtils.isFastDoubleClick(500)) return
                val msg = anearBoardListBinding.etNearBoardListMsg.text.toString()
                if (msg.isNotEmpty()){
                    if (listId.isEmpty()){
                        mPresenter.sendMessage(userId,anearBoardListBinding.etNearBoardListMsg.text.toString())
                        anearBoardListBinding.etNearBoardList.setText("")
                    }else{
                        mPresenter.sendChildMessage(listId,msg)
                        listId = ""
                        curTV?.text = ""
                    }
                    EditTextUtils.hideKeyboard(this@ANearBoardList)
                    anearBoardListBinding.etNearBoardListMsg.setText("")
                }else{
                    toast("请输入发送内容")
                }

            }

        })
        // Mirrors typed text into the small field in top-level mode, or into the reply entry's
        // TextView in reply mode.
        anearBoardListBinding.etNearBoardListMsg.afterTextChanged {
            if (listId.isEmpty()){
                anearBoardListBinding.etNearBoardList.setText(it)
            }else{
                curTV?.text = it
            }
        }

        ViewUtils.handleNavigationBar(this,anearBoardListBinding.root)
    }
    private fun setRefresh() {
        // Paging uses the adapter's load-more module, not the refresh layout's own load-more,
        // which stays off.
        anearBoardListBinding.srlNearBoardList.setEnableRefresh(true)
        anearBoardListBinding.srlNearBoardList.setEnableLoadMore(false)
        adapter.loadMoreModule?.isEnableLoadMore = true
        anearBoardListBinding.srlNearBoardList.setRefreshHeader(ClassicsHeader(this))
        anearBoardListBinding.srlNearBoardList.setOnRefreshListener {
            refresh()
        }
        adapter.loadMoreModule?.setOnLoadMoreListener {
            // page is raised before the request so newMessage sees a value above 1 and appends.
            page++
            mModel.getHistoryMessage(userId, page)
        }
        adapter.setListener(object :NearBoardAdapter.NearBoardListener{
            override fun goDetail(id: String,uid: String) {
                // Opens the detail screen with request code 100; onActivityResult reloads only if
                // the result code is also 100.
                startActivityForResult(Intent(this@ANearBoardList,ANearBoardDetail::class.java).putExtra("id",uid).putExtra("url",id),100)
            }

            override fun send(id: String, content: String) {
                mPresenter.sendChildMessage(id,content)
            }

            override fun setting(id: String, share: String, img: ImageView) {
                showPop(id,share,img)
            }

            override fun goTargetMain(id: String) {
                startActivity(Intent(this@ANearBoardList,ANearInfo::class.java).putExtra("id",id))
            }

            override fun operate(id: String, uid: String, accept: Int) {
                mPresenter.operate(uid,id,accept)

            }

            // Enters reply mode: shows the input bar and stores the target id and its TextView for
            // the preview.
            override fun setMid(mid: String,tv: TextView) {
                anearBoardListBinding.etNearBoardListMsg.hint = "回复该留言"
                anearBoardListBinding.llNearBoardInput.visibility = View.VISIBLE
                listId = mid
                curTV = tv
            }

        })

    }

    private fun initPop() {
        // The popup keeps only the tv action entry visible; its size comes from dimension
        // resources.
        val sPopView = View.inflate(this, R.layout.pop_near_setting, null)
        sPop = PopupWindow(
            sPopView,
            this.resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_222).toInt(),
            this.resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_80).toInt()
        )
        sPop!!.setOutsideTouchable(true)
        tv = sPopView.findViewById(R.id.tv_near_setting_msg)
        sPopView.findViewById<TextView>(R.id.tv_near_setting_board).visibility = View.GONE
        sPopView.findViewById<TextView>(R.id.tv_near_setting_setting).visibility = View.GONE

    }
    private fun showPop(mid:String,share:String,img: ImageView) {
        // If share equals the stored "nearid" preference, the action is delete, otherwise report.
        // The listener is replaced on each call, so it acts on the latest mid.
        if (share == PrefTool.getString("nearid")){
            tv.text = "删除"
            tv.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (ViewUtils.isFastDoubleClick(500)) return
                    mPresenter.deleteMessage(mid)
                    sPop.dismiss()
                }

            })
        }else{
            tv.text = "举报"
            tv.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (ViewUtils.isFastDoubleClick(500)) return
                    mPresenter.reportMessage(share,mid)
                    sPop.dismiss()
                }

            })

        }
        // Tapping while the popup is open closes it instead of reopening it.
        if (sPop!!.isShowing) {
            sPop!!.dismiss()
        } else {
            sPop!!.showAsDropDown(img)
        }
    }
    private fun setInputLayout() {

        // Captured by the listener so it persists across layout passes; only a change in visible
        // height is handled.
        var mLastHeight = 0

        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            //获取当前根视图在屏幕上显示的大小
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            // A visible height below diff is taken as the keyboard showing. Example: screen 2400,
            // top 80 gives diff 2320; visible height 1400 means shown, with a base translationY of
            // -(2320-1400) = -920.
            val diff = resources.displayMetrics.heightPixels - r.top
            if (height == mLastHeight) {
                //键盘的显示或隐藏没有改变总高度
                return@addOnGlobalLayoutListener
            }
            mLastHeight = height
            if (height < diff) {

                runOnUiThread {
                    // The bar is measured and moved 200 ms later, not during this layout callback.
                    anearBoardListBinding.llNearBoardInput.postDelayed({
                        anearBoardListBinding.llNearBoardInput.visibility = View.VISIBLE

                        anearBoardListBinding.etNearBoardListMsg.isFocusable = true
                        anearBoardListBinding.etNearBoardListMsg.isFocusableInTouchMode = true
                        //请求获得焦点
                        anearBoardListBinding.etNearBoardListMsg.requestFocus();

                        var realHeight: Int
                        val realY: Float
                        //按输入框的可见高度修正偏移量
                        val rect = Rect()
                        anearBoardListBinding.llNearBoardInput.getLocalVisibleRect(rect)
                        realHeight = rect.height()
                        // realY is the percentage of the bar's nominal qb_px_80 height that is not
                        // visible. Example: 40 of 80 visible gives 100 - 50 = 50, and fully
                        // visible gives 0.
                        realY =
                            100f - realHeight * 100 / resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_80)
                        val value: Float
                        // Small negative offsets are enlarged: -0.5 becomes -50 and -5 becomes
                        // -50; any other value is used as is.
                        value = if (realY < 0f && realY > -1f) {
                            realY * 100f
                        } else if (realY <= -1f && realY >= -10f) {
                            realY * 10f
                        } else {
                            realY
                        }
                        anearBoardListBinding.llNearBoardInput.translationY =
                            (-(diff - height) + value)
                    }, 200)
                }

            } else {
                //键盘被隐藏
                anearBoardListBinding.llNearBoardInput.postDelayed({
                    // On hiding, only visibility changes; translationY keeps its last value until
                    // the next show.
                    anearBoardListBinding.llNearBoardInput.visibility = View.GONE

                }, 100)
            }
        }
    }

    override fun newMessage(list: ArrayList<NearMessage>) {

        // Page 1 ends the refresh spinner and replaces the rows; later pages append.
        if (page == 1){
            anearBoardListBinding.srlNearBoardList.finishRefresh()
            adapter.setNewData(list)
        }else{
            adapter.addData(list)
        }
        adapter.loadMoreModule?.loadMoreComplete()
        // A page with fewer than 10 items is treated as the last one, so load-more stops.
        if (list.size < 10){
            adapter.loadMoreModule?.loadMoreEnd(true)
        }
    }

    /**
     * Every successful operation reloads page 1; types 1 and 2 also show the sent toast.
     */
    override fun operateSuccess(type: Int) {
        refresh()
        if (type == 1 || type == 2){
            toast("留言发送成功")
        }

    }

    private fun refresh() {
        // Resetting page makes newMessage replace the list rather than append.
        page = 1
        mModel.getHistoryMessage(userId, page)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when both the request code and the result code are 100.
        if (requestCode == resultCode && resultCode == 100){
            refresh()
        }
    }
}
