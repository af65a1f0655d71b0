/*
 * Shows chat messages in a RecyclerView: a message whose d field equals uid uses the right-hand
 * layout, and every other message uses the left-hand one. Each bind builds avatar text from the
 * nickname and scales avatar and text sizes by fontSize. It then shows either text (p == "1") or
 * an image loaded by Glide, and attaches a copy/reply popup to the message text. Events go back to
 * the host through three nullable position callbacks. setNewFontSize changes the scale and rebinds
 * every row.
 */
package com.peldetec.yuanzi.Adapter.im

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.app.im.ImMessage
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.Utils.ScreenUtils
import com.peldetec.yuanzi.Widget.select_text.ChatPromptViewManager
import com.peldetec.yuanzi.Widget.select_text.Location
import com.peldetec.yuanzi.Widget.select_text.PromptViewHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import java.util.Objects

/**
 * context is cast to Activity during binding, so it must be one; list is read on every call, so
 * changes to it appear only after the adapter is notified.
 */
class ImChartAdapter(val context: Context, val list: List<ImMessage>, val uid: String, var fontSize: Int) : RecyclerView.Adapter<ImChartAdapter.NormalViewHolder>() {

    /**
     * Called with the position on a long press of the avatar, and also when Reply is picked in the
     * popup.
     */
    var onHeaderLongClick: ((pos: Int) -> Unit)? = null

    /**
     * Called with the position when the error icon of a message in state 1 is tapped.
     */
    var sendMessageError: ((pos: Int) -> Unit)? = null

    var showImageGallery: ((pos: Int) -> Unit)? = null

    companion object {
        val TYPE_LEFT = 0

        val TYPE_RIGHT = 1
    }

    /**
     * A full rebind is needed because every bound row computed its sizes from the old value.
     */
    fun setNewFontSize(fontSize: Int) {
        this.fontSize = fontSize
        notifyDataSetChanged()
    }

    inner class NormalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * Popup labels; their order fixes the indices handled in the popup listener: 0 copies, any
     * other index replies.
     */
    val array =  arrayOf(  "复制","回复")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        val view = if (viewType == TYPE_LEFT) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_im_chart_left, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_im_chart_right, parent, false)
        }
        return NormalViewHolder(view)
    }

    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        val bean = list[position]
        // Avatar text: an empty name becomes "-", and names of up to two characters stay as they
        // are. Longer names are cut to at most two characters before the first "(". For example,
        // "张三丰(abc)" has "(" at index 3 and gives "三丰", and "ab(c" gives "ab". "Alice", with no
        // bracket, gives its last two characters, "ce".
        var nickName = bean.n ?: ""
        if (nickName.isEmpty()) {
            nickName = "-"
        } else {
            if (nickName.length > 2) {
                val index = nickName.indexOf("(")
                nickName = if (index != -1) {
                    if (index <= 2) {
                        nickName.substring(0, index)
                    } else {
                        nickName.substring(index - 2, if (index != -1) index else nickName.length)
                    }
                } else {
                    nickName.substring(nickName.length - 2)
                }
            }
        }
        // The send-state icon is shown only when bean.i is empty. Both branches clear the click
        // listener first, because holders are recycled and an earlier retry listener would
        // otherwise stay attached.
        if (TextUtils.isEmpty(bean.i))
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_state).setOnClickListener(null)
            when(bean.state)
            {
                1 -> {
                    holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_message_error)
                    holder.itemView.findViewById<ImageView>(R.id.iv_state).setOnClickListener {
                       sendMessageError?.invoke(position)
                   }
                }
                // State 2 shows the sending icon; any other state clears the image with resource
                // 0.
                2 -> holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_message_sending)

                else -> holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(0)
            }

        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_state).setOnClickListener(null)
            holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(0)
        }

        holder.itemView.findViewById<TextView>(R.id.tv_header).setOnLongClickListener {
            onHeaderLongClick?.invoke(position)
            // Returning false leaves the long press unconsumed.
            false
        }
        //设置头像大小
        val headerSize = ScreenUtils.dp2Px( context,25f + (fontSize * 10F) ).toInt()
        val headerParams = holder.itemView.findViewById<TextView>(R.id.tv_header).layoutParams
        headerParams.width = headerSize
        headerParams.height = headerSize
        holder.itemView.findViewById<TextView>(R.id.tv_header).layoutParams = headerParams
        //设置文字大小
        val textSize = (8 + 4 * fontSize)
        holder.itemView.findViewById<TextView>(R.id.tv_nickname).text = bean.n
        holder.itemView.findViewById<TextView>(R.id.tv_header).text = nickName
        holder.itemView.findViewById<TextView>(R.id.tv_header).setTextSize(textSize.toFloat())
        holder.itemView.findViewById<TextView>(R.id.tv_nickname).setTextSize(textSize.toFloat())
        // p == "1" marks a text message; anything else treats m as an image source for Glide. Both
        // branches set both visibilities, since a recycled row may have shown the other kind.
        if ("1" == bean.p) {
            holder.itemView.findViewById<ImageView>(R.id.iv_message).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.cl_message_text).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_message).text = bean.m
            holder.itemView.findViewById<TextView>(R.id.tv_message).setTextSize(textSize.toFloat())
            holder.itemView.findViewById<TextView>(R.id.tv_time).text = bean.t
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_message).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.cl_message_text).visibility = View.GONE
            Glide.with(context).load(bean.m).into(holder.itemView.findViewById<ImageView>(R.id.iv_message))
            holder.itemView.findViewById<View>(R.id.iv_message).setOnClickListener {
                showImageGallery?.invoke(position)
            }
        }

        // A new helper is built on each bind and attached to tv_message, including on image rows
        // where that text view is hidden.
        val promptViewHelper = PromptViewHelper(context as Activity)
        //添加一个TextView
        promptViewHelper.addPrompt(holder.itemView.findViewById(R.id.tv_message))
        //设置需要显示的布局，以及显示方向
        promptViewHelper.setPromptViewManager( ChatPromptViewManager( context, array, Location.TOP_CENTER))
        promptViewHelper.setOnItemClickListener {index->
            when(index){
                0->{
                    //复制
                    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE ) as ClipboardManager?
                    cmb?.let {
                        // Copies the message field m as plain text with no clip label.
                        cmb.setPrimaryClip( ClipData.newPlainText( null, bean.m) )
                        if (!cmb.hasPrimaryClip()) {

                        } else {
                            Objects.requireNonNull( cmb.primaryClip )?.getItemAt( 0 )?.text
                        }
                    }


                    ToastUtils.showToast( "复制成功" )
                }
                else->{
                    //回复
                    onHeaderLongClick?.invoke(position)
                }
            }
        }

    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        // Compares the sender field d with uid; the value returned picks the layout in
        // onCreateViewHolder.
        return if (list[position].d == uid) TYPE_RIGHT else TYPE_LEFT
    }

    /**
     * Turns full-width Chinese punctuation into ASCII forms with added spacing. For example,
     * "好，对！" becomes "好, 对! ", and "（x）" becomes " (x) ".
     */
    fun convertHtml(content: String): String {
        var spanText = content
        spanText = spanText.replace("：", ": ")
        spanText = spanText.replace("。", ". ")
        spanText = spanText.replace("，", ", ")
        spanText = spanText.replace("）", ") ")
        spanText = spanText.replace("（", " (")
        spanText = spanText.replace("！", "! ")
        spanText = spanText.replace("？", "? ")
        spanText = spanText.replace("；", "; ")
        spanText = spanText.replace("【", " [")
        spanText = spanText.replace("】", "] ")
        spanText = spanText.replace("……", "...")
        spanText = spanText.replace("、", ", ")
        return spanText
    }
}
