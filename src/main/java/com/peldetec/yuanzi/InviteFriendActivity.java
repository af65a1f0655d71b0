/*
 * Builds the invite-a-friend screen. It loads the user's invite data from the API and shows a
 * pager of posters. Buttons copy the invite code or link to the clipboard. The share button draws
 * the poster now on screen into a bitmap, reports that poster's id to the server and opens a share
 * dialog that can save the bitmap to the gallery. The click handlers read the fields that getData
 * fills on success (code, newUrl, posterSort, loadSucceed), so sharing stays inert until the first
 * non-null response. shareContent is created in initView and the adapter in initData, before
 * either is used.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrovia.data.app.InviteData;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Adapter.InvitiFriendAdapter;
import com.peldetec.yuanzi.Dialog.ShareDialog;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.Utils.OverFlyingLayoutManager;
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
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Describe:邀请好友
 */
@Route(path = "/invite/friend")
public class InviteFriendActivity extends BaseActivity {

private TextView tvShare;
private TextView tvCopy;
private ViewPager invite_vp;
private InvitiFriendAdapter adapterVp;
private TextView tvCopyCode;
private TextView tvCopyUrl;
private TextView tvShareBtn;
private LinearLayout ll_parent;
private ConstraintLayout parent;
/**
 * Set true only in getData's success path after a non-null bean; the share handler returns while
 * it is false, because posterSort and the pager adapter are not yet set.
 */
private boolean loadSucceed = false;
/**
 * Filled from the InviteData response; until then these are null, and the copy handlers put
 * whatever value is present on the clipboard.
 */
protected String code;
protected String newUrl;
protected String registerUrl;
protected String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    /**
     * Receives a PagerSnapHelper once data loads.
     */
    RecyclerView vp;
    OverFlyingLayoutManager layoutManager;
    TextView tvTitle;

    @Override
    protected void initView() {
        vp=findViewById(R.id.rv);
        tvTitle=findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvTitle.setText(getString(R.string.invite_friend));
        shareContent = new ShareContent();
        setListener();
        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.ll_parent));
    }

    protected void setListener() {
        tvCopyCode = findViewById(R.id.tv_copy_code);
        tvCopyUrl = findViewById(R.id.tv_copy_url);

        tvShareBtn = findViewById(R.id.tv_share_btn);
        invite_vp = findViewById(R.id.invite_vp);
        ll_parent = findViewById(R.id.ll_parent);
        parent = findViewById(R.id.parent);


        // Copies the invite code; the success toast is shown even when the clipboard service is
        // null.
        tvCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null) {
                    //剪贴板上放内容
                    cmb.setPrimaryClip(ClipData.newPlainText(null, code));
                    if (cmb.hasPrimaryClip()) {
                        Objects.requireNonNull(cmb.getPrimaryClip()).getItemAt(0).getText();
                    }
                }
                toast("邀请码复制成功");
            }
        });
        // Same as the code copy, but with the invite link in newUrl.
        tvCopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null) {
                    //剪贴板上放内容
                    cmb.setPrimaryClip(ClipData.newPlainText(null, newUrl));
                    if (cmb.hasPrimaryClip()) {
                        Objects.requireNonNull(cmb.getPrimaryClip()).getItemAt(0).getText();
                    }
                }
                toast("复制成功");
            }
        });
        tvShareBtn.setOnClickListener(view -> {
            // The Handler is bound to the main thread's looper, so the delayed block runs on the
            // UI thread 300 ms after the tap.
            new Handler().postDelayed(() -> {
                    if(!loadSucceed) return;
                    final View curChild_vp = getCurChild_vp(invite_vp);
                    // Maps the pager index to a server poster id, e.g. current item 1 with
                    // posterSort [3,1,2] sends posterId 1; posterSort needs at least as many
                    // entries as pages, or get throws.
                    position = posterSort.get(invite_vp.getCurrentItem());
                    sendPosition();
                    if (curChild_vp != null) {
                        // The snapshot is also stored in shareContent so the share dialog has the
                        // same image that save() writes.
                        Bitmap viewBitmap = getViewBitmap(curChild_vp);
                        shareContent.setImgData(viewBitmap);
                        sharePoster(viewBitmap);
                    } else {
                        toast("保存失败！");
                    }
                },300);

        });
    }

    @Override
    protected void initData() {
        adapterVp = new InvitiFriendAdapter(this);
        getData();
    }


    /**
     * Finds the child view shown for the current item. ViewPager keeps children in insertion
     * order, not screen order, so it sorts them by left edge and picks an index. With a full
     * window of 2*limit+1 children, the current page is the middle one, at index limit. With fewer
     * children, the window is cut at an end. For example, with limit 3 and 10 pages: current 1
     * holds pages 0..4, and 1-3<0 keeps index 1; current 8 holds pages 5..9, and index 3 is page
     * 8. When every page is held (childCount == vpCount), the current item index is used as is.
     */
    public static View getCurChild_vp(ViewPager pager) {
        int childCount = pager.getChildCount(), vpCount = pager.getAdapter().getCount(), cur = pager.getCurrentItem();
        if (childCount < pager.getOffscreenPageLimit() * 2 + 1) {
            if (childCount != vpCount) {//viewpager中缓存view的个数小于设置的通常值
                if (cur - pager.getOffscreenPageLimit() >= 0) {
                    cur = pager.getOffscreenPageLimit();
                }
            }

        } else {
            cur = pager.getOffscreenPageLimit();
        }
        List<View> list = new ArrayList();//实际顺序
        for (int i = 0; i < childCount; i++) {
            list.add(pager.getChildAt(i));//pager.getChildAt(i)获取的顺序不是view在屏幕上的顺序
        }
        //根据left进行排序，因为viewpager中内存储的view根据真实的view的left增大而增大，所以通过left即可
        Collections.sort(list, new Comparator<View>() {
            @Override
            public int compare(View d1, View d2) {
                if (d1.getLeft() > d2.getLeft())
                    return 1;
                else if (d1.getLeft() < d2.getLeft())
                    return -1;
                else return 0;
            }
        });
        return list.get(cur);
    }

    /**
     * Sizes the bitmap from the measured width and height; a view not yet measured has zero size,
     * and createBitmap rejects that.
     */
    protected Bitmap getViewBitmap(View v) {

        Bitmap returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
                v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        v.draw(canvas);
        return returnedBitmap;
    }

    protected ShareContent shareContent;
    private int position;
    private List<Integer> posterSort;
    /**
     * Posts {"posterId": position} as a UTF-8 JSON body with the stored token; the response is
     * accepted and ignored.
     */
    private void sendPosition(){
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("posterId",position);
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiAppClient.INSTANCE.getApiService()
                .sendPosition(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<InviteData>(this) {
                    @Override
                    public void onSuccess(InviteData bean) {
                    }
                });
    }
    /**
     * Requests invite data with the stored token and an empty body; all pager setup happens in the
     * success callback, so nothing is shown before the response arrives.
     */
    private void getData(){
        ApiAppClient.INSTANCE.getApiService()
                .inviteData(PrefTool.getString("token"),new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<InviteData>(this) {
                    @Override
                    public void onSuccess(InviteData bean) {
                        // A null bean leaves loadSucceed false, so sharing stays disabled.
                        if(bean==null) return;
                        loadSucceed=true;
                        name = bean.getUserName();
                        newUrl = bean.getNewUrl();
                        registerUrl = bean.getRegisterUrl();
                        code = bean.getInviteCode();
                        posterSort = bean.getPosterSort();
                        // Attaches snapping to the RecyclerView so it settles one item at a time.
                        new PagerSnapHelper().attachToRecyclerView(vp);
                        adapterVp.setData(PrefTool.getString("headImage"),bean);
                        // The pager takes 70% of the screen width (3.5/5), e.g. 1080 px wide gives
                        // 756.
                        pagerWidth = (int) (getResources().getDisplayMetrics().widthPixels *3.5f/5);
                        ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) invite_vp.getLayoutParams();
                        // Creates params when none exist yet, keeping full height; otherwise only
                        // the width changes.
                        if (clp == null) {
                            clp = new ConstraintLayout.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                        } else {
                            clp.width = pagerWidth;
                        }
                        invite_vp.setLayoutParams(clp);
                        invite_vp.setAdapter(adapterVp);
                        // Adds a 15-pixel gap between pages.
                        invite_vp.setPageMargin(15);
                        // Keeps up to 3 pages on each side, up to 7 children; getCurChild_vp's
                        // index arithmetic is built on this limit.
                        invite_vp.setOffscreenPageLimit(3);
                        invite_vp.setPageTransformer(true,new ZoomOutPageTransformer());
                        // Forwards every touch in the surrounding layout to the pager, so swipes
                        // outside its narrowed width still turn pages.
                        ll_parent.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return invite_vp.dispatchTouchEvent(event);
                            }
                        });
                    }
                });
    }
    private int pagerWidth = 0;

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
    /**
     * Preference key holding the pager index of the last shared poster.
     */
    public static final String INT_INVITITE_POSITION = "INT_INVITITE_POSITION";
    private void sharePoster(Bitmap bitmap) {
        // Stores the pager index, not the poster id that sendPosition sends.
        PrefTool.putInt(INT_INVITITE_POSITION, invite_vp.getCurrentItem());
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new ShareDialog(this, shareContent, 2, new ShareDialog.OnSaveListener() {
                    @Override
                    public void save() {
                        // Saves under a timestamp-based name, then toasts via runOnUiThread so the
                        // message reaches the UI thread whatever thread calls save().
                        ImageUtils.saveBmp2Gallery(getApplicationContext(), bitmap, "poster_" + System.currentTimeMillis());
                        runOnUiThread(() -> toast("保存成功"));
                    }
                }))
                .show();
    }
}
