/*
 * Shows one message passed in through the intent. The title, sender and send time come straight
 * from the parcelled item, while the body is fetched by a readMsg request and rendered as HTML.
 * The delete icon in the title bar opens a confirmation dialog. Its confirm button sends deleteMsg
 * with the same msgId and msgType pair and closes the screen on success. Neither request is sent
 * when no item was passed.
 */
package com.peldetec.yuanzi.module.game.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View

import com.lorrovia.data.base.Empty
import com.lorrovia.data.game.TaskMsg
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.dialog.CommonAlertDialog
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.databinding.ActivityMsgDetailBinding
import com.peldetec.yuanzi.module.game.net.RetrofitClient

class MsgDetailActivity : BaseActivity2() {

    /**
     * This stays null when the extras lack msg_bean or hold a Parcelable of another type. In that
     * case every later use becomes a no-op.
     */
    private var msgBean: TaskMsg.MsgItem? = null
    /**
     * This is assigned in getContentView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var msgBinding: ActivityMsgDetailBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_msg_detail
    }

    override fun initTitle(): String? {
        return "详情"
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = this.intent.extras
        if (bundle != null) {
            msgBean = bundle.getParcelable<Parcelable>("msg_bean") as? TaskMsg.MsgItem
            // setDetail runs before the request, so the header fields show at once while the body
            // loads.
            setDetail()
            apiMsgDetail()
        }
    }

    override fun getContentView(): View {
        msgBinding = ActivityMsgDetailBinding.inflate(layoutInflater)
        return msgBinding.root
    }

    override fun initView() {
        // binding here belongs to the base class, not msgBinding; its ivRight icon becomes the
        // delete button.
        binding.ivRight.let {
            it.background = it.resources.getDrawable(R.mipmap.game_ic_delete)
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                showDialogForDeleteMsg()
            }
        }
    }

    private fun setDetail() {

        msgBean?.let {
            KLog.d("", "${it.title}, ${msgBinding.tvMsgTitle.text}")
            msgBinding.tvMsgTitle.text = it.title
            msgBinding.tvRole.text = it.nickName
            msgBinding.tvTime.text = it.sendTime.replace("T", " ")
        }
    }

    private fun apiMsgDetail() {

        msgBean?.let {
            // Both ids are sent as strings in a map. For example, msgId 5 and msgType 2 become "5"
            // and "2".
            val map = mapOf("msgId" to it.msgId.toString(),
                "msgType" to it.msgType.toString())
            RetrofitClient.apiService.readMsg(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<TaskMsg.MsgItem>(this) {
                    override fun onSuccess(result: TaskMsg.MsgItem?) {
                        result?.let {
                            // FROM_HTML_MODE_LEGACY exists only from API 24 (N) onward, so older
                            // devices use the one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                msgBinding.tvContent.text = Html.fromHtml(it.value, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                msgBinding.tvContent.text = Html.fromHtml(it.value)
                            }
                        }
                    }
                })
        }

    }

    private fun apiDeleteMsg() {

        msgBean?.let {
            val map = mapOf("msgId" to it.msgId.toString(),
                "msgType" to it.msgType.toString())
            RetrofitClient.apiService.deleteMsg(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(result: Empty?) {
                        toast("删除成功")
                        // finish is called only from onSuccess, so the screen stays open unless
                        // the delete request succeeds.
                        finish()
                    }
                })
        }

    }

    private fun showDialogForDeleteMsg() {

        CommonAlertDialog.Builder(this)
            .init("贴心提示", "您确定要删除此消息么?", "确定")
            .setOnCancelListener {  }
            .setOnConfirmClickListener {
                apiDeleteMsg()
            }
            .create().show()

    }

}
