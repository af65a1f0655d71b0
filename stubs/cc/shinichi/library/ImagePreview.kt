// Stands in for BigImageViewPro's ImagePreview (cc.shinichi.library), which no registry serves:
// shows one image or a list of them full-screen, starting at the given index, in a dialog with a
// pager (Glide loads each image); a tap closes it, a downward drag too when enableDragClose is on,
// and the download button, where shown, saves the current image to the gallery.
// Written in Kotlin so that Kotlin callers reach both ImagePreview.instance and
// ImagePreview.getInstance(), and Java callers ImagePreview.getInstance().
package cc.shinichi.library

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * Collects settings on one shared instance through chained setters, then start requires a context
 * (it throws without one), clamps the index into the list (index 5 with three images gives 2; an
 * empty list gives 0), shows a full-screen dialog whose ViewPager2 pages load each URL with Glide,
 * and resets every setting so the next caller starts from the defaults. A tap dismisses the
 * dialog; with drag-close on, a downward drag beyond a quarter of the image height dismisses it on
 * release. The save button fetches the current page's bitmap off the main thread, writes it to
 * MediaStore as JPEG, and posts a toast on the main thread.
 */
class ImagePreview private constructor() {

    private var context: Context? = null
    private var images: List<String> = emptyList()
    private var index = 0
    private var enableDragClose = false
    private var showDownButton = true

    fun setContext(context: Context): ImagePreview {
        this.context = context
        return this
    }

    fun setImage(image: String): ImagePreview {
        images = listOf(image)
        return this
    }

    fun setImageList(imageList: List<String>): ImagePreview {
        images = ArrayList(imageList)
        return this
    }

    fun setIndex(index: Int): ImagePreview {
        this.index = index
        return this
    }

    fun setEnableDragClose(enableDragClose: Boolean): ImagePreview {
        this.enableDragClose = enableDragClose
        return this
    }

    fun setShowDownButton(showDownButton: Boolean): ImagePreview {
        this.showDownButton = showDownButton
        return this
    }

    /** Shows the images set so far, then forgets the settings for the next preview. */
    fun start() {
        val ctx = context ?: throw IllegalStateException("ImagePreview: setContext must come before start")
        show(ctx, images, index.coerceIn(0, maxOf(0, images.size - 1)), enableDragClose, showDownButton)
        context = null
        images = emptyList()
        index = 0
        enableDragClose = false
        showDownButton = true
    }

    private fun show(ctx: Context, urls: List<String>, start: Int, dragClose: Boolean, downButton: Boolean) {
        val dialog = Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(ctx)
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager2(ctx)
        var downY = 0f
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { dialog.dismiss() }
                image.setOnTouchListener { v, event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> downY = event.rawY
                        MotionEvent.ACTION_MOVE -> if (dragClose) v.translationY = maxOf(0f, event.rawY - downY)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (dragClose && event.rawY - downY > v.height / 4f) {
                                dialog.dismiss()
                            }
                            v.translationY = 0f
                        }
                    }
                    false
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(urls[position]).into(holder.itemView as ImageView)
            }

            override fun getItemCount() = urls.size
        }
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val counter = TextView(ctx)
        counter.setTextColor(Color.WHITE)
        root.addView(counter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { topMargin = 48 })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                counter.text = if (urls.size > 1) "${position + 1}/${urls.size}" else ""
            }
        })
        if (downButton) {
            val down = TextView(ctx)
            down.text = "保存"
            down.setTextColor(Color.WHITE)
            down.setPadding(32, 16, 32, 16)
            down.setOnClickListener { save(ctx, urls.getOrNull(pager.currentItem)) }
            root.addView(down, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply { bottomMargin = 48; rightMargin = 32 })
        }
        pager.setCurrentItem(start, false)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialog.show()
    }

    /** Saves the image at the URL to the gallery, off the main thread. */
    private fun save(ctx: Context, url: String?) {
        if (url == null) return
        val app = ctx.applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            val saved = try {
                val bitmap: Bitmap = Glide.with(app).asBitmap().load(url).submit().get()
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                uri != null && app.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } == true
            } catch (e: Exception) {
                false
            }
            main.post { Toast.makeText(app, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show() }
        }.start()
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: ImagePreview by lazy { ImagePreview() }

        @JvmStatic
        fun getInstance(): ImagePreview = instance
    }
}
