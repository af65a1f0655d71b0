/*
 * Checks the length of a post's text before passing it to the model, then acts on the model's
 * integer result. A result of 1 means the post succeeded, and any other value enables submission
 * again.
 */
package com.peldetec.yuanzi.module.ad.contract

import com.peldetec.yuanzi.module.ad.interfaces.IGamePostView
import com.peldetec.yuanzi.module.ad.model.MGamePost
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class PGamePost : BasePresenter<MGamePost, IGamePostView>() {

    fun addPost(content: String) {
        if (content.isEmpty()) {
            ToastUtils.showToast("请填写内容")
            return
        }
        // Text of one to nine characters is rejected; this check runs only after the empty case.
        if (content.length < 10) {
            ToastUtils.showToast("再多写点内容吧 ~")
            return
        }
        // Submission stays disabled while the model call is pending and is enabled again only on a
        // result other than 1.
        mView.changeApplyStatus(false)
        mModel.addPost(content) {
            when (it) {
                1 -> {
                    ToastUtils.showToast("发帖成功")
                    // Posts a string event on the default EventBus before the page is finished.
                    EventBus.getDefault().post("ADD_GAME_POST")
                    mView.finishPage()
                }
                else -> {
                    mView.changeApplyStatus(true)
                }
            }
        }
    }
}
