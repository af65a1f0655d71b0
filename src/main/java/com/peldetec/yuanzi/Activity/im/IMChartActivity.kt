/*
 * Runs a group chat screen that polls the server for messages, sends text and images, and keeps
 * one in-memory message list that the RecyclerView adapter shows. A Handler drives the polling:
 * each fetch through getChartMessage ends by posting a delayed message 0, and handling that
 * message fetches again. A send, resend, upload or pull-to-refresh clears the Handler queue before
 * it fetches. Fetches run "next", appending messages after the last known mid, or "prev",
 * prepending older ones before the first, and the page type returns to "next" after a successful
 * fetch. onPause stops the chain and onResume restarts it when no poll is queued and no fetch is
 * running.
 */
package com.peldetec.yuanzi.Activity.im

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.lorrovia.data.app.im.ImMessage
import com.lorrovia.data.app.im.ImMessageBean
import com.lorrovia.data.app.im.ImUploadKeyBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityImChartBinding
import com.gyf.immersionbar.ImmersionBar
import com.sydator.wangzhuan.common.expand.toast
import com.socks.library.KLog
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.peldetec.yuanzi.Adapter.im.ImChartAdapter
import com.peldetec.yuanzi.Utils.Glide4Engine
import com.peldetec.yuanzi.Utils.request
import com.peldetec.yuanzi.module.ad.helper.hideLoading
import com.peldetec.yuanzi.module.ad.helper.showLoading
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.config.IMAppConfig
import com.peldetec.yuanzi.module.common.utils.FileUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.properties.Delegates
import me.bzcoder.mediapicker.SmartMediaPicker
import me.bzcoder.mediapicker.config.MediaPickerEnum
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IMChartActivity : RxAppCompatActivity() {

    private lateinit var binding: ActivityImChartBinding
    lateinit var mAdapter: ImChartAdapter
    lateinit var mGid: String
    /**
     * Poll interval in milliseconds, set from the "reqRate" extra in seconds, so the default 5
     * gives 5000. Reading it before initData runs throws, because of the notNull delegate.
     */
    var mDisplay: Long by Delegates.notNull()
    /**
     * Sent as the "pageType" field and used to choose the mid and how results merge; it holds
     * PAGE_TYPE_PREV only while a pull-to-refresh fetch is pending.
     */
    private var mPageType = PAGE_TYPE_NEXT
    /**
     * The same list is handed to ImChartAdapter in initSwipe, and each change here is followed by
     * notifyDataSetChanged.
     */
    private val mMessageList = ArrayList<ImMessage>()
    /**
     * Lets the first "next" fetch jump to the bottom once, whatever the scroll position.
     */
    private var isFirstGetMessage = true
    lateinit var mUid: String
    lateinit var mTitle: String
    private var mCurrentFontSize: Int = 1
    /**
     * Count of images just uploaded, added to the last visible position in isNeedScrollBottom so
     * the list still follows to the bottom; reset to 0 after that scroll.
     */
    var mSendImageSize = 0
    /**
     * Time of the last accepted send, used for the 500 ms debounce in sendImMessage.
     */
    private var mTime: Long = 0
    /**
     * True while getChartMessage waits for a reply; onResume reads it to avoid starting a second
     * poll chain.
     */
    private var isFetching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        // setStatusBar runs before the content view is set, and initData must run before initView,
        // because initView reads mTitle and initSwipe and getChartMessage use mUid, mGid and the
        // font size.
        binding = ActivityImChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
        initView()
        initEvent()
    }

    private fun setStatusBar() {
        // White bars with dark icons. keyboardEnable lets ImmersionBar adjust the layout when the
        // soft keyboard opens.
        val with = ImmersionBar.with(this, false)
        with.reset()
        with.barColor("#ffffff")
        with.statusBarDarkFont(true)
        with.navigationBarDarkIcon(true)
        with.fitsSystemWindows(true) // 解决状态栏和布局重叠问题
        with.keyboardEnable(true)
            .init()
    }

    fun initData(savedInstanceState: Bundle?) {
        // The font size is stored in the "im" preferences by the font size screen; onResume reads
        // it again to pick up changes.
        mCurrentFontSize = getSharedPreferences("im", Context.MODE_PRIVATE).getInt(
            "font_size", 1
        )
        mDisplay = intent.getIntExtra(
            "reqRate", 5
        ) * 1000L
        mGid = intent.getStringExtra("gid") ?: ""
        mUid = intent.getStringExtra("uid") ?: ""
        mTitle = intent.getStringExtra("groupName") ?: ""
    }

    fun initView() {
        binding.tvTitle.text = mTitle
        initSwipe()
        mPageType = PAGE_TYPE_NEXT
        getChartMessage()
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSetFontSize.setOnClickListener {
            val intent = Intent(this, ImSetFontSizeActivity::class.java)
            startActivity(intent)
        }
        binding.ivSendImage.setOnClickListener {
            queryUploadKey()
        }
        binding.etMessage.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                sendImMessage()
            }
            true
        }
        binding.tvSendMessage.setOnClickListener { sendImMessage() }
        // Scrolls the whole parent up when the keyboard covers the input bar. Example: decor
        // height 2000 and visible bottom 1200 give 800 hidden; input bar bottom at 1900 gives 100;
        // the difference of 700 scrolls the parent by 780.
        binding.llParent.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val rootInvisibleHeight =
                window.decorView.height - rect.bottom// 屏幕根布局的高度差
            var height = binding.llBottomInput.bottom
            val inputHeight = window.decorView.height - height
            val cha = rootInvisibleHeight - inputHeight
            if (cha > 0) {    // 弹出了输入法
                binding.llParent.scrollTo(0, cha + 80)
                binding.rvList.scrollToPosition(mMessageList.size - 1)
            } else {    // 隐藏了输入法
                binding.llParent.scrollTo(0, 0)
            }
        }
    }

    private fun choosePhoto() {
        SmartMediaPicker.builder(this)
            .withMaxImageSelectable(3)//设置最大选择图片数目
            .withMaxVideoSelectable(0)//设置最大选择视频数目
            .withCountable(true)//选中后显示数字
            .withMaxImageSize(50)//设置最大图片大小
            .withImageEngine(Glide4Engine())//设置图片加载引擎
            .withMaxHeight(5000)//压缩时，允许的最大高度
            .withMaxWidth(5000)//压缩时，允许的最大宽度
            .withIsMirror(false)//前置摄像头是否默认为镜像
            .withMediaPickerType(MediaPickerEnum.PHOTO_PICKER)//设置选取类型(视频、图片)
            .build()
            .show()
    }

    /**
     * Text send path: debounce, empty check and connectivity check, then post and refresh through
     * a "next" fetch. On failure, or when offline, the text is kept as a local entry through
     * createErrorMessage.
     */
    private fun sendImMessage() {
        val time = System.currentTimeMillis()
        // Taps or IME send actions within 500 ms of the last accepted one are dropped, so one
        // message is not posted twice.
        if ((time - mTime) < 500) {
            return
        }
        mTime = time
        val message = binding.etMessage.text.toString().trim()
        if (message.isEmpty()) {
            ToastUtils.showToast("发送信息不能为空")
            return
        }
        if (!isConnected(this)) {
            // Offline sends never reach the server; the text is only added to the list as a local
            // entry.
            createErrorMessage(message)
            binding.etMessage.setText("")
            return
        }
        val map = mutableMapOf<String, String>()
        map["gid"] = mGid
        map["uid"] = mUid
        map["msg"] = message
        map["uniqueKey"] = "$mUid${System.currentTimeMillis()}"
        binding.etMessage.setText("")
        // Points the "im" domain of RetrofitUrlManager at the IM base URL before each IM request
        // in this class.
        RetrofitUrlManager.getInstance().putDomain("im", IMAppConfig().baseUrl)
        binding.rvList.scrollToPosition(mMessageList.size - 1)
        request(this, ApiAppClient.getApiService().sendImMessage(map.mapToRequestBody()),
            {
                // Clears the queued poll so the fetch started here does not run beside a pending
                // one; its callback schedules the next poll.
                mHandler.removeCallbacksAndMessages(null)
                mPageType = PAGE_TYPE_NEXT
                getChartMessage()
            },
            { code, msg -> createErrorMessage(message) })
    }

    private fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, which counts as not connected.
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isAvailable
    }

    /**
     * Builds a local ImMessage from the current user, the stored nickname and the time, appends it
     * and scrolls to it. It is not sent, and it stays in the list until a successful resend
     * removes it.
     */
    private fun createErrorMessage(message: String) {
        val time = System.currentTimeMillis()
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        mMessageList.add(
            ImMessage(
                "1",
                mUid,
                PrefTool.getString("nickname"),
                message,
                "",
                dateFormat.format(date),
                1,
                "${mUid}_$time"
            )
        )
        mAdapter.notifyDataSetChanged()
        binding.rvList.scrollToPosition(mMessageList.size - 1)
    }

    private fun initSwipe() {
        // Sets up the pull-to-refresh colors, creates the adapter with its three callbacks and
        // connects refresh to a "prev" fetch.
        binding.srlLayout.setColorSchemeColors(
            resources.getColor(studio.carbonylgroup.textfieldboxes.R.color.A400red),
            resources.getColor(com.alibaba.security.rp.R.color.ab_face_dialog_negative),
            resources.getColor(com.component.dly.xzzq_ywsdk.R.color.app_color_theme_4)
        )
        mAdapter = ImChartAdapter(this, mMessageList, mUid, mCurrentFontSize)
        mAdapter.sendMessageError = {
            showMessageResendDialog(it)
        }
        // Long press on a header only mentions the author when the message's d differs from mUid.
        mAdapter.onHeaderLongClick = {
            val imMessage = mMessageList[it]
            if (mUid != imMessage.d) {
                longClickHeader(it)
            }
        }
        mAdapter.showImageGallery = {
            showImGallery(it)
        }
        // stackFromEnd fills the list from the bottom, so short conversations sit next to the
        // input bar.
        binding.rvList.layoutManager = LinearLayoutManager(this).also { it.stackFromEnd = true }
        binding.rvList.adapter = mAdapter
        binding.srlLayout.setOnRefreshListener {
            // Refresh switches to "prev" and cancels any queued poll; getChartMessage's callbacks
            // stop the spinner and schedule the next poll.
            binding.srlLayout.isRefreshing = true
            mPageType = PAGE_TYPE_PREV
            mHandler.removeCallbacksAndMessages(null)
            getChartMessage()
        }
    }

    /**
     * Opens a preview of the m values of all messages whose p is not "1", starting at the first
     * entry equal to the tapped message's m; indexOf gives -1 when there is no match.
     */
    private fun showImGallery(position: Int) {
        val image = mMessageList[position].m
        val list = mMessageList.filter { it.p != "1" }
        val mutableListOf = mutableListOf<String>()
        list.forEach { mutableListOf.add(it.m) }
        val indexOf = mutableListOf.indexOf(image)
        ImagePreview
            .instance
            .setContext(this)
            .setImageList(mutableListOf)
            .setIndex(indexOf)
            .setEnableDragClose(true)
            .start()
    }

    private fun longClickHeader(position: Int) {
        if (position >= mMessageList.size) {
            return
        }
        val nickName = mMessageList[position].n
        val input = binding.etMessage.text.toString()
        // Skips the insert when the input already contains this mention.
        if (null != nickName && nickName.isNotEmpty() && input.isNotEmpty() && input.indexOf("@$nickName") != -1) {
            return
        }
        if (binding.etMessage.hasFocus()) {
            if (input.isEmpty()) {
                binding.etMessage.setText("@$nickName")
                binding.etMessage.setSelection(binding.etMessage.text.length)
            } else {
                val index = binding.etMessage.selectionStart
                val messageStart = input.substring(0, index)
                val messageEnd = input.substring(index)
                binding.etMessage.setText("$messageStart@$nickName$messageEnd")
                binding.etMessage.setSelection(index + nickName.toString().length + 1)
            }
        } else {
            // Without focus there is no reliable cursor, so the mention is appended at the end.
            val message = "${binding.etMessage.text}@$nickName"
            binding.etMessage.setText(message)
            binding.etMessage.setSelection(message.length)
        }
    }

    /**
     * Shows a dialog that can only be closed with its buttons; confirm resends the message at the
     * tapped position.
     */
    private fun showMessageResendDialog(position: Int) {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_im_message_resend)
        dialog.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dialog.dismiss()
            resendMessage(position)
        }
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    /**
     * Re-posts the text of a local entry. On success the entry is removed and a "next" fetch
     * brings in the server's copy. On failure the entry stays, and the list is not refreshed.
     */
    private fun resendMessage(position: Int) {
        // The position may be stale if the list changed while the dialog was open; refreshing the
        // adapter redraws the current rows.
        if (position >= mMessageList.size) {
            mAdapter.notifyDataSetChanged()
            return
        }
        if (!isConnected(this)) {
            Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show()
            return
        }
        val imMessage = mMessageList[position]
        val map = mutableMapOf<String, String>()
        map["gid"] = mGid
        map["uid"] = mUid
        map["msg"] = imMessage.m
        // A fresh uniqueKey is built from the current time, so a resend carries a different key
        // than the first attempt.
        map["uniqueKey"] = "$mUid${System.currentTimeMillis()}"
        RetrofitUrlManager.getInstance().putDomain("im", IMAppConfig().baseUrl)
        request(this, ApiAppClient.getApiService().sendImMessage(map.mapToRequestBody()),
            {
                mHandler.removeCallbacksAndMessages(null)
                mMessageList.remove(imMessage)
                mPageType = PAGE_TYPE_NEXT
                getChartMessage()
            },
            { code, msg ->
            })
    }

    /**
     * Serves two kinds of message: SCROLL_BOTTON decides whether to scroll after new data, and any
     * other value is the poll tick. Offline ticks only re-post themselves after mDisplay, so
     * polling pauses without ending.
     */
    private val mHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SCROLL_BOTTON -> {
                    // The first "next" fetch always scrolls to the bottom. Later batches scroll
                    // only when the user is already near the end, so reading older messages is not
                    // interrupted.
                    if (mPageType == PAGE_TYPE_NEXT && isFirstGetMessage) {
                        isFirstGetMessage = false
                        binding.rvList.scrollToPosition(mMessageList.size - 1)
                    } else if (isNeedScrollBottom()) {
                        mSendImageSize = 0
                        binding.rvList.scrollToPosition(mMessageList.size - 1)
                    }
                }
                else -> {
                    if (isConnected(this@IMChartActivity)) {
                        mPageType = PAGE_TYPE_NEXT
                        getChartMessage()
                    } else {
                        this.sendEmptyMessageDelayed(0, mDisplay)
                    }
                }
            }
        }
    }

    /**
     * Picks the anchor mid: "0" for an empty list, the first item's i for "prev", otherwise the
     * last non-empty i. Example: three messages where only the last has an empty i gives the
     * middle message's i.
     */
    private fun getChartMessage() {
        val mid: String = when {
            mMessageList.isEmpty() -> "0"
            mPageType == PAGE_TYPE_PREV -> mMessageList[0].i
            else -> getLastMid(mMessageList.size - 1)
        }
        RetrofitUrlManager.getInstance().putDomain("im", IMAppConfig().baseUrl)
        val map = mutableMapOf<String, String>()
        map["gid"] = mGid
        map["mid"] = mid
        map["uid"] = mUid
        map["pageType"] = mPageType
        // The page type is captured before the call so the callback restores the value this
        // request was made with.
        val pageType = mPageType
        isFetching = true
        request(this, ApiAppClient.getApiService().getImGroupMessages(map.mapToRequestBody()),
            { obj: ImMessageBean ->
                isFetching = false
                mPageType = pageType
                binding.srlLayout.isRefreshing = false
                if (null != obj.onlineNum) {
                    binding.tvSubTitle.text = "(在线人数${obj.onlineNum}人)"
                }
                if (obj.ms.isNotEmpty()) {
                    addData(obj.ms)
                    // The 200 ms delay lets the RecyclerView lay out the new rows before
                    // findLastVisibleItemPosition is read.
                    mHandler.sendEmptyMessageDelayed(SCROLL_BOTTON, 200)
                }
                if (mPageType == PAGE_TYPE_PREV) {
                    mPageType = PAGE_TYPE_NEXT
                }
                // Each successful or failed reply schedules exactly one next poll, which keeps the
                // loop running.
                mHandler.sendEmptyMessageDelayed(0, mDisplay)
            },
            { code, msg ->
                isFetching = false
                binding.srlLayout.isRefreshing = false
                mHandler.sendEmptyMessageDelayed(0, mDisplay)
            },
            { isFetching = false })
    }

    /**
     * Counts as near the bottom when the last visible row plus mSendImageSize reaches size minus
     * 2. Example: 20 messages with row 18 visible is true; row 15 plus 3 uploaded images also
     * reaches 18.
     */
    private fun isNeedScrollBottom(): Boolean {
        if (mMessageList.isEmpty()) {
            return false
        }
        var isBottom = false
        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
        val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
        KLog.e("QiuF", "lastPosition:$lastVisibleItemPos  mMessageList.size:${mMessageList.size}")
        if (lastVisibleItemPos + mSendImageSize >= mMessageList.size - 2) {
            isBottom = true
        }
        return isBottom
    }

    /**
     * Walks backwards from index to the nearest message with a non-empty i; returns "" when it
     * reaches index 0 with no such message.
     */
    private fun getLastMid(index: Int): String {
        val item = mMessageList[index]
        return if (TextUtils.isEmpty(item.i)) {
            if (index == 0) {
                ""
            } else {
                getLastMid(index - 1)
            }
        } else {
            item.i
        }
    }

    /**
     * "next" batches are merged without repeating a known i; "prev" batches are put at the top as
     * they arrive.
     */
    private fun addData(ms: List<ImMessage>) {
        binding.srlLayout.isRefreshing = false
        if (mPageType == PAGE_TYPE_NEXT) {
            filterAndAddData(ms)
        } else if (mPageType == PAGE_TYPE_PREV) {
            mMessageList.addAll(0, ms)
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun filterAndAddData(ms: List<ImMessage>) {
        val size = ms.size
        // The known i values are taken once before the loop, so each new item is checked against
        // the list as it was before this batch.
        val compareList = mMessageList.map { it.i }.toList()
        for (i in 0 until size) {
            if (!compareList.contains(ms[i].i)) {
                mMessageList.add(ms[i])
            }
        }
    }

    /**
     * Dropping queued messages stops the poll and scroll callbacks after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getResultData returns null for results that are not the picker's, so other results end
        // here.
        val selectList: List<String> =
            SmartMediaPicker.getResultData(this, requestCode, resultCode, data) ?: return
        if (selectList.isEmpty()) return
        runOnUiThread {
            doUploadFiles(selectList)
        }
    }

    private var uploadKey: String = ""

    /**
     * An upload key must be fetched before the picker opens; an empty key stops the flow with no
     * picker. Error code 970 shows the limit dialog, and the stored key is cleared on any failure.
     */
    private fun queryUploadKey() {
        RetrofitUrlManager.getInstance().putDomain("im", IMAppConfig().baseUrl)
        val map = mutableMapOf<String, String>()
        map["gid"] = mGid
        map["uid"] = mUid
        request(
            this,
            ApiAppClient.getApiService().queryUploadKey(map.mapToRequestBody()),
            { result: ImUploadKeyBean ->
                if (result.uploadKey.isNullOrEmpty()) {
                    return@request
                }
                uploadKey = result.uploadKey ?: ""
                choosePhoto()
            },
            { code: Int, msg: String ->
                if (code == 970) {
                    showFullHouseDialog()
                }
                uploadKey = ""
            })
    }

    /**
     * Decodes each picked file, compresses it and saves a copy, then uploads all the copies in one
     * multipart request using the key from queryUploadKey.
     */
    private fun doUploadFiles(photoList: List<String>) {
        if (!isConnected(this)) {
            Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show()
            return
        }
        showLoading()
        val imgFilesPath = FileUtils.getFilesPath(this)
        // GIFs are left out with a notice, and images that cannot be decoded are skipped, so files
        // may end up empty.
        val gifFilesPath = photoList.filter { it.endsWith(".gif") }
        if (gifFilesPath.isNotEmpty()) {
            toast("暂不支持发送Gif图片")
        }
        val photoLists = photoList.filter { !it.endsWith(".gif") }
        // Files that cannot be decoded give a null bitmap and are dropped by mapNotNull.
        val files = photoLists.mapNotNull {
            val bitmap = BitmapFactory.decodeFile(it)
            val compressImageBitmap = bitmap?.let { b -> compressImage(b) }
            val saveFile = if (null != compressImageBitmap) {
                saveFile(
                    compressImageBitmap,
                    imgFilesPath,
                    "${System.currentTimeMillis()}_${File(it).name}"
                )
            } else {
                null
            }
            saveFile
        }
        if (files.isEmpty()) {
            hideLoading()
            return
        }
        // Polling stops during the upload; both callbacks restart it with a "next" fetch.
        mHandler.removeCallbacksAndMessages(null)
        RetrofitUrlManager.getInstance().putDomain("im", IMAppConfig().baseUrl)
        val partsList = mutableListOf<MultipartBody.Part>()
        files.forEach {
            val imageFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), it)
            // Every image goes under the same form field name "files".
            val imageBodyPart = MultipartBody.Part.createFormData(
                "files",
                it?.name,
                imageFileBody
            )
            partsList.add(imageBodyPart)
        }
        binding.rvList.scrollToPosition(mMessageList.size - 1)
        request(
            this,
            ApiAppClient.getApiService().imUploadFile(uploadKey, partsList),
            {
                // The key is cleared after success or failure, so the next image send asks for a
                // new one.
                uploadKey = ""
                // Lets isNeedScrollBottom treat the user as near the bottom even though the new
                // images push the end further away.
                mSendImageSize = files.size
                mHandler.removeCallbacksAndMessages(null)
                mPageType = PAGE_TYPE_NEXT
                getChartMessage()
                hideLoading()
                binding.rvList.scrollToPosition(mMessageList.size - 1)
            },
            { code: Int, msg: String ->
                uploadKey = ""
                hideLoading()
                if (code == 970) {
                    showFullHouseDialog()
                }
                mHandler.removeCallbacksAndMessages(null)
                mPageType = PAGE_TYPE_NEXT
                getChartMessage()
            })
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the screen is not in front, because every queued message is removed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // onPause clears every queued message, so a missing poll with no fetch in flight means the
        // loop has stopped and must be restarted.
        if (!mHandler.hasMessages(0) && !isFetching) {
            mPageType = PAGE_TYPE_NEXT
            getChartMessage()
        }
        val fontSize = getSharedPreferences("im", Context.MODE_PRIVATE).getInt(
            "font_size", 1
        )
        if (fontSize != mCurrentFontSize) {
            mCurrentFontSize = fontSize
            mAdapter.setNewFontSize(fontSize)
        }
        // Title size follows the saved level: level 1 gives 18 and level 2 gives 23.
        binding.tvTitle.textSize = (fontSize * 5 + 13).toFloat()
    }

    /**
     * Re-encodes as JPEG until the data is at most 1024 KB, by integer KB. The first pass is
     * quality 100; later passes use 99, 89 and so on down to 9, at most ten more passes, and then
     * decodes the last result.
     */
    private fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 99
        while (baos.toByteArray().size / 1024 > 1024 && options > 0) {  //循环判断如果压缩后图片是否大于1024kb,大于继续压缩
            baos.reset() //重置baos即清空baos
            image.compress(
                Bitmap.CompressFormat.JPEG,
                options,
                baos
            ) //这里压缩options%，把压缩后的数据存放到baos中
            options -= 10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into path/fileName; only the last folder level is
     * created when missing. Stream errors propagate as IOException.
     */
    @Throws(IOException::class)
    fun saveFile(bm: Bitmap, path: String, fileName: String): File {
        val dirFile = File(path)
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        val myCaptureFile = File(path, fileName)
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
        bos.close()
        return myCaptureFile
    }

    /**
     * Shows the image sending limit dialog for error code 970; only its confirm button closes it.
     */
    private fun showFullHouseDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_im_image_send_limitation)
        dialog.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    companion object {
        /**
         * Both page types are sent as the "pageType" request field.
         */
        val PAGE_TYPE_PREV: String = "prev"
        val PAGE_TYPE_NEXT: String = "next"
        val SCROLL_BOTTON: Int = 999999
        /**
         * Opens the chat screen with the extras initData reads; reqRate is in seconds and becomes
         * the poll interval.
         */
        fun startActivity(
            context: Context,
            groupName: String,
            gid: String,
            uid: String,
            reqRate: Int
        ) {
            val intent = Intent(context, IMChartActivity::class.java)
            intent.putExtra("groupName", groupName)
            intent.putExtra("gid", gid)
            intent.putExtra("reqRate", reqRate)
            intent.putExtra("uid", uid)
            context.startActivity(intent)
        }
    }
}

private const val TAG = "IMChartActivity"
