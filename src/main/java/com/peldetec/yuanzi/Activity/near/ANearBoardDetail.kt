/*
 * Shows one nearby message in detail and lets the user reply to it, delete or report it, and
 * accept or refuse it when it is a system message. initData reads two intent extras and calls
 * mModel.getMessageDetail; detailMessage then fills the header and passes the replies to the
 * adapter. Reply, delete, report and operate actions all go through mPresenter, and operateSuccess
 * asks the model for the detail again. A global layout listener compares the visible window frame
 * with the screen height to show and lift the input bar while the soft keyboard is up, and to hide
 * it afterwards.
 */
package com.peldetec.yuanzi.Activity.near

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.near.NearMessage
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ItemNearMsgBoard3Binding
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.R.mipmap
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.afterTextChanged
import kotlin.math.abs

class ANearBoardDetail : BaseMvpActivity<CNear.PNear, CNear.MNear>(), CNear.INearImpl {

    private lateinit var nearMsgBoard3Binding: ItemNearMsgBoard3Binding
    private lateinit var adapter: NearContentAdapter
    private lateinit var sPop: PopupWindow
    /**
     * Both fields come from intent extras in initData: userId from "id" and mId from "url". Each
     * falls back to "" when the extra is absent.
     */
    private var userId = ""
    private var mId = ""
    override fun getLayoutId(): Int {
        return R.layout.item_near_msg_board3
    }

    override fun initTitle(): String? {
        return "详情"
    }

    @SuppressLint("ResourceAsColor")
    override fun initData(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra("id") ?: ""
        mId = intent.getStringExtra("url") ?: ""
        mModel.getMessageDetail(userId, mId)

        // detailMessage calls setNewData on this lateinit adapter, so it must be created before
        // any detail is rendered.
        adapter = NearContentAdapter()
        nearMsgBoard3Binding.rvNearBoard1.adapter = adapter
    }

    override fun getContentView(): View {
        nearMsgBoard3Binding = ItemNearMsgBoard3Binding.inflate(layoutInflater)
        return nearMsgBoard3Binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setInputLayout()
        // initPop captures mId and userId as they are when initView runs, so the popup uses the
        // intent values only if initData has already run.
        initPop(mId, userId)

        // Returning false leaves the IME send action unconsumed, so the default editor handling
        // still follows the send.
        nearMsgBoard3Binding.etNearBoardMsg1.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                mPresenter.sendChildMessage(mId, v.text.toString())
            }
            false
        }

        // The text is read from etNearBoardMsg, and both fields are then cleared because
        // etNearBoardMsg1 mirrors etNearBoardMsg. Empty text sends nothing.
        nearMsgBoard3Binding.tvNearBoardListSend.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                if (nearMsgBoard3Binding.etNearBoardMsg.text.toString().isNotEmpty()) {
                    mPresenter.sendChildMessage(mId, nearMsgBoard3Binding.etNearBoardMsg.text.toString())
                    nearMsgBoard3Binding.etNearBoardMsg1.setText("")
                    nearMsgBoard3Binding.etNearBoardMsg.setText("")
                }
            }
        }

        nearMsgBoard3Binding.ivNearBoardSetting.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                // The same button toggles the popup: it dismisses it if it is showing, otherwise
                // it anchors it below the button.
                if (sPop.isShowing) {
                    sPop.dismiss()
                } else {
                    sPop.showAsDropDown(nearMsgBoard3Binding.ivNearBoardSetting)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initPop(mId: String, uId: String) {
        val pView = View.inflate(this, R.layout.pop_near_setting, null)
        // The popup is sized from the qb_px_222 and qb_px_80 dimensions, converted to whole
        // pixels.
        sPop = PopupWindow(
            pView,
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_222).toInt(),
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_80).toInt()
        )
        sPop.isOutsideTouchable = true

        val tv = pView.findViewById<TextView>(R.id.tv_near_setting_msg)
        // When uId equals the stored "nearid" preference, the popup offers delete. Otherwise it
        // offers report. In both cases the click is bound to the whole popup view, not only to the
        // label.
        if (uId == PrefTool.getString("nearid")) {
            tv.text = "删除"
            pView.setOnClickListener {
                if (!ViewUtils.isFastDoubleClick(500)) {
                    mPresenter.deleteMessage(mId)
                    sPop.dismiss()
                }
            }
        } else {
            tv.text = "举报"
            pView.setOnClickListener {
                if (!ViewUtils.isFastDoubleClick(500)) {
                    mPresenter.reportMessage(uId, mId)
                    sPop.dismiss()
                }
            }
        }

        // The other two popup entries are hidden, so only the single delete or report action
        // remains.
        pView.findViewById<TextView>(R.id.tv_near_setting_board).visibility = View.GONE
        pView.findViewById<TextView>(R.id.tv_near_setting_setting).visibility = View.GONE
    }

    /**
     * This holds the visible frame height from the previous layout pass so the listener reacts
     * only to changes. Its start value of 0 means the first pass is always handled.
     */
    private var mLastHeight = 0

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun setInputLayout() {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val heightDiff: Int = r.height()
            // diff is how tall the visible frame would be if it reached the bottom of the screen.
            // For example, with heightPixels 2000 and r.top 80, diff is 1920, and a frame height
            // of 1200 counts as the keyboard being shown.
            val diff = resources.displayMetrics.heightPixels - r.top
            if (heightDiff == mLastHeight) {
                //可见区域高度未变化
                return@addOnGlobalLayoutListener
            }
            if (heightDiff < diff) {// 软键盘出现
                runOnUiThread {
                    nearMsgBoard3Binding.llNearBoardInput.postDelayed({
                        nearMsgBoard3Binding.llNearBoardInput.visibility = View.VISIBLE
                        nearMsgBoard3Binding.etNearBoardMsg.run {
                            isFocusable = true
                            isFocusableInTouchMode = true
                            requestFocus()
                        }
                        val rect = Rect()
                        nearMsgBoard3Binding.llNearBoardInput.getLocalVisibleRect(rect)
                        // tran compares the bar's visible height h with the qb_px_80 dimension D.
                        // At h = D, tran is 0 and stays 0. At h = 1.005D it is -0.5, which becomes
                        // -50. At h = 1.05D it is -5, which also becomes -50. For h below D, tran
                        // is positive and is set to 0. Below -10 it is used as it is.
                        var tran = 100f - 100*rect.height()/resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_80)
                        if(tran < 0 && tran > -1){
                            tran *= 100
                        }else if(tran <= -1&& tran >= -10){
                            tran *= 10
                        }else if(tran > 0){
                            tran =0f
                        }
                        // A negative translation lifts the bar by the keyboard's height (diff -
                        // heightDiff) plus the extra abs(tran). In the example above that is 720
                        // plus abs(tran).
                        nearMsgBoard3Binding.llNearBoardInput.translationY = -(diff-heightDiff)-abs(tran)
                    }, 200)
                }
            } else { //窗口挤压发生变化，相当于软键盘消失
                nearMsgBoard3Binding.llNearBoardInput.postDelayed({
                    nearMsgBoard3Binding.llNearBoardInput.visibility = View.GONE
                }, 100)
            }
            mLastHeight = heightDiff
        }

        // Each edit copies the text into etNearBoardMsg1, which keeps the two fields identical.
        nearMsgBoard3Binding.etNearBoardMsg.afterTextChanged {
            nearMsgBoard3Binding.etNearBoardMsg1.setText(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun detailMessage(msg: NearMessage) {
        // msgType 2 renders a system message with a fixed icon and name and no reply field. Any
        // other type shows the friend's head and name.
        if (msg.msgType == 2) {
            nearMsgBoard3Binding.clNearBoardSystem.visibility = View.VISIBLE
            nearMsgBoard3Binding.etNearBoardMsg1.visibility = View.GONE

            Glide.with(this).load(mipmap.ic_notifaction)
                .into(nearMsgBoard3Binding.ivNearMsgHeader1)
            nearMsgBoard3Binding.tvNearMsgName1.text = "系统消息"

            // Status 0 shows the accept and refuse buttons, which call operate with 1 or 0. Status
            // 1 shows the accepted label, and any other status shows the refused label.
            if (msg.status == 0) {
                nearMsgBoard3Binding.tvNearBoardAccept.visibility = View.VISIBLE
                nearMsgBoard3Binding.tvNearBoardRefuse.visibility = View.VISIBLE
                nearMsgBoard3Binding.tvNearBoardOperate.visibility = View.GONE

                // The listeners are set again on every call, so each replaces the previous one and
                // captures the latest msg.
                nearMsgBoard3Binding.tvNearBoardAccept.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        mPresenter.operate(msg.uid, msg.id, 1)
                    }
                }
                nearMsgBoard3Binding.tvNearBoardRefuse.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        mPresenter.operate(msg.uid, msg.id, 0)
                    }
                }
            } else {
                nearMsgBoard3Binding.tvNearBoardAccept.visibility = View.GONE
                nearMsgBoard3Binding.tvNearBoardRefuse.visibility = View.GONE
                nearMsgBoard3Binding.tvNearBoardOperate.visibility = View.VISIBLE

                if (msg.status == 1) {
                    nearMsgBoard3Binding.tvNearBoardOperate.text = "已接受"
                    nearMsgBoard3Binding.tvNearBoardOperate.setLeftDrawable(
                        ContextCompat.getDrawable(
                            this, mipmap.ic_white_correct
                        )
                    )
                } else {
                    nearMsgBoard3Binding.tvNearBoardOperate.text = "已拒绝"
                    nearMsgBoard3Binding.tvNearBoardOperate.setLeftDrawable(
                        ContextCompat.getDrawable(
                            this,
                            mipmap.ic_white_close
                        )
                    )
                }
            }
        } else {
            nearMsgBoard3Binding.clNearBoardSystem.visibility = View.GONE
            nearMsgBoard3Binding.etNearBoardMsg1.visibility = View.VISIBLE

            Glide.with(this).load(msg.friendHead)
                .into(nearMsgBoard3Binding.ivNearMsgHeader1)
            nearMsgBoard3Binding.tvNearMsgName1.text = msg.friendName

        }

        nearMsgBoard3Binding.tvNearMsgTime1.text = msg.addTime
        nearMsgBoard3Binding.tvNearBoardMsg1.text = msg.content

        // The reply list is replaced rather than appended to on every refresh.
        adapter.setNewData(msg.respMsgs)
    }

    /**
     * After any operation the detail is fetched again, and result code 100 is set for the caller.
     * Only types 1 and 2 also clear etNearBoardMsg1.
     */
    override fun operateSuccess(type: Int) {
        mModel.getMessageDetail(userId, mId)
        setResult(100)
        if (type == 1 || type == 2) {
            nearMsgBoard3Binding.etNearBoardMsg1.setText("")
        }
    }
}
