/*
 * Previews invite posters in a ViewPager and lets the user copy the invite code or link, or share
 * the current poster as an image. Intent extras supply the starting page, the code, the URL and
 * posterSort, which maps each page index to a poster id. initData fetches InviteData; the adapter
 * is set and the pager moved to the starting page only when that succeeds. The share button waits
 * 300 ms, finds the page view currently shown, reports its poster id through sendPosition, renders
 * the view to a Bitmap and opens ShareDialog, whose save callback writes the bitmap to the
 * gallery.
 */
package com.peldetec.yuanzi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.data.app.InviteData;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.ypx.imagepicker.utils.PBitmapUtils;
import com.peldetec.yuanzi.Adapter.InvitiFriendTwoAdapter;
import com.peldetec.yuanzi.Dialog.ShareDialog;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PosterPreviewActivity extends BaseActivity {
    TextView tvTitle;
    private TextView tvCopyCode, tvCopyUrl, tvShareBtn;
    private ViewPager viewPager;
    private InvitiFriendTwoAdapter adapter;
    private View mView;
    private RecyclerView recyclerView;
    private int position;
    protected String code;
    protected String newUrl;
    protected ShareContent shareContent;
    private int index;
    private List<Integer> posterSort;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_preview;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCopyCode = findViewById(R.id.tv_copy_code);
        tvCopyUrl = findViewById(R.id.tv_copy_url);
        tvShareBtn = findViewById(R.id.tv_share_btn);
        tvTitle.setText(R.string.invite_friend);
        shareContent = new ShareContent();

        viewPager = findViewById(R.id.rv_invite);

        position = getIntent().getIntExtra("position", 0);
        code = getIntent().getStringExtra("code");
        newUrl = getIntent().getStringExtra("url");
        // posterSort is later indexed by the pager's current item, so entry i is the poster id of
        // page i.
        posterSort = getIntent().getIntegerArrayListExtra("posterSort");
        adapter = new InvitiFriendTwoAdapter(this);

        tvCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                if (cm != null) {
                    // Puts the invite code on the clipboard as a plain-text clip with a null
                    // label.
                    cm.setPrimaryClip(ClipData.newPlainText(null, code));
                    if (cm.hasPrimaryClip()) {
                        Objects.requireNonNull(cm.getPrimaryClip()).getItemAt(0).getText();
                    }
                }
                toast("邀请码复制成功");
            }
        });
        //复制地址
        tvCopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText(null, newUrl));
                    if (cm.hasPrimaryClip()) {
                        Objects.requireNonNull(cm.getPrimaryClip()).getItemAt(0).getText();
                    }
                }
                toast("复制成功");
            }
        });

        //分享按钮
        tvShareBtn.setOnClickListener(v -> {
            // Runs 300 ms after the tap. Example: with posterSort [3, 1, 2] on page 1, posterId 1
            // is reported. The id is sent even when no page view is found and the failure toast is
            // shown.
            new Handler().postDelayed(() -> {
                View view1 = getCurChild_vp(viewPager);
                index = posterSort.get(viewPager.getCurrentItem());
                sendPosition();
                if (view1 != null) {
                    Bitmap bitmap = PBitmapUtils.getViewBitmap(view1);
                    // The same bitmap is stored in shareContent for the dialog and passed to
                    // sharePoster for the save callback.
                    shareContent.setImgData(bitmap);
                    sharePoster(bitmap);
                } else {
                    toast("保存失败！");
                }
            }, 300);
        });
        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.root_view));
    }

    private void sendPosition() {
        // Builds the JSON body {"posterId": index}. The server's InviteData response is received
        // but not used.
        Map<String, Object> paramsMap = new HashMap<String, Object>(1) {{
            put("posterId", index);
        }};
        JSONObject jsonObject = new JSONObject(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().sendPosition(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<InviteData>(this) {
                    @Override
                    public void onSuccess(InviteData inviteData) {
                    }
                });
    }

    /**
     * 获取 viewpager的顺序为mCurIndex的孩子mCurChild
     *
     * @param viewPager ViewPager
     * @return 当前可见的view
     */
    public static View getCurChild_vp(ViewPager viewPager) {
        int childCount = viewPager.getChildCount();
        // The adapter is set only after getData succeeds; until then there is no page to return.
        if (viewPager.getAdapter() == null) {
            return null;
        }
        int adapterChildCount = viewPager.getAdapter().getCount();
        int mCurIndex = viewPager.getCurrentItem(); // 中间节点

        // 一般情况下  2*n+1
        if (childCount < 2 * viewPager.getOffscreenPageLimit() + 1) {
            // 如果ViewPager中加载的孩子数 < 2*n+1 并且 ViewPager中加载的孩子数 ！=
            // 适配器中的总大小（未被销毁），判断是否越界
            if (childCount != adapterChildCount) {

                if ((mCurIndex - viewPager.getOffscreenPageLimit()) >= 0) {
                    mCurIndex = viewPager.getOffscreenPageLimit();
                }

            }
        } else {
            mCurIndex = viewPager.getOffscreenPageLimit();
        }

        List<View> childViewList = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            childViewList.add(viewPager.getChildAt(i));
        }

        // 按照left的位置排序
        Collections.sort(childViewList, new Comparator<View>() {
            @Override
            public int compare(View o1, View o2) {
                if (o1.getLeft() > o2.getLeft()) {
                    return 1;
                } else if (o1.getLeft() < o2.getLeft()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        return childViewList.get(mCurIndex);
    }


    @Override
    protected void initData() {
        getData();

    }


    private void getData() {
        ApiAppClient.INSTANCE.getApiService().inviteData(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<InviteData>(this) {
                    @Override
                    public void onSuccess(InviteData tData) {
                        // A null response leaves the pager without an adapter. getCurChild_vp then
                        // returns null, and sharing shows the failure toast.
                        if (tData == null) {
                            return;
                        }
                        adapter.setData(PrefTool.getString("headImage"), tData, posterSort);
                        // The adapter is attached only after setData, and setCurrentItem runs
                        // after it, so the starting page from the intent is applied to a populated
                        // pager.
                        viewPager.setAdapter(adapter);
                        viewPager.setCurrentItem(position);
                    }
                });
    }


    private void sharePoster(Bitmap bitmap) {
        // Stores the page being shared under "INT_INVITITE_POSITION" in preferences before the
        // dialog opens.
        PrefTool.putInt("INT_INVITITE_POSITION",viewPager.getCurrentItem());
        //弹窗
        new XPopup.Builder(this).moveUpToKeyboard(false)
                .asCustom(new ShareDialog(this, shareContent, 2, new ShareDialog.OnSaveListener() {
                    @Override
                    public void save() {

                        // File names take the current time in milliseconds, so saves made at
                        // different moments get distinct names. The toast goes through
                        // runOnUiThread, so it shows on the main thread whichever thread calls
                        // save().
                        ImageUtils.saveBmp2Gallery(getApplicationContext(), bitmap, "poster_" + System.currentTimeMillis());
                        runOnUiThread(() -> toast("保存成功"));
                    }
                })).show();
    }

}
