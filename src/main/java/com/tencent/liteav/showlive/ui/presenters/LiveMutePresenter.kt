/*
 * Runs the mute feature for one live-room screen on top of the shared LiveMuteManager.
 * initPresenter must be called first. For the user's own room, it registers the listener and loads
 * the room's mute list. For other rooms, it fetches only the current user's own status. In the own
 * room, tapping a barrage user opens a confirm dialog, and a successful mute request is then
 * recorded in the manager.
 */
package com.tencent.liteav.showlive.ui.presenters

import android.app.FragmentManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import com.lorrovia.data.base.Empty
import com.lorrovia.data.live.LiveCurrentMuteBean
import com.lorrovia.data.live.LiveMuteListBean
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.api.LiveRequestManager
import com.tencent.liteav.showlive.ui.dialog.DialogFragmentCloseLive
import com.tencent.qcloud.tuikit.tuibarrage.view.adapter.TUIBarrageMsgEntity
import com.peldetec.yuanzi.module.common.listener.ILiveMuteChangedListener
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils

class LiveMutePresenter(val mContext: Context) {
    /**
     * Gates every anchor-side action and stays false until initPresenter sets it.
     */
    private var isSelfRoom = false
    private var roomId = ""
    private var mListener: ILiveMuteChangedListener? = null

    //isSelfRoom 当前传入的roomId是否为自己的房间（是否有禁言功能）
    //roomId 当前传入的房间id
    fun initPresenter(
        isSelfRoom: Boolean,
        roomId: String,
        listener: ILiveMuteChangedListener
    ) {
        this.isSelfRoom = isSelfRoom
        this.roomId = roomId
        mListener = listener
        initUserMuteData()
    }

    //初始化禁言信息
    private fun initUserMuteData() {
        if (isSelfRoom) {
            if (mListener != null) {
                // Registered with the shared manager, the listener receives map changes from any
                // caller of that manager.
                LiveMuteManager.instance.addMuteStatusChangedListener(mListener!!)
            }
            queryMuteUserList()
        } else {
            queryCurrentUserMuteStatus()
        }
    }

    //查询当前房间禁言列表信息（一般只有自己房间才需要请求该接口）
    private fun queryMuteUserList() {
        if (!isSelfRoom) {
            //当前房间不是自己的房间时，没有禁言功能及界面显示
            return
        }
        LiveRequestManager.muteUserListRequest(roomId, object : MyObserver<LiveMuteListBean>(mContext) {
                override fun onSuccess(result: LiveMuteListBean?) {
                    if(result==null){
                        // A null result still resets the manager's anchor state and notifies
                        // listeners with an empty map.
                        LiveMuteManager.instance.setAnchorMuteUserList(roomId, null)
                    }else{
                        LiveMuteManager.instance.setAnchorMuteUserList(roomId, result.list)
                    }
                }
            })
    }

    //查询个人的禁言状态（一般非自己的房间才需要请求该接口）
    private fun queryCurrentUserMuteStatus() {
        // The stored user id must exist; if PrefTool returns null, the !! throws before any
        // request is made.
        val userId = PrefTool.getString("userid")!!
        LiveRequestManager.queryUserMuteStatus(
            userId,roomId,
            object : MyObserver<LiveCurrentMuteBean>(mContext) {
                override fun onSuccess(result: LiveCurrentMuteBean?) {
                    // Reports muted only when entity equals "1"; a null result or entity reports
                    // not muted. The value goes only to the listener and is not stored in
                    // LiveMuteManager.
                    val muteStatus = result?.entity != null && ("1" == result.entity)
                    if (mListener != null) {
                        mListener!!.updateMuteUserStatus(roomId, muteStatus)
                    }
                }
            })
    }

    //点击用户名后点击禁言
    fun showMuteUserDialog(entity: TUIBarrageMsgEntity) {
        if (!isSelfRoom) {
            //不是自己的房间对应的界面，不需要处理禁言逻辑
            return
        }
        if (TextUtils.isEmpty(entity.userId)) {
            return
        }
        if (entity.userId == PrefTool.getString("userid")) {
            return
        }
        // Relies on the anchor map, which only answers for the room id last loaded by
        // queryMuteUserList.
        val isMute = LiveMuteManager.instance.isMute(roomId, entity.userId)
        // 当前用户已经禁言了，则不需要再去禁言了
        if (isMute) {
            return
        }
        val dialogDel = DialogFragmentCloseLive(mContext)
        dialogDel.setNegativeText(mContext.getString(R.string.showlive_mute))
        // The roles are crossed: the positive button carries the cancel text and only dismisses,
        // while the negative button carries the mute text and sends the request.
        dialogDel.setPositiveClickListener {
            dialogDel.dismiss()
        }
        dialogDel.setPositiveText(mContext.getString(R.string.showlive_cancel))
        dialogDel.setNegativeClickListener {
            dialogDel.dismiss()
            muteUserRequest(entity.userId)
        }
        val userName = entity.userName ?: ""
        // The fixed prefix is five characters, so the span from 5 to 5 plus the name length
        // colours exactly the name; for "Amy" it covers indices 5 to 8.
        val mspan =  SpannableString(
            "\u786e\u8ba4\u7ed9\u7528\u6237" + userName + "\u7981\u8a00\u5417\uff1f"
        )
        mspan.setSpan(
            ForegroundColorSpan(Color.parseColor("#930F0F")),
            5,
            5 + userName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialogDel.setSpannableMessage(mspan)
        // The dialog appears only when a FragmentManager resolves from the context; otherwise no
        // mute can be triggered.
        if (fragmentManagerByView != null) {
            dialogDel.show()
        }

    }

    //禁用指定用户
    private fun muteUserRequest(userId: String) {
        if (!isSelfRoom) {
            return
        }
        LiveRequestManager.muteUserRequest(userId, roomId,
            object : MyObserver<Empty>(mContext) {
                override fun onSuccess(result: Empty?) {
                    ToastUtils.showToast("禁言成功！")
                    // The manager is updated only after a successful response, and muteUser then
                    // notifies every registered listener.
                    LiveMuteManager.instance.muteUser(roomId, userId)
                }
            })
    }

    //获取View所属的FragmentManager
    private val fragmentManagerByView: FragmentManager?
        get() {
            // FragmentActivity is itself a ContextWrapper, so its branch must come first. The
            // wrapper branch checks only one baseContext level.
            return when (mContext) {
                is FragmentActivity -> {
                    mContext.getFragmentManager()
                }
                is ContextWrapper -> {
                    if (mContext.baseContext is FragmentActivity) {
                        (mContext.baseContext as FragmentActivity).fragmentManager
                    }else null
                }
                else -> null
            }
        }



    companion object {
        @JvmStatic
        fun create(context: Context) = LiveMutePresenter(context)
    }
}
