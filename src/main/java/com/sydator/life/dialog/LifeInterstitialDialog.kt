/*
 * Builds the interstitial popup for one TableScreenManagement record: a banner image loaded with
 * Glide plus a close icon, sized as a fixed fraction of the screen. Builder.create returns a
 * LifeCustomDialog rather than an instance of the outer class, whose private constructor is not
 * called here. Tapping the banner reports the record to the optional DialogClickListener. It then
 * routes by jumpType to the in-app web view or the system browser, and finally closes the dialog.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sydator.life.R
import com.sydator.life.bean.TableScreenManagement
import com.sydator.life.helper.LifeInterstitialsHelper
import com.sydator.life.utils.lifeOpenSystemBrowser
import com.sydator.life.webview.LifeWebViewActivity
import com.sydator.wangzhuan.common.dialog.LifeCustomDialog

class LifeInterstitialDialog private constructor(context: Context?) : Dialog(context!!) {

    class Builder(private val mActivity: Activity, private val tableScreenManagement: TableScreenManagement,
                  private val mDialogClickListener: LifeInterstitialsHelper.DialogClickListener? = null) {

        /**
         * Width fraction of the screen; on a 1080 px wide screen the dialog gets (1080 *
         * 0.76).toInt() = 820 px.
         */
        private val widthScale = 0.76             //  宽占屏幕比例

        /**
         * Height-to-width ratio, so the 820 px example width gives (820 * 1.68).toInt() = 1377 px
         * of height.
         */
        private val whScale = 1.68              //  比例

        fun create(): LifeCustomDialog {
            val dialog = LifeCustomDialog(mActivity, R.style.life_custom_dialog)
            val view = LayoutInflater.from(dialog.context).inflate(R.layout.life_dialog_interstitial, null)
            val ivCancel = view.findViewById<ImageView>(R.id.ivCancel)
            ivCancel.setOnClickListener { dialog.cancel() }
            val intersBanner = view.findViewById<ImageView>(R.id.intersBanner)

            Glide.with(intersBanner).load(tableScreenManagement.tableScreenImg).into(intersBanner)
            intersBanner.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    // The listener fires before navigation and dismissal, so it receives the
                    // record even when jumpType leads nowhere.
                    mDialogClickListener?.onClick(tableScreenManagement)

                    jumpDispatch(tableScreenManagement)
                    dialog.cancel()
                }

            })

            dialog.setContentView(view)
            // Back press and outside taps are both disabled, leaving the close icon and the banner
            // as the only ways to close the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val parameter = dialog.window?.attributes
            if (parameter != null) {
                parameter.width = (dialog.context.resources.displayMetrics.widthPixels * widthScale).toInt()
                parameter.height = (parameter.width * whScale).toInt()
            }
            return dialog
        }

        private fun jumpDispatch(bean: TableScreenManagement) {
            // Only types 2 and 8 navigate; any other value just notifies the listener and closes.
            if (bean.jumpType == 2) {
                openLink(bean)
            } else if (bean.jumpType == 8) {
                openLinkForBrowser(bean)
            }
        }

        private fun openLinkForBrowser(bean: TableScreenManagement) {
            if (TextUtils.isEmpty(bean.jumpParticulars)) {
                return
            }
            lifeOpenSystemBrowser(mActivity, bean.jumpParticulars)
        }

        private fun openLink(bean: TableScreenManagement) {
            if (TextUtils.isEmpty(bean.jumpParticulars)) {
                return
            }
            val bundle = Bundle()
            // The address is passed to LifeWebViewActivity under the "url" extra key; an empty or
            // null jumpParticulars has already returned early, in this opener and in the browser
            // one alike.
            bundle.putString("url", bean.jumpParticulars)
            val intent = Intent(mActivity, LifeWebViewActivity::class.java)
            intent.putExtras(bundle)
            mActivity.startActivity(intent)
        }
    }
}
