package com.peldetec.yuanzi.module.ad.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peldetec.yuanzi.module.ad.helper.ADHelper
import com.peldetec.yuanzi.module.ad.helper.InitAdSDKHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.xiangzi.articlesdk.core.XzArticleCoreImpl

/**
 * 看资讯领奖励：打开资讯文章SDK的文章列表（同奖励大厅的"分享赚"），初始化失败时提示
 *
 * It is a step between the caller and the article list: it starts the article SDK for the user's
 * sign (InitAdSDKHelper.initShareZhuan answers at once when it is already started), opens the list
 * and closes.
 */
class AwardNewsNativeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ADHelper.getUserSign(this, object : ADHelper.IAdResult<String> {
            override fun onSuccess(data: String) {
                InitAdSDKHelper(data, this@AwardNewsNativeActivity).initShareZhuan { isSucc ->
                    if (isSucc) {
                        XzArticleCoreImpl.get().openArticleListActivity(this@AwardNewsNativeActivity)
                    } else {
                        ToastUtils.showToast("资讯暂不可用，请稍后再试")
                    }
                    finish()
                }
            }

            override fun onFail() {
                ToastUtils.showToast("资讯暂不可用，请稍后再试")
                finish()
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AwardNewsNativeActivity::class.java)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
