/*
 * Full-screen view of a single image whose path comes in the "path" extra and is loaded by Glide;
 * a tap on the back icon or on the image closes the screen.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

/**
 * 实名认证--图片查看
 */
public class RealNameSeePicActivity extends BaseActivity {
    ImageView ivPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
        // A missing "path" key falls back to an empty string.
        String path = getIntent().getExtras().getString("path", "");
        Glide.with(this).load(path).into(ivPic);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_pic;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.iv_pic) {
            finish();
        }
    }
}
