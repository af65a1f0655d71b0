/*
 * Full-screen preview of one theme. The use button stores that theme's name as the "theme"
 * preference and posts CHANGE_THEME so the list screens re-mark the active theme. The "isCustom"
 * extra decides which extras are read: a built-in theme brings "name" and a drawable id in
 * "resource", and a custom one brings "fileName" and a "filePath" that Glide loads.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"all"})

public class ThemePreviewActivity extends BaseActivity {



    ImageView ivBg;
    TextView tvName;
    private String name;
    private int resourceId;
    private OnChangeThemeListener onChangeThemeListener;
    Button btn;
    private String filePath;
    private String fileName;
    private boolean usingCustom;
    private int usingIndex;
    private boolean isCustom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_preview;
    }

    @Override
    protected void setStatusBar() {
        transparentStatusBar();


    }

    @Override
    protected void initView() {
        btn =  findViewById(R.id.btn_use);
        ivBg =  findViewById(R.id.iv_bg);
        tvName = findViewById(R.id.tv_name);
        findViewById(R.id.btn_use).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initData() {
        // Needs an extras bundle on the intent. A missing "isCustom" reads as false, which selects
        // the built-in branch.
        usingCustom =  isCustom = getIntent().getExtras().getBoolean("isCustom");
        usingIndex = getIntent().getExtras().getInt("index",0);
        if (!isCustom) {
            name = getIntent().getExtras().getString("name");
            // A missing "resource" reads as 0.
            resourceId = getIntent().getExtras().getInt("resource");
            ivBg.setImageResource(resourceId);
           tvName.setText(name);
        }else {
            filePath = getIntent().getExtras().getString("filePath");
            fileName = getIntent().getExtras().getString("fileName");
            Glide.with(getApplicationContext()).load(filePath).into(ivBg);
        }
    }

    public void onViewClick(View view) {


        if (view.getId() ==R.id.btn_use){
            if (isCustom) {
                // For a custom theme the stored value is the timestamp key, so
                // ThemeCenterActivity's addLabel sees its leading "2" and searches the custom
                // list.
                PrefTool.putString("theme", fileName);
            }else {
                PrefTool.putString("theme", name);
            }
            toast("更换成功");

            EventBus.getDefault().post("CHANGE_THEME");
            // The activity finishes right after posting. The list screens update through their own
            // subscribers.
            finish();
        }else if (view.getId() ==R.id.iv_back){
            finish();
        }

    }

    // Accepts any string event and does nothing with it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message){

    }


    public interface OnChangeThemeListener{
        void onChangeTheme(int index, int userThemeResource);
    }
}
