/*
 * Builds a modal dialog where the user picks whether a verification code goes to the bound email
 * or to the phone. Builder collects the email, a Boolean callback and two size factors, and
 * create() inflates the layout, wires the choice and sizes the window. The email is read only once
 * inside create(), so set it before calling create(). The confirm handler passes the choice to the
 * callback as true for email and false for phone.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.utils.StringUtils

/**
 * 验证码发送类型选择弹窗
 */
class CommonCodeSendTypeDialog: Dialog{
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

   /**
    * Each setter returns this so calls can be chained before create(); each create() call builds a
    * new dialog from the current field values.
    */
   class Builder(var context: Context) {
       //标题
       var title: String = ""
       //内容
       var content: String = ""
       //邮箱
       var email: String = ""
       //监听
       var sendCode:((Boolean) -> Unit)? = null
       // Width as a fraction of the screen width in pixels; 0 turns off explicit sizing in
       // create().
       private var x: Float = 0.8f// 默认值
       // Height as a multiple of the computed width, not of the screen height; it is used only
       // when x is not 0.
       private var y: Float = 1.28f// 默认值

       fun setTitle(title: String): Builder {
           this.title = title
           return this
       }
       fun setContent(content: String): Builder {
           this.content = content
           return this
       }

       fun setEmail(email: String): Builder {
           this.email = email
           return this
       }

       fun setListener(function: (Boolean) -> Unit): Builder{
           this.sendCode = function
           return this
       }

       // Both factors are stored as given, with no range check.
       fun setProperties(x: Float, y: Float): Builder {
           this.x = x
           this.y = y
           return this
       }

       // The root is inflated with a null parent, and the window size is set through the window
       // attributes further down.
       fun create(): CommonCodeSendTypeDialog {
           val inflater =
               this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

           val dialog = CommonCodeSendTypeDialog(context)
           val layout =
               inflater.inflate(R.layout.dialog_common_code_send_type, null)//获得dialog的布局对象
           dialog.setContentView(layout)
           layout.setBackgroundResource(android.R.color.transparent)
           val confirm = layout.findViewById<TextView>(R.id.tv_confirm)
           val iveEmail = layout.findViewById<ImageView>(R.id.iv_choose_email)
           val ivePhone = layout.findViewById<ImageView>(R.id.iv_choose_phone)
           val tveEmail = layout.findViewById<TextView>(R.id.tv_choose_email)
           val tvePhone = layout.findViewById<TextView>(R.id.tv_choose_phone)
           //内容-手机
           val descPhone = layout.findViewById<TextView>(R.id.tv_choose_phone_desc)
           //内容-邮箱
           val descEmail = layout.findViewById<TextView>(R.id.tv_choose_email_desc)


           // An empty email shows a prompt to bind one instead of an address; otherwise the
           // address is passed through StringUtils.removeSensitiveInfo before it is shown.
           if(email.isEmpty()){
               descEmail.text="您还未绑定邮箱，点击【确定】立即绑定。"
           }else{
               descEmail.text="验证码将发送至您绑定的邮箱：\n${StringUtils.removeSensitiveInfo(email)}"
           }
           descPhone.text="点击确定后，系统将直接扣除10积分（验证中积分）。"
           // Email starts selected: both email views are selected, both phone views are not, and
           // only the email description is visible.
           iveEmail.isSelected = true
           ivePhone.isSelected = false
           tveEmail.isSelected = true
           tvePhone.isSelected = false
           descPhone.visibility = View.GONE
           descEmail.visibility = View.VISIBLE


           // The icon and the label of each option get identical handlers, so tapping either one
           // selects that option. The email and phone pairs always switch together and exclude
           // each other. The confirm handler reads only iveEmail.isSelected, so any new way to
           // change the choice must also update that view.
           iveEmail.setOnClickListener {
                iveEmail.isSelected = true
               ivePhone.isSelected = false
               tveEmail.isSelected = true
               tvePhone.isSelected = false
               descPhone.visibility = View.GONE
               descEmail.visibility = View.VISIBLE

           }
           tveEmail.setOnClickListener {
               iveEmail.isSelected = true
               ivePhone.isSelected = false
               tveEmail.isSelected = true
               tvePhone.isSelected = false
               descPhone.visibility = View.GONE
               descEmail.visibility = View.VISIBLE

           }

           // Selecting phone mirrors the email case: the phone pair is selected and only the phone
           // description is visible.
           ivePhone.setOnClickListener {
               iveEmail.isSelected = false
               ivePhone.isSelected = true
               tveEmail.isSelected = false
               tvePhone.isSelected = true
               descPhone.visibility = View.VISIBLE
               descEmail.visibility = View.GONE

           }

           tvePhone.setOnClickListener {
               iveEmail.isSelected = false
               ivePhone.isSelected = true
               tveEmail.isSelected = false
               tvePhone.isSelected = true
               descPhone.visibility = View.VISIBLE
               descEmail.visibility = View.GONE
           }

           // Cancel dismisses without calling sendCode.
           layout.findViewById<View>(R.id.tv_cancel).setOnClickListener {
               dialog.dismiss()
           }
           // A null sendCode is skipped, but the dialog is still dismissed.
           confirm.setOnClickListener{
               sendCode?.invoke(iveEmail.isSelected)
               dialog.dismiss()
           }

           // Back presses and outside touches do not close the dialog, so only cancel or confirm
           // can dismiss it.
           dialog.setCanceledOnTouchOutside(false)
           dialog.setCancelable(false)
           val dialogWindow: Window? = dialog.window
           if (dialogWindow != null) {
               val lp = dialogWindow.attributes
               // With the defaults x = 0.8 and y = 1.28 on a 1080-pixel-wide screen, the width is
               // (0.8 × 1080) = 864 and the height is (0.8 × 1080 × 1.28).toInt() = 1105.
               if (x != 0f) {
                   val width = context.resources.displayMetrics.widthPixels
                   lp.width = (x * width.toFloat()).toInt()
                   lp.height = (x * width.toFloat() * y).toInt()
               }
               // The modified attributes are assigned back so the window applies them.
               dialogWindow.attributes = lp
               // The transparent window background leaves only the inflated layout's own drawing
               // visible.
               dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
           }

           return dialog
       }
    }
}
