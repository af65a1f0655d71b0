/*
 * Shows the gallery entries passed in by Intent as a horizontal, page-snapping list that starts at
 * the given index, and lets the user close the screen or turn an entry into a long image to share
 * or save. initData uses the adapter and RecyclerView built in initView, so it has to run after
 * initView. Picking an option in the share dialog opens a progress dialog and calls generatePic,
 * whose listener closes that dialog and sends the image on according to shareType.
 */
package com.peldetec.yuanzi.module.website.ui;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GeneratePicInfo;
import com.lorrovia.data.app.WebsiteGallery;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Adapter.WebGalleryAdapter;
import com.peldetec.yuanzi.Dialog.GeneratePicShareDialog;
import com.peldetec.yuanzi.Utils.DrawLongPictureUtil;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.utils.ShareUtils;

import java.util.List;
import java.util.Objects;

public class WebsiteGalleryActivity extends BaseActivity {
    RecyclerView rv;
    private WebGalleryAdapter adapter;
    private List<WebsiteGallery> list;
    private int index;
    private boolean isChinese;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_website_gallery;
    }

    @Override
    protected void initView() {
        // Defaults to Chinese when the extra is missing; requireNonNull throws if the Intent has
        // no extras at all.
        isChinese = Objects.requireNonNull(getIntent().getExtras()).getBoolean("isChinese", true);
        adapter = new WebGalleryAdapter(isChinese);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), RecyclerView.HORIZONTAL, false));
        rv.setAdapter(adapter);
        // Each swipe settles on exactly one item, so the list behaves like pages.
        new PagerSnapHelper().attachToRecyclerView(rv);
    }

    @Override
    protected void initData() {
        // An unchecked cast of the list that WebsiteFragment.showGallery sends; if the "list"
        // extra is missing, this gives null.
        list = (List<WebsiteGallery>) getIntent().getExtras().get("list");
        index = getIntent().getExtras().getInt("index", 0);
        adapter.addData(list);
        rv.scrollToPosition(index);
        adapter.addChildClickViewIds(R.id.iv_share, R.id.iv_back, R.id.tv_save_image);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_save_image) {
                String text = isChinese ? "正在生成图片" : "Loading...";
                new XPopup.Builder(this).moveUpToKeyboard(false)
                        .asCustom(new GeneratePicShareDialog(this, shareType -> {
                            // Kept in a field so generatePic's listener can dismiss it; it cannot
                            // be cancelled, so it stays until onSuccess or onFail runs.
                            progressDialog = ProgressDialog.show(WebsiteGalleryActivity.this, "", text,
                                    false, false);
                            generatePic(shareType, position);
                        }))
                        .show();
            }
        });
    }

    private void generatePic(int shareType, int position) {
        String txt1 = isChinese ? "保存成功" : "Success";
        String txt2 = isChinese ? "保存失败" : "Failed";
        DrawLongPictureUtil drawLongPictureUtil = new DrawLongPictureUtil(this);
        drawLongPictureUtil.setListener(new DrawLongPictureUtil.Listener() {


            @Override
            public void onSuccess(String path) {
                progressDialog.dismiss();
                ShareContent shareContent = new ShareContent();
                shareContent.setImgData(BitmapFactory.decodeFile(path));
                // shareType values 1 to 3 send the image to three different share targets through
                // ShareUtils, and 4 saves it to the gallery as news_ followed by the current
                // milliseconds. Any other value only closes the progress dialog.
                if (shareType == 1) {
                    new ShareUtils().picToWechat(shareContent, getApplicationContext());
                } else if (shareType == 2) {
                    new ShareUtils().picToMoment(shareContent, getApplicationContext());
                } else if (shareType == 3) {
                    new ShareUtils().picToWeibo(shareContent, "", getApplicationContext());
                } else if (shareType == 4) {
                    ImageUtils.saveBmp2Gallery(getApplicationContext(), BitmapFactory.decodeFile(path),
                            "news_" + System.currentTimeMillis());
                    // runOnUiThread keeps the toast on the UI thread whichever thread calls the
                    // listener.
                    runOnUiThread(() -> toast(txt1));
                }
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
                runOnUiThread(() -> toast(txt2));
            }
        });
        GeneratePicInfo generatePicInfo = new GeneratePicInfo();
        // position is the adapter position of the clicked item, used directly as an index into
        // list because the adapter was filled from that same list.
        generatePicInfo.setContent(list.get(position).getDescription());
        generatePicInfo.setImageUrl(list.get(position).getUrl());
        drawLongPictureUtil.setData(generatePicInfo);
        drawLongPictureUtil.startDraw();
    }
}
