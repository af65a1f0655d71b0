/*
 * Drives a form for creating or editing a scheduled live room: cover image, title, start time,
 * product list and a promo video. Picked files come back through onActivityResult; images are
 * size-checked and shown locally, while videos are size-checked and uploaded right away with
 * progress feedback. Initial data is either an existing room (edit mode, positive roomId) or the
 * last room used as a template, plus a default cover. Saving runs a fixed chain: field checks,
 * then (when creating) a scan for active rooms, then an optional cover upload, then one modify
 * request. Success posts an EventBus map so listeners can refresh the room list.
 */
package com.peldetec.yuanzi.Fragment.live;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.lorrovia.data.app.HeadImage;
import com.lorrovia.data.app.LastLiveRoomDetail;
import com.lorrovia.data.app.LiveRoomBean;
import com.lorrovia.data.app.LiveRoomListBean;
import com.lorrovia.data.app.LiveRoomProductBean;
import com.lorrovia.data.app.LiveRoomStatus;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxPhotoTool;
import com.peldetec.yuanzi.Activity.live.LiveGoodsManagerActivity;
import com.peldetec.yuanzi.Activity.live.LivePreviewVideoActivity;
import com.peldetec.yuanzi.Activity.live.LiveRoomManagerActivity;
import com.peldetec.yuanzi.Fragment.LiveRoomApi;
import com.peldetec.yuanzi.Utils.LoadProgressDialog;
import com.peldetec.yuanzi.Utils.VideoUtils;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.entity.ProgressRequestBody;
import com.peldetec.yuanzi.module.common.net.entity.RequestProgressListener;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.view.pickerView.picker.TimePicker;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomCreateFragment extends BaseFragment {
    private static final String KEY_SITE = "site";
    private static final String KEY_PRODUCT_ID = "productId";
    private static final int GOODS_RESULT_CODE = 300;
    private static final int PICK_VIDEO_REQUEST = 123; //请求码
    public static final String EVENT_CHANGE_ROOM_LIST = "changeRoomList";

    private TimePicker mTimePicker;

    private OnBackPressedCallback onBackPressedCallback;
    private XCRoundRectImageView mImgLiveRoomCover;
    private RelativeLayout mBtnSelectCover;
    private EditText mEtInputLiveTitle;
    private RelativeLayout mLiveStartTimeView;
    private RelativeLayout mLiveSelGoodsView;
    private Button mBtnCreateLiveRoom;
    private TextView mTvLiveStartTime;
    private TextView mTvLiveGoods;

    private String mPreviewUrl;
    private LinearLayout mllUploadView;
    private ConstraintLayout mllUploadingView;
    private RelativeLayout mrlPlayingBgView;
    private ImageView mIvPlayBGView;
    private RelativeLayout mRlReUploadView;

    /**
     * Epoch milliseconds of the planned start. It starts six minutes ahead (now + 360,000 ms), so
     * the default already clears both the picker's five-minute minimum and the create button's
     * one-minute minimum.
     */
    private Long selectedTime = startTimeAfterMinutes(6);
    /**
     * Filled in initView. The picker's upper bound is the last minute of this year.
     */
    private int currYear = 0;
    /**
     * Set by an accepted picker choice, or when editing an existing room. Loading the last room as
     * a template clears it, so a new start time must be picked before the button can enable.
     */
    private boolean hasSelectedTime = false;
    /**
     * Formatted start time shown in the label. It must be non-empty for checkCreateEnable to pass.
     */
    private String mDateStr;
    private String mLocalLivePromoVideoPath;

    /**
     * Server read path of the promo video. It is null until an upload succeeds, or it is filled
     * from mPreviewUrl at click time.
     */
    private String mRemoteLivePromoVideoPath;
    /**
     * Minute-precision format. It is used both for display and to cut selectedTime down to a whole
     * minute before the picker is seeded.
     */
    private DateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.CHINA);
    /**
     * Month, day and weekday format, used only for the picker's date column.
     */
    private DateFormat mDataFormat = new SimpleDateFormat("MM月dd日  E",
            Locale.CHINA);

    /**
     * True once any cover is known: a picked local image, the server default cover, or a loaded
     * room's cover.
     */
    private boolean isHasCover = false;

    //商品列表
    private List<Map<String, String>> mGoodsIds;
    /**
     * Product objects passed to and returned from the goods manager screen. mGoodsIds is the part
     * that is actually sent in the save request.
     */
    private ArrayList<LiveRoomProductBean.LiveRoomProduct> mProductList;
    private LoadProgressDialog mLoadDialog;
    /**
     * A positive value means editing that room. Zero, which getInt returns when the argument is
     * absent, means creating.
     */
    private int mRoomId;
    /**
     * Local file path of a newly picked cover. When it is set, saving uploads the file first
     * instead of reusing mLiveCoverUrl.
     */
    private String mLiveCoverPath;

    private ProgressBar mUploadProgressBar;
    private TextView mTvUploadProgress;
    private TextView mbCancel;

    //本地宣传视频的uri
    private Uri mLocalLivePromoVideoUri;
    /**
     * Handle of the running video upload. Cancel and onDestroyView dispose it; onError and
     * onComplete reset it to null.
     */
    private Disposable uploadVideoDisposable;

    /**
     * Read from the arguments and added to the save request only when non-empty.
     */
    private String mLiveAccount;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_modify_live_room;
    }

    @Override
    protected void initView() {


        mImgLiveRoomCover = content.findViewById(R.id.img_live_room_cover);
        mBtnSelectCover = content.findViewById(R.id.btn_select_cover);
        mEtInputLiveTitle = content.findViewById(R.id.et_input_live_title);
        mLiveStartTimeView = content.findViewById(R.id.live_start_time_view);
        mLiveSelGoodsView = content.findViewById(R.id.live_sel_goods_view);
        mBtnCreateLiveRoom = content.findViewById(R.id.btn_create_live_room);
        mTvLiveStartTime = content.findViewById(R.id.tv_live_start_time);
        mTvLiveGoods = content.findViewById(R.id.tv_live_goods);
        mllUploadView = content.findViewById(R.id.ll_shangchuan_bg);
        mllUploadingView = content.findViewById(R.id.ll_shangchuan_bg_uploading);
        mrlPlayingBgView = content.findViewById(R.id.ll_player_bg);
        mIvPlayBGView = content.findViewById(R.id.iv_player_bg);
        mRlReUploadView = content.findViewById(R.id.rl_reupload_video);
        mUploadProgressBar = content.findViewById(R.id.progress_bar_upload);
        mTvUploadProgress = content.findViewById(R.id.tv_progress_upload);
        mbCancel = content.findViewById(R.id.tv_cancel_btn);

        // Stays disabled until checkCreateEnable finds every required field filled.
        mBtnCreateLiveRoom.setEnabled(false);

        setupOnBackPressedCallback();

        mllUploadView.setOnClickListener(v -> {
            //上传视频
            openVideoGallery();
        });

        mBtnSelectCover.setOnClickListener(v -> {
            openAlbum();
        });

        // Shown by the save flow and by the initial loads. Every network callback that ends one of
        // those flows dismisses it.
        mLoadDialog = LoadProgressDialog.createDialog(requireContext());

        currYear = Calendar.getInstance().get(Calendar.YEAR);
        mLiveStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示日期选择对话框
                if (mTimePicker == null) {
                    buildTimePicker();
                }
                Date date = null;
                try {
                    // Formatting and then parsing truncates to the minute. For example,
                    // 10:05:42.300 becomes 10:05:00.000 before the picker is seeded, so it lands
                    // on a whole-minute entry.
                    date = mSimpleDateFormat.parse(mSimpleDateFormat.format(selectedTime));
                    mTimePicker.setSelectedDate(date.getTime());


                } catch (ParseException e) {
                    e.printStackTrace();
                }

                hideKeyboard();
                if (mEtInputLiveTitle != null) {
                    mEtInputLiveTitle.clearFocus();
                }

                mTimePicker.show();
            }
        });
        // The goods screen receives the room id plus the current selections. Its result arrives in
        // onActivityResult under GOODS_RESULT_CODE.
        mLiveSelGoodsView.setOnClickListener(v -> {

            Intent intent = new Intent(requireActivity(), LiveGoodsManagerActivity.class);
            intent.putExtra("roomId", mRoomId);
            if (mGoodsIds != null) {
                intent.putExtra("goodsIds", (Serializable) mGoodsIds);
            }
            if (mProductList != null) {
                intent.putParcelableArrayListExtra("productList", mProductList);
            }
            startActivityForResult(intent, GOODS_RESULT_CODE);
        });
        mEtInputLiveTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every title edit re-evaluates whether the create button may be enabled.
                checkCreateEnable();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBtnCreateLiveRoom.setOnClickListener(v -> {

            boolean isEdit = mRoomId > 0;

            // New rooms must start more than one minute from now at click time. A time picked
            // earlier with the five-minute margin can drift too close while the form stays open.
            // Editing skips this check.
            if (!isEdit && (selectedTime <= startTimeAfterMinutes(1))) {
                toast("开播时间请大于当前时间1分钟");
                return;
            }

            // The goods check lives here because checkCreateEnable accepts a non-null but empty
            // list.
            if (mGoodsIds == null || mGoodsIds.isEmpty()) {
                toast("至少添加一件商品");
                return;
            } else {
                // An unchanged room keeps its server preview URL. A fresh upload has already set
                // the remote path, so it takes priority.
                if (mRemoteLivePromoVideoPath == null && mPreviewUrl != null) {
                    mRemoteLivePromoVideoPath = mPreviewUrl;
                }
                if (mRemoteLivePromoVideoPath == null || mRemoteLivePromoVideoPath.isEmpty()) {
                    toast("请上传直播宣传片");
                    return;
                }
            }

            // Shown before any network call. Each later branch (active-room found, list failure,
            // cover upload failure, save success or failure) dismisses it.
            mLoadDialog.show();

            if (isEdit) {
                //编辑
                logicCreateRoom();
            } else {
                //创建
                //检查是否有进行中和未开始直播间, 查询进行中和未开始的直播间,如果有提示用户结束当前直播间, 然后才能创建
                LiveRoomApi.getLiveRoomList(requireContext(), 1, 10, new LiveRoomApi.LiveRoomListCallback() {
                    @Override
                    public void onSuccess(LiveRoomListBean liveRoomListBean) {
                        List<LiveRoomBean> list = liveRoomListBean.getPageInfo().getList();
                        for (LiveRoomBean liveRoomBean : list) {
                            if (liveRoomBean.getStatusEnum() == LiveRoomStatus.LIVE_PLAYING || liveRoomBean.getStatusEnum() == LiveRoomStatus.NOT_STARTED) {
                                toast("您当前有未直播的直播间，请直播结束后再创建直播间");
                                mLoadDialog.dismiss();
                                return;
                            }
                        }

                        logicCreateRoom();

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        mLoadDialog.dismiss();
                    }
                });
            }

        });
        mRlReUploadView.setOnClickListener(v -> {
            openVideoGallery();
        });
        // Acts only while an upload handle exists. Once the upload has finished or failed, the
        // handle is null and this click does nothing.
        mbCancel.setOnClickListener(v -> {
            if (uploadVideoDisposable != null) {
                uploadVideoDisposable.dispose();
                mllUploadingView.setVisibility(View.GONE);
                mllUploadView.setVisibility(View.VISIBLE);
                mrlPlayingBgView.setVisibility(View.GONE);
                mRlReUploadView.setVisibility(View.GONE);
            }
        });
        // Plays mPreviewUrl, which is set after a successful upload or taken from the loaded room.
        mrlPlayingBgView.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), LivePreviewVideoActivity.class);
            intent.putExtra("url", mPreviewUrl);
            requireActivity().startActivity(intent);
        });

    }

    /**
     * A newly picked local cover is uploaded first, and its server URL is then handed to
     * createLiveRoom. Otherwise the already known mLiveCoverUrl (the default or the loaded room's
     * cover) is used directly.
     */
    private void logicCreateRoom() {
        if (mLiveCoverPath != null && !mLiveCoverPath.isEmpty()) {
            uploadLiveCover();
        } else {
            createLiveRoom(mLiveCoverUrl);
        }
    }

    /**
     * Accepts any video MIME type. The chosen uri comes back in onActivityResult under
     * PICK_VIDEO_REQUEST.
     */
    private void openVideoGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*"); //选择视频
        startActivityForResult(intent, PICK_VIDEO_REQUEST);
    }

    private void setupOnBackPressedCallback() {
        // 使用新的OnBackPressedCallback处理返回事件
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, onBackPressedCallback);

    }

    /**
     * Inside the manager activity, back becomes the same room-list change event that a successful
     * save posts, and the activity is not finished here. In any other host activity, that activity
     * is finished.
     */
    private void handleBackPressed() {
        if (requireActivity() instanceof LiveRoomManagerActivity) {
            Map map = new HashMap();
            map.put("eventKey", EVENT_CHANGE_ROOM_LIST);
            EventBus.getDefault().post(map);
        } else {
            requireActivity().finish();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
        }
        if (uploadVideoDisposable != null) {
            // Disposing stops onNext and onError from touching views that are being released.
            uploadVideoDisposable.dispose();
        }
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }

    }

    /**
     * 初始化 Fragment 特定数据
     */
    @Override
    protected void initData() {

        // getInt yields 0 when roomId is missing, which selects the last-room template path below.
        if (getArguments() != null) {
            mRoomId = getArguments().getInt("roomId");
            mLiveAccount = getArguments().getString("liveAccount");
            // The dialog is shown only when arguments exist. Both loaders dismiss it on success and on failure.
            mLoadDialog.show();
            if (mRoomId > 0) {
                getLiveRoomById();
            } else {
                getLastRoomDetail();
            }
        } else {
            //初始化加载数据
            getLastRoomDetail();
        }
    }

    /**
     * Request code 10 is matched in onActivityResult to route the picked image to
     * displayImageInfo.
     */
    private void openAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 10);
    }

    /**
     * Returns the byte size for file and content uris, and 0 for a null uri, any other scheme, or
     * a provider that reports no size. Callers therefore let unknown sizes pass their limits.
     */
    private long getFileSize(Uri uri) {
        long size = 0;
        if (uri == null) {
            return size;
        }
        // 获取uri的路径
        File file = new File(Objects.requireNonNull(uri.getPath()));
        // 判断scheme是否是file
        if (Objects.equals(uri.getScheme(), ContentResolver.SCHEME_FILE)) {
            size = file.length();
        }
        // 判断scheme是否是content
        else if (Objects.equals(uri.getScheme(), ContentResolver.SCHEME_CONTENT)) {
            // 查询文件大小，结束后自动关闭 Cursor
            try (Cursor cursor = requireActivity().getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {

                // moveToFirst and isNull guard against an empty cursor or a missing size column,
                // leaving size at 0.
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    // 获取文件的大小
                    size = cursor.getLong(0);
                }
            } catch (RuntimeException e) {
                Log.d("--->>>", "ex: " + e.getMessage());
            }
        }
        return size;
    }

    /**
     * Validates a picked cover and, if it is accepted, shows it and records its local path for
     * upload on save. Any exception is printed and the previous cover is kept.
     */
    private void displayImageInfo(Uri uri) {
        if (uri != null) {
            try {
                // 打开文件的输入流
                InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);
                // 获取图片的宽高
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the image header is read, so no pixel memory is allocated for the check.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();

                int height = options.outHeight;
                int width = options.outWidth;
                // The size is converted to KB. For example, 1,100,000 bytes is about 1074.2 KB,
                // which exceeds 1024 and is rejected. The limit is 1,048,576 bytes.
                double fileSize = getFileSize(uri) / 1024.0;
                if (fileSize > 1024) {
                    toast("上传的图片大小不超过1MB");
                    return;
                }
                isHasCover = true;
                // The resolved path is what uploadLiveCover reads later. The on-screen preview
                // loads straight from the uri.
                mLiveCoverPath = RxPhotoTool.getImageAbsolutePath(requireContext(), uri);
                Glide.with(requireActivity()).load(uri).into(mImgLiveRoomCover);
                checkCreateEnable();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Validates a picked video and starts uploading it at once. Any exception returns the panel to
     * the upload prompt.
     */
    private void displayVideoInfo(Uri uri) {
        if (uri != null) {
            try {
                long fileSize = getFileSize(uri);
                // 100 MB is 104,857,600 bytes. A size of 0 from an unresolvable uri passes this
                // check.
                if (fileSize > 1024 * 1024 * 100L) {
                    toast("上传的视频大小不超过100MB");
                    return;
                }

                mLocalLivePromoVideoPath = RxPhotoTool.getImageAbsolutePath(requireContext(), uri);
                mLocalLivePromoVideoUri = uri;

                // Hides the prompt, player and re-upload views and shows only the progress view
                // before the upload starts.
                mllUploadView.setVisibility(View.GONE);
                mrlPlayingBgView.setVisibility(View.GONE);
                mRlReUploadView.setVisibility(View.GONE);

                mllUploadingView.setVisibility(View.VISIBLE);
                uploadLiveVideo();

            } catch (Exception e) {
                Log.d("--->>>", "e" + e);
                mllUploadingView.setVisibility(View.GONE);
                mllUploadView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Example: minutes = 6 gives now + 6 × 60 × 1000 = now + 360,000 ms.
     */
    private long startTimeAfterMinutes(long minutes) {
        return System.currentTimeMillis() + minutes * 60 * 1000L;
    }

    /**
     * Builds the picker once, lazily, on the first tap of the start-time row. Its range runs from
     * now to the last minute of the current year and it is seeded with selectedTime.
     */
    private void buildTimePicker() {

        mTimePicker =
                new TimePicker.Builder(requireActivity(),
                        56, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        // A choice at or before now + 5 minutes only shows a toast. selectedTime,
                        // the label and hasSelectedTime keep their earlier values.
                        if (date.getTime() <= startTimeAfterMinutes(5)) {
                            toast("开播时间请大于当前时间5分钟");
                            return;
                        }
                        selectedTime = date.getTime();
                        mDateStr = mSimpleDateFormat.format(selectedTime);
                        mTvLiveStartTime.setText(mDateStr);
                        mTvLiveStartTime.setTextColor(Color.parseColor("#222222"));
                        hasSelectedTime = true;
                        hideKeyboard();
                        if (mEtInputLiveTitle != null) {
                            mEtInputLiveTitle.clearFocus();
                        }

                        checkCreateEnable();
                    }
                }).setRangDate(System.currentTimeMillis(), stringToTimestamp(currYear + "-12-31 23:59:00", "yyyy-MM-dd HH:mm:ss"))
                        .setContainsStarDate(false)
                        .setSelectedDate(selectedTime)
                        .setFormatter(new TimePicker.DefaultFormatter() {
                            @Override
                            public CharSequence format(TimePicker picker, int type, int i, long date) {
                                // 类型 32 的列用 mDataFormat 显示日期
                                if (type == 32) {
                                    return mDataFormat.format(date);
                                }
                                return super.format(picker, type, i, date);
                            }
                        }).create();
        // Seeds mDateStr with the default time so its non-empty condition can pass. The button
        // still waits for hasSelectedTime.
        mDateStr = mSimpleDateFormat.format(selectedTime);

        Log.d("--->>>", "selectedTime : " + selectedTime + " mDateStr: " + mDateStr);
    }

    //隐藏键盘和清除焦点的方法
    private void hideKeyboard() {
        try {
            View view = requireActivity().getCurrentFocus();
            if (view != null) {
                // 获取 InputMethodManager 并隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // 清除 EditText 的焦点
                view.clearFocus();
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * 将表示日期和时间的字符串转换为时间戳。
     *
     * @param dateTimeStr 表示日期和时间的字符串
     * @param format      字符串的格式模式
     * @return 对应的时间戳
     */
    public static long stringToTimestamp(String dateTimeStr, String format) {
        // The fixed +8 offset is applied regardless of the device time zone. For example, the last
        // minute of the year at 23:59 in +8 maps to 15:59 UTC on the same day. A string that does
        // not match the pattern yields -1, which callers store as-is.
        try {
            // 将字符串解析为 LocalDateTime
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
            LocalDateTime dateTime = LocalDateTime.parse(dateTimeStr, formatter);

            // 将 LocalDateTime 转换为 Instant，并设置时区为中国时区（东八区）
            Instant instant = dateTime.toInstant(ZoneOffset.ofHours(8));

            // 将 Instant 转换为时间戳（毫秒）
            return instant.toEpochMilli();
        } catch (DateTimeParseException e) {
            // 处理解析错误，可以根据实际需求进行处理
            System.out.println("时间格式解析失败: " + e.getMessage());
            // 返回一个无效的时间戳，这里使用 -1 表示
            return -1;
        }
    }

    /**
     * This method enables the button when the form is complete and disables it otherwise. A non-null but empty
     * goods list passes this check and is rejected in the click handler instead.
     */
    private void checkCreateEnable() {
        boolean enableCreate = isHasCover &&
                mEtInputLiveTitle.getText().length() > 0 && mDateStr != null &&
                !mDateStr.isEmpty() && hasSelectedTime && mGoodsIds != null;
        // Only the enabled path sets a background. Disabling leaves whatever background the button
        // already has.
        if (enableCreate) {
            mBtnCreateLiveRoom.setBackground(requireActivity().getDrawable(R.drawable.bg_create_live_btn));
        }
        mBtnCreateLiveRoom.setEnabled(enableCreate);
    }

    /**
     * Loads one room for edit mode and fills the form with the button text 编辑直播间. No default cover
     * is passed, so the cover comes only from the room's own image URL.
     */
    private void getLiveRoomById() {
        Map params = new HashMap();
        params.put("roomId", mRoomId);
        ApiAppClient.INSTANCE.getApiService().getLiveRoomDetail(NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(requireActivity()))
                .subscribe(new MyObserver<LastLiveRoomDetail>(requireActivity()) {
                    @Override
                    public void onSuccess(LastLiveRoomDetail entity) {
                        mLoadDialog.dismiss();
                        if (entity != null) {
                            setLiveRoomData(entity.getEntity(), null, "编辑直播间");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mLoadDialog.dismiss();
                    }
                });
    }

    /**
     * Builds the single save request used for both creating and editing. roomId is included only
     * when editing. The same image URL fills both the live and banner fields, startTimeStamp is
     * epoch milliseconds, and roomProducts is the productId/site map list.
     */
    private void createLiveRoom(String imgUrl) {
        Map params = new HashMap();
        if (mRoomId > 0) {
            params.put("roomId", mRoomId);
        }
        params.put("title", mEtInputLiveTitle.getText().toString());
        params.put("previewUrl", mRemoteLivePromoVideoPath);
        params.put("liveImgUrl", imgUrl);
        params.put("bannerImgUrl", imgUrl);
        params.put("roomProducts", mGoodsIds);
        params.put("startTimeStamp", selectedTime);
        if (mLiveAccount != null && !mLiveAccount.isEmpty()) {
            params.put("liveAccount", mLiveAccount);
        }

        ApiAppClient.INSTANCE.getApiService().modifyLiveRoom(NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(requireContext()))
                .subscribe(new MyObserver<Object>(requireContext()) {
                    @Override
                    public void onSuccess(Object entity) {
                        // Success posts the same room-list event as a back press inside the
                        // manager activity.
                        mLoadDialog.dismiss();
                        toast("直播间保存成功");
                        Map map = new HashMap();
                        map.put("eventKey", EVENT_CHANGE_ROOM_LIST);
                        EventBus.getDefault().post(map);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mLoadDialog.dismiss();
                        toast("直播间保存失败");
                    }
                });
    }

    /**
     * Shows the selected-goods count with part of the text colored.
     */
    private void setGoodsCountText(int count) {
        String goods = "已选择" + count + "个商品";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(goods);
        mTvLiveGoods.setTextColor(Color.parseColor("#222222"));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff3210"));
        int r = String.valueOf(count).length();
        int s = 4;
        // The prefix 已选择 has 3 chars, so with s = 4 the span covers indices 3 to 3 + r. For
        // example, count 12 gives r = 2 and span 3–6, coloring "12个".
        spannableStringBuilder.setSpan(colorSpan1, s - 1, s + r, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvLiveGoods.setText(spannableStringBuilder);
    }

    /**
     * Sends the whole cover file as the request body, typed multipart/form-data. Success chains
     * directly into createLiveRoom, which dismisses the dialog; failure dismisses it here.
     */
    private void uploadLiveCover() {
        File file = new File(mLiveCoverPath);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
        );
        ApiAppClient.INSTANCE.getApiService()
                .upLiveCover(requestFile)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<HeadImage>(this) {
                    @Override
                    public void onSuccess(HeadImage entity) {
                        // The returned read path becomes both image URLs in the save request.
                        String coverUrl = entity.getURL().getReadPath();
                        //创建
                        createLiveRoom(coverUrl);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mLoadDialog.dismiss();
                        toast("直播间保存失败");
                    }
                });
    }

    /**
     * Scales by the display density. For example, 8 dp at density 3.0 gives 24 px.
     */
    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics());
    }


    /**
     * Wraps a bitmap in a centered, anti-aliased, non-circular drawable whose corner radius is
     * given in dp.
     */
    public Drawable getRoundedCornerBitmapDrawable(Bitmap bitmap, float cornerRadiusInDp) {
        // 将圆角半径从 dp 转换为 px
        float cornerRadiusInPx = dpToPx(cornerRadiusInDp);

        // 创建圆角 Drawable
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        roundedBitmapDrawable.setGravity(Gravity.CENTER);
        roundedBitmapDrawable.setCircular(false); // 不是圆形 Drawable
        roundedBitmapDrawable.setCornerRadius(cornerRadiusInPx); // 设置圆角半径
        roundedBitmapDrawable.setAntiAlias(true); // 抗锯齿

        return roundedBitmapDrawable;
    }

    /**
     * Called after a successful upload with the local uri, so the first frame is read from the
     * device file rather than the server.
     */
    private void showUploadFinishView(Uri uri) {
        mRlReUploadView.setVisibility(View.VISIBLE);

        refreshPlayerUI(uri);
    }

    /**
     * Switches the video area to the player state and loads the first frame in the background.
     */
    private void refreshPlayerUI(Uri uri) {
        mrlPlayingBgView.setVisibility(View.VISIBLE);
        mRlReUploadView.setVisibility(View.VISIBLE);

        mllUploadView.setVisibility(View.GONE);
        mllUploadingView.setVisibility(View.GONE);
        Context context = requireContext();
        // The context is captured before the thread starts, and isAdded is checked before posting,
        // so no frame is set after the fragment has detached.
        new Thread(() -> {
            Bitmap firstFrame = VideoUtils.getVideoFirstFrame(context, uri);
            if (isAdded()) {
                requireActivity().runOnUiThread(() -> mIvPlayBGView.setImageBitmap(firstFrame));
            }
        }).start();
        // Copies the upload area's last measured height so the player background takes the same
        // space.
        int height = mllUploadView.getHeight();
        ViewGroup.LayoutParams layoutParams = mrlPlayingBgView.getLayoutParams();
        layoutParams.height = height;
        mrlPlayingBgView.setLayoutParams(layoutParams);
    }


    /**
     * Uploads the chosen video as a multipart "file" part, reporting progress through
     * updateUploadVideoProgress. On success it stores the server path in both the remote path and
     * the preview URL.
     */
    private void uploadLiveVideo() {
        File file = new File(mLocalLivePromoVideoPath);

        // onSuccess forces 100% so the bar ends full. Progress callbacks may come from the thread
        // writing the body, which is why updateUploadVideoProgress posts to the UI thread.
        ProgressRequestBody requestFile = ProgressRequestBody.create(
                file,
                "video/mp4", //根据视频类型调整
                new RequestProgressListener() {
                    @Override
                    public void onSuccess() {
                        updateUploadVideoProgress(100);
                    }

                    @Override
                    public void onProgress(int persent, long already, long total) {
                        updateUploadVideoProgress(persent);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                }
        );
        MultipartBody.Part videoPart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Cleared before sending, so it holds a URL only after this upload succeeds.
        mRemoteLivePromoVideoPath = null;

        uploadVideoDisposable = ApiAppClient.INSTANCE.getApiService()
                .upLiveVideo(videoPart)
                .compose(RxHelper.observableIO2Main(this))
                .subscribeWith(new DisposableObserver<BaseResponse<HeadImage>>() {
                    @Override
                    public void onNext(BaseResponse<HeadImage> response) {
                        int code = response.getCode();
                        Log.d("--->>>", "code : " + code);
                        // Only response code 100 counts as success. Any other code is routed
                        // directly into this observer's onError, resetting the UI.
                        if (code == 100) {
                            HeadImage headImage = response.getData();
                            mRemoteLivePromoVideoPath = headImage.getURL().getReadPath();
                            mPreviewUrl = mRemoteLivePromoVideoPath;
                            showUploadFinishView(mLocalLivePromoVideoUri);
                        } else {
                            onError(new Throwable("Upload failed: " + response.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Returns the panel to the upload prompt and drops the handle, which turns
                        // later cancel clicks into no-ops.
                        mLoadDialog.hide();
                        toast("直播间视频上传失败");
                        mllUploadingView.setVisibility(View.GONE);
                        mllUploadView.setVisibility(View.VISIBLE);

                        mrlPlayingBgView.setVisibility(View.GONE);
                        mRlReUploadView.setVisibility(View.GONE);
                        uploadVideoDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        Log.d("--->>>", "onComplete");
                        uploadVideoDisposable = null;
                    }
                });
    }

    private void updateUploadVideoProgress(int progress) {
        // Skips the update once the fragment is detached or its activity is finishing or
        // destroyed, because uploads can outlive the view.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            getActivity().runOnUiThread(() -> {
                mUploadProgressBar.setProgress(progress);
                mTvUploadProgress.setText(progress + "%");
            });
        }
    }

    /**
     * Loads the last room as a template for creating. It uses the server's default cover URL when
     * there is no previous room, or as a fallback cover when there is one.
     */
    private void getLastRoomDetail() {
        ApiAppClient.INSTANCE.getApiService().getLastLiveRoomDetail()
                .compose(RxHelper.observableIO2Main(requireActivity()))
                .subscribe(new MyObserver<LastLiveRoomDetail>(requireActivity()) {
                    @Override
                    public void onSuccess(LastLiveRoomDetail entity) {
                        mLoadDialog.dismiss();
                        if (entity != null) {
                            // With no previous room, only the default cover is applied and counted
                            // as a cover; the title, time and goods stay empty.
                            if (entity.getEntity() == null) {
                                mLiveCoverUrl = entity.getDefaultRoomUrl();
                                isHasCover = true;
                                Glide.with(requireActivity())
                                        .load(mLiveCoverUrl)
                                        .apply(new RequestOptions().transform(new RoundedCorners(20)))
                                        .into(mImgLiveRoomCover);
                            } else {
                                // A previous room pre-fills the form, but setLiveRoomData resets
                                // its start time because mRoomId is not positive here.
                                setLiveRoomData(entity.getEntity(), entity.getDefaultRoomUrl(), "创建直播间");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mLoadDialog.dismiss();
                    }
                });
    }

    /**
     * Server cover URL used when no local cover was picked. It is filled from the default cover or
     * from the loaded room.
     */
    private String mLiveCoverUrl;

    /**
     * Lowercases before checking extensions. For example, cover.JPG matches, while clip.mp4 or a
     * .webp URL does not.
     */
    public boolean isImage(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        url = url.toLowerCase();
        return url.endsWith(".png") || url.endsWith(".jpeg") || url.endsWith(".jpg");
    }

    /**
     * Fills the form from a room. buttonName tells apart edit (编辑直播间) from template (创建直播间), and
     * defaultRoomUrl is the cover used when the room has none.
     */
    private void setLiveRoomData(LiveRoomBean liveRoomBean, String defaultRoomUrl, String buttonName) {
        // The network callback can arrive after the fragment has detached, and requireActivity
        // below would then throw.
        if (!isAdded()) {
            return;
        }
        mBtnCreateLiveRoom.setText(buttonName);
        mPreviewUrl = liveRoomBean.getPreviewUrl();
        // A preview URL ending in an image extension is discarded, so the video area stays in
        // upload mode.
        if (isImage(mPreviewUrl)) {
            mPreviewUrl = null;
        }
        String liveImgUrl = liveRoomBean.getLiveImgUrl();
        // The room's own cover wins. In edit mode defaultRoomUrl is null, so a room without a
        // cover loads a null URL.
        if (liveImgUrl != null && !liveImgUrl.isEmpty()) {
            defaultRoomUrl = liveImgUrl;
        }
        Glide.with(requireActivity())
                .load(defaultRoomUrl)
                .apply(new RequestOptions().transform(new RoundedCorners(20)))
                .into(mImgLiveRoomCover);
        isHasCover = true;
        mLiveCoverUrl = defaultRoomUrl;

        mDateStr = liveRoomBean.getStartTimeStr();
        // The server string is parsed with a seconds pattern. A mismatch leaves -1 here, which
        // only the edit branch keeps.
        selectedTime = stringToTimestamp(mDateStr, "yyyy-MM-dd HH:mm:ss");
        if (mRoomId > 0) {
            mTvLiveStartTime.setText(mDateStr);
            hasSelectedTime = true;
        } else {
            // Template mode never reuses the old start time: it resets to now + 6 minutes and
            // requires a new pick.
            selectedTime = startTimeAfterMinutes(6);
            hasSelectedTime = false;
        }
        mTvLiveStartTime.setTextColor(Color.parseColor("#222222"));
        checkCreateEnable();

        if (liveRoomBean.getRoomProducts() != null && !liveRoomBean.getRoomProducts().isEmpty()) {
            setGoodsCountText(liveRoomBean.getRoomProducts().size());

            // Builds the same productId/site map list that the goods screen returns and that
            // createLiveRoom sends as roomProducts.
            mGoodsIds = new ArrayList<>();
            for (LiveRoomProductBean.LiveRoomProduct product : liveRoomBean.getRoomProducts()) {
                Map<String, String> dataObject = new HashMap<>();
                dataObject.put("productId", product.getProductId());
                dataObject.put("site", product.getSite());
                mGoodsIds.add(dataObject);
            }
            // The product objects are kept only in template mode. In edit mode only the room id
            // and goodsIds go to the goods screen.
            if (mRoomId <= 0) {
                mProductList = new ArrayList<>(liveRoomBean.getRoomProducts());
            }

        }
        mEtInputLiveTitle.setText(liveRoomBean.getTitle());

        // 直播间状态为直播中和已结束, 设置编辑上方和下方为禁止状态
        if (liveRoomBean.getStatusEnum() == LiveRoomStatus.LIVE_PLAYING || liveRoomBean.getStatusEnum() == LiveRoomStatus.COMPLETED) {
            mLiveStartTimeView.setOnClickListener(null);
            mLiveStartTimeView.setEnabled(false);
            mLiveStartTimeView.setClickable(false);

            int color = ContextCompat.getColor(requireContext(), com.lorrovia.resource.R.color.color_999999);
            mEtInputLiveTitle.setTextColor(color);
            mEtInputLiveTitle.setEnabled(false);
            mEtInputLiveTitle.setFocusable(false); // 禁用聚焦
            mEtInputLiveTitle.setClickable(false); // 禁用点击

            mTvLiveStartTime.setTextColor(color);
        }

        if (mPreviewUrl != null) {
            int height = mllUploadView.getHeight();
            ViewGroup.LayoutParams layoutParams = mrlPlayingBgView.getLayoutParams();
            layoutParams.height = height;
            mrlPlayingBgView.setLayoutParams(layoutParams);
            mrlPlayingBgView.setVisibility(View.VISIBLE);
            mllUploadView.setVisibility(View.GONE);
            mllUploadingView.setVisibility(View.GONE);
            // Re-upload is offered when the status enum is NOT_STARTED or the raw status is 0.
            if (liveRoomBean.getStatusEnum() == LiveRoomStatus.NOT_STARTED || liveRoomBean.getStatus() == 0) {
                mRlReUploadView.setVisibility(View.VISIBLE);
            }

            // The first frame is fetched from the remote URL off the main thread. The isAdded
            // check avoids posting after detach.
            new Thread(() -> {
                Bitmap firstFrameFromUrl = VideoUtils.getVideoFirstFrameFromUrl(mPreviewUrl);
                if (isAdded()) {
                    requireActivity().runOnUiThread(() ->
                            mIvPlayBGView.setImageBitmap(firstFrameFromUrl)
                    );
                }
            }).start();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is dereferenced directly, so each branch relies on a RESULT_OK result that carries
        // an Intent.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            displayImageInfo(uri);
        } else if (requestCode == PICK_VIDEO_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            displayVideoInfo(uri);
        } else if (requestCode == GOODS_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // The product list is replaced on every OK result, even with a count of 0. mGoodsIds
            // and the count label change only when the count is positive and goodsIds is a List.
            mProductList = data.getParcelableArrayListExtra("productList");
            int goodsCount = data.getIntExtra("goodsCount", 0);

            Serializable extra = data.getSerializableExtra("goodsIds");
            if (goodsCount > 0) {
                setGoodsCountText(goodsCount);
                if (extra instanceof List<?>) {
                    mGoodsIds = (List<Map<String, String>>) extra;
                    checkCreateEnable();
                }

            }
        }

    }


}
