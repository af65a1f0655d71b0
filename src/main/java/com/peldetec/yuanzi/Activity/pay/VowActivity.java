/*
 * Shows a paged list of on-chain wish records in one of two tabs, public or the user's own, chosen
 * by two radio buttons in a list header. initView wires the adapter, header and listeners; the
 * first fetch comes from onResume, and each later fetch comes from a tab change or a load-more
 * request. Both fetch methods share the page counter, the reused list buffer, maxPage and the
 * isPublic flag. Each response handler drops its result if the tab has changed since the request
 * was sent.
 */
package com.peldetec.yuanzi.Activity.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.PublicVow;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.Adapter.VowAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.WishActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.view.RxDialog;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Registered under this route path so the ARouter router can open it by path.
 */
@Route(path = "/v/ow")
public class VowActivity extends BaseActivity {

    RecyclerView rv;
    TextView tvTitle;
    ImageView ivBack;
    ImageView ivTop;
    TextView tvNumber;
    RadioButton rbChain;
    RadioButton rbMine;
    LinearLayout llVow;
    LinearLayout llLove;
    LinearLayout llMarriage;
    private VowAdapter adapter;
    private List<PublicVow.PageInfoBean.ListBean> list;
    /**
     * Total page count from the last response; it stays 0 until a response arrives, so a load-more
     * request before then ends paging.
     */
    private int maxPage;
    /**
     * Reused builder for the header count text; it must be cleared before each setstyle call,
     * because setstyle appends.
     */
    private SpannableStringBuilder style_2;
    /**
     * Tab a response belongs to; handlers check it so a late reply for the other tab does not
     * overwrite the list.
     */
    private boolean isPublic;
    /**
     * One-based page index sent in the request; reset to 1 on resume and on each tab switch.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vow;
    }

    @Override
    protected void initView() {
        rv = findViewById(R.id.recycler);
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        ivTop = findViewById(R.id.btn_top);
        ivBack.setOnClickListener(this::onViewClicked);
        ivTop.setOnClickListener(this::onViewClicked);
        tvTitle.setText("链上鉴证");
        //设置适配器
        adapter = new VowAdapter();
        // Only these child ids reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_query, R.id.iv_qr_hash, R.id.iv_qr_contract, R.id.iv_qr_query,R.id.iv_copy_number);
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        // Asks for the next page when four items remain below the visible area.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        setHeaderView();
        getDomain();
        isPublic = true;
        list = new ArrayList<>();
        style_2 = new SpannableStringBuilder();
        // Each branch acts on the clicked row's record; a status of 3 is the only case that opens
        // the wish path in a viewer.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PublicVow.PageInfoBean.ListBean vowBean = (PublicVow.PageInfoBean.ListBean) adapter.getData().get(position);
            if (view.getId() == R.id.iv_copy_number) {//复制编号
                copyClipboard(vowBean.getBlockChainNumber(), "上链编号 已拷贝至剪贴板");
            } else if (view.getId() == R.id.iv_qr_hash) {//复制hash
                copyClipboard(vowBean.getHash(), "Hash值 已拷贝至剪贴板");
            } else if (view.getId() == R.id.iv_qr_contract) {//复制合约地址
                copyClipboard(vowBean.contract,"合约地址 已拷贝至剪贴板");
            } else if (view.getId() == R.id.iv_qr_query) {//显示二维码
                showHashQRDialog(vowBean.getWishPath());
            } else if (view.getId() == R.id.tv_query) {//跳转查询
                if (vowBean.getStatus()==3) {
                    Uri uri = Uri.parse(vowBean.getWishPath());
                    Logger.i(uri.toString());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }else {
                    toast("暂未上链");
                }
            }
        });
        // Increments page before fetching, so the fetch sends the next page number; once page
        // reaches maxPage it marks paging ended instead.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (page < maxPage) {
                    page++;
                    if (isPublic) {
                        getPublicVow();
                    } else {
                        getMyVow();
                    }
                } else {

                    adapter.getLoadMoreModule().loadMoreEnd();
                }

            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View first = recyclerView.getChildAt(0);
                if (first == null) return;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) first.getLayoutParams();
                // The header is adapter position 0, so the top button appears only after scrolling
                // past roughly ten rows.
                if (params.getViewAdapterPosition() < 10) {
                    ivTop.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * 复制hash，合约地址到剪贴板
     */
    private void copyClipboard(String msg, String toast) {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        ClipData mClipData = ClipData.newPlainText("Label", msg); // 创建普通字符型ClipData
        clip.setPrimaryClip(mClipData); // 将ClipData内容放到系统剪贴板里
        if (!TextUtils.isEmpty(toast)) {
            toast(toast);
        }
    }

    private void getDomain() {

    }

    private void setRefresh() {

    }

    private void setHeaderView() {
        // Inflated against the list's parent for layout parameters but not attached; the adapter
        // takes ownership through addHeaderView.
        View view = getLayoutInflater().inflate(R.layout.header_vow, (ViewGroup) rv.getParent(), false);
        tvNumber = view.findViewById(R.id.tv_number);
        rbChain = view.findViewById(R.id.rb_chain);
        rbMine = view.findViewById(R.id.rb_mine);
        llVow = view.findViewById(R.id.tv_vow);
        llLove = view.findViewById(R.id.tv_love);
        llMarriage = view.findViewById(R.id.tv_marriage);
        // Checked before setListener runs, so this does not trigger a fetch; the first fetch is
        // left to onResume.
        rbChain.setChecked(true);
        setListener();
        // Each shortcut opens WishActivity with a type extra of 1, 2 or 3.
        llVow.setOnClickListener(v -> {
            startActivity(new Intent(this, WishActivity.class).putExtra("type", 1));
        });
        llLove.setOnClickListener(v -> {
            startActivity(new Intent(this, WishActivity.class).putExtra("type", 2));
        });
        llMarriage.setOnClickListener(v -> {
            startActivity(new Intent(this, WishActivity.class).putExtra("type", 3));
        });
        adapter.addHeaderView(view);

    }

    public void showHashQRDialog(String code) {
        RxDialog dialog = new RxDialog(this, R.style.tran_dialog);
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_qr_code, null);
        dialog.setContentView(contentView);
        dialog.show();
        ((Button) contentView.findViewById(R.id.btn_save)).setOnClickListener(v -> {
            // Builds a fresh 400 by 400 QR bitmap from the same text and saves it to the gallery
            // under the name "hash".
            ImageUtils.saveBmp2Gallery(getApplicationContext(), CodeCreator.createQRCode(code, 400, 400, null), "hash");
        });
        ((ImageView) contentView.findViewById(R.id.iv_qr_code)).setImageBitmap(CodeCreator.createQRCode(code, 400, 400, null));
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    protected void initData() {
        setRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {

        }
    }


    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.btn_top) {
            rv.scrollToPosition(0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 of whichever tab is checked, so returning from another screen refreshes
        // the list.
        page = 1;
        if (rbChain.isChecked()) {
            getPublicVow();
        } else {
            getMyVow();
        }
    }

    /**
     * Colours the text between the character after "愿" and the first "条"; for "已有链上许愿12条", l is 6
     * and r is 8, so only "12" is coloured.
     */
    private SpannableStringBuilder setstyle(String text) {
        int l = text.indexOf("愿") + 1;
        int r = text.indexOf("条");
        style_2.append(text);
        style_2.setSpan(new ForegroundColorSpan(getResources().getColor(com.lorrovia.resource.R.color.color_f9c54a)), l, r, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style_2;
    }

    private void setListener() {
        // Both radio buttons share this listener; the unchecked button also fires it, but only the
        // newly checked one matches a branch.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            page = 1;
            if (buttonView == rbChain && isChecked) {
                isPublic = true;
                getPublicVow();
            } else if (buttonView == rbMine && isChecked) {
                isPublic = false;
                getMyVow();
            }

        };
        rbMine.setOnCheckedChangeListener(listener);
        rbChain.setOnCheckedChangeListener(listener);
    }

    private void getPublicVow() {
        // The buffer is emptied before sending, so it holds only the page returned by this
        // response.
        list.clear();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"page\":\"" + page + "\",\"pageSize\":\"20\"}");
        ApiAppClient.INSTANCE.getApiService().publicVow(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<PublicVow>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<PublicVow>> response) {
                if (!isPublic) {
                    return;
                }
                list.addAll(response.body().getData().getPageInfo().getList());
                maxPage = response.body().getData().getPageInfo().getPages();
                style_2.clear();
                tvNumber.setText(setstyle("已有链上许愿" + response.body().getData().getWishCount() + "条"));
                // Page 1 replaces the adapter data and re-enables loading; later pages are
                // appended.
                if (page == 1) {
                    adapter.replaceData(list);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    adapter.addData(list);
                }
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    private void getMyVow() {
        list.clear();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"page\":\"" + page + "\",\"pageSize\":\"20\"}");
        ApiAppClient.INSTANCE.getApiService().myVow(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<PublicVow>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<PublicVow>> response) {
                if (isPublic) {
                    return;
                }
                list.addAll(response.body().getData().getPageInfo().getList());
                if (page == 1) {
                    adapter.replaceData(list);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    adapter.addData(list);
                }
                adapter.getLoadMoreModule().loadMoreComplete();
                maxPage = response.body().getData().getPageInfo().getPages();
                style_2.clear();
                // The number shown is the size of the page just received, not a total from the
                // server.
                tvNumber.setText(setstyle("我的许愿" + list.size() + "条"));
            }
        });
    }

}
