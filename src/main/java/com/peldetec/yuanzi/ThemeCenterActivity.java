/*
 * Theme picker screen that shows five built-in backgrounds and the user's cropped custom
 * backgrounds in two horizontal lists, marks the one named by the "theme" preference as in use,
 * and lets the user add a custom background from the gallery or camera. A new image takes this
 * path: chooser dialog, onActivityResult, initUCrop, the UCrop screen, then onActivityResult
 * again, which saves the cropped file's URI in the "custom_theme" preferences under the timestamp
 * name that customThemeName holds between those calls. Changes arrive as EventBus strings:
 * CUSTOM_THEME and DELETE_THEME rebuild the custom list from preferences, and CHANGE_THEME only
 * recomputes the in-use marks.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Theme;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxSPTool;
import com.yalantis.ucrop.UCrop;
import com.peldetec.yuanzi.Adapter.ThemeAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.dialog.RxDialogChooseImage;
import com.peldetec.yuanzi.module.common.helper.ItemClickHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemeCenterActivity extends BaseActivity {

    TextView tvTitle;
    RecyclerView rvTheme;
    private ThemeAdapter themeAdapter;
    Switch swc;
    SettingBar sbTheme,sbCustom;
    private boolean enableAnim;
    private String usingThemeName;
    RecyclerView rvCustom;
    /**
     * One entry per "custom_theme" preference: the key is the theme name and the stored URI string
     * is its file path. Each initCustomTheme call replaces this list.
     */
    private List<Theme> themeCustom;
    private List<Theme> themeList;
    private ThemeAdapter themeCustomAdapter;
    private Uri resultUri;
    /**
     * Assigned only after super.onCreate returns, so only code that runs later, such as the crop
     * flow, may use it.
     */
    private BaseActivity mContext;
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    protected void initView() {

        tvTitle =  findViewById(R.id.tv_title);
        rvTheme =  findViewById(R.id.rv_theme);
        swc =  findViewById(R.id.swc);
        sbTheme =  findViewById(R.id.sb_theme);
        sbCustom =  findViewById(R.id.sb_custom);
        rvCustom =  findViewById(R.id.rv_theme_custom);
        tvRight =  findViewById(R.id.tv_right);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_restore).setOnClickListener(this::onViewClicked);

        tvTitle.setText(getString(R.string.theme_center));
        //自定义主题
        getApplicationContext().getResources();
        // Created here because initCustomTheme, called from initData, fills this adapter and sets
        // its listener. It passes true where the built-in adapter passes false.
        themeCustomAdapter = new ThemeAdapter(getApplicationContext(),true);
        rvCustom.setAdapter(themeCustomAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCustom.setLayoutManager(layoutManager);

        sbTheme.setOnItemClickListener((view, position) -> {
            // ThemeMoreActivity reads the list and the mode back under the same "theme" and
            // "fromCustom" keys. The clicked position is ignored.
            startActivity(new Intent(this,ThemeMoreActivity.class).putExtra("theme",(Serializable)themeList).putExtra("fromCustom",false));
        });
        sbCustom.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(this,ThemeMoreActivity.class).putExtra("theme", (Serializable) themeCustom).putExtra("fromCustom",true));
        });
    }
    @Override
    protected void initData() {

        // Defaults to on when nothing has been stored yet. The switch listener below writes any
        // change back under the same key.
        enableAnim = PrefTool.getBoolean("enableAnim",true);
        // Reading from getExtras() needs an extras bundle on the launch intent, or this line
        // throws a NullPointerException.
        usingThemeName = getIntent().getExtras().getString("name");

        swc.setChecked(enableAnim);


        themeList = new ArrayList<>();

        // The display names double as the values that ThemePreviewActivity stores in the "theme"
        // preference, which is why addLabel can match them by equality.
        themeList.add(new Theme(getString(R.string.s_default),R.mipmap.mine_bg));
        themeList.add(new Theme(getString(R.string.city),R.mipmap.mine_bg_city));
        themeList.add(new Theme(getString(R.string.future),R.mipmap.mine_bg_future));
        themeList.add(new Theme(getString(R.string.light),R.mipmap.mine_bg_liight));
        themeList.add(new Theme(getString(R.string.landscape),R.mipmap.mine_bg_scenery));

        themeAdapter = new ThemeAdapter(getApplicationContext(),false);

        rvTheme.setAdapter(themeAdapter);
        LinearLayoutManager nlayoutManager = new LinearLayoutManager(this);
        nlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTheme.setLayoutManager(nlayoutManager);

        themeAdapter.updata(themeList);
        themeAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With isCustom false, ThemePreviewActivity takes its resource branch and reads
                // "name" and "resource".
                startActivity(new Intent(ThemeCenterActivity.this, ThemePreviewActivity.class).putExtra("name", themeList.get(position).getName()).putExtra("resource",themeList.get(position).getResouseId()).putExtra("isCustom",false));

            }
        });

        swc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written before the event is posted, so subscribers that reread
                // it see the new value. This class's own subscriber ignores "CHANGEANIM" through
                // its default case.
                PrefTool.putBoolean("enableAnim",isChecked);
                EventBus.getDefault().post("CHANGEANIM");
            }
        });

        initCustomTheme();
        addLabel();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id ==R.id.iv_back){
            finish();
        }else if (id ==R.id.btn_restore) {
            // Writes the same literal that addLabel uses as its fallback. The CHANGE_THEME post
            // then makes onMessageEvent relabel this screen.
            PrefTool.putString("theme","默认");
            toast("已恢复默认皮肤");
            EventBus.getDefault().post("CHANGE_THEME");
        }

    }

    /**
     * Leaves at most the themes whose names equal the "theme" preference marked, across both
     * lists, and clears every other mark. Custom names come from initUCrop as yyyyMMdd_HHmmss
     * timestamps, which currently begin with "2", so a leading "2" sends the search to the custom
     * list. A name that matches nothing leaves every entry unmarked. Needs both lists and both
     * adapters to exist first.
     */
    private void addLabel() {
        String str = PrefTool.getString("theme","默认");
        if (str.startsWith("2")){
            for (int i = 0; i < themeList.size(); i++) {
                themeList.get(i).setUsing(false);
            }
            for (int i = 0; i < themeCustom.size(); i++) {
                if (str.equals(themeCustom.get(i).getName())){
                    themeCustom.get(i).setUsing(true);
                }else {
                    themeCustom.get(i).setUsing(false);
                }
            }
        }else{
            for (int i = 0; i < themeCustom.size(); i++) {
                themeCustom.get(i).setUsing(false);
            }
            for (int i = 0; i < themeList.size(); i++) {
                if (str.equals(themeList.get(i).getName())){
                    themeList.get(i).setUsing(true);
                }else {
                    themeList.get(i).setUsing(false);
                }
            }
        }
        // Both adapters are refreshed because a switch between a built-in and a custom theme
        // changes marks in both lists.
        themeAdapter.notifyDataSetChanged();
        themeCustomAdapter.notifyDataSetChanged();
    }

    /**
     * Must run after initView, which creates themeCustomAdapter, and before addLabel, which walks
     * the list built here.
     */
    private void initCustomTheme() {
        themeCustom = new ArrayList<>();
        themeCustom.clear();
        SharedPreferences sharedPreferences  = getSharedPreferences("custom_theme", MODE_PRIVATE);
        // The order of the custom list follows this map's iteration, and the map guarantees no
        // order.
        Map<String, ?> map = sharedPreferences.getAll();
        Iterator<? extends Map.Entry<String, ?>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, ?> entry  = iterator.next();
            // getAll returns untyped values. The value is the URI string that onActivityResult
            // stored after a crop.
            themeCustom.add(new Theme(entry.getKey(), entry.getValue().toString()));
        }
        themeCustomAdapter.updata(themeCustom);
        themeCustomAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // At ten custom themes every tap, including one on an existing theme, only shows
                // the limit toast.
                if (themeCustom.size() == 10){
                    toast("最多只能添加10张哦!");
                }else if (themeCustom.size() == 0){
                    // With no custom themes only position 0 reacts, and it opens the image
                    // chooser.
                    if (position == 0){
                        new RxDialogChooseImage(ThemeCenterActivity.this, RxDialogChooseImage.LayoutType.NO_TITLE).show();
                    }
                }else{
                    // With one to nine themes, position 1 opens the chooser and any other position
                    // previews themeCustom.get(position). For example, with three themes a tap at
                    // position 2 previews the third entry.
                    if (position == 1){

                        new RxDialogChooseImage(ThemeCenterActivity.this, RxDialogChooseImage.LayoutType.NO_TITLE).show();
                }else {
                        startActivity(new Intent(ThemeCenterActivity.this, ThemePreviewActivity.class).putExtra("fileName", themeCustom.get(position).getName()).putExtra("filePath", themeCustom.get(position).getFilePath()).putExtra("isCustom", true));
                    }
                }
            }


        });
    }

    /**
     * Runs on the main thread because every branch touches RecyclerView adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message){
        switch (message){
            case "CUSTOM_THEME":
            case "DELETE_THEME":
                // The list is rebuilt first so that addLabel marks the fresh Theme objects rather
                // than the replaced ones.
                initCustomTheme();
                addLabel();
                break;
            case "CHANGE_THEME":
                addLabel();

                break;
            default:
                break;
        }
    }

    private String customThemeName;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                if (resultCode == RESULT_OK) {
                    // A gallery pick returns its image URI in the result intent.
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择相机之后的处理
                if (resultCode == RESULT_OK) {
                    // A camera capture does not return its URI in data, so the URI is read from
                    // RxPhotoTool's static field.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.CROP_IMAGE://普通裁剪后的处理
                {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.mine_bg)
                            .error(R.mipmap.mine_bg)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                }
                break;
            case UCrop.REQUEST_CROP://优化裁剪后的处理
                if (resultCode == RESULT_OK) {
                    resultUri =UCrop.getOutput(data);
                    // The key is the name that initUCrop generated for this crop. The store name
                    // matches the one initCustomTheme opens, so the next rebuild picks up this
                    // entry.
                    RxSPTool.putContent(mContext, "custom_theme", customThemeName, resultUri.toString());//存储路径
                    // Triggers this screen's own subscriber to rebuild the custom list and relabel
                    // it.
                    EventBus.getDefault().post("CUSTOM_THEME");
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);

                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;

        }
        // Called last so that the base class still sees every result after the cases above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads the image circle-cropped with a half-size thumbnail first, using the default
     * background as placeholder and error image. Returns a File at the absolute path that
     * RxPhotoTool resolves for the same URI.
     */
    private File roadImageView(Uri imageUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.mine_bg)
                .error(R.mipmap.mine_bg).transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .load(imageUrl)
                .apply(options)
                .thumbnail(0.5f)
                .into(imageView);
        return  new File(RxPhotoTool.getImageAbsolutePath(this, imageUrl));


    }


    //使用第三方，优化裁剪，裁剪之后的处理在特定回调中
    private void initUCrop(Uri imageUri) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        // The name has one-second resolution, so two crops started within the same second share
        // one preference key and one output file.
        customThemeName = sdf.format(new Date(System.currentTimeMillis()));
        File file = new File(mContext.getFilesDir().getPath() + "/themes/");
        if (!file.exists()) {
            // mkdir creates only the final "themes" level, which is enough because the app's files
            // directory already exists.
            file.mkdir();
        }//创建文件夹
        // The cropped image lands in the app's private themes folder as the timestamp name plus
        // ".jpeg".
        Uri destinationUri = Uri.fromFile(new File(file,customThemeName + ".jpeg"));
        //初始化UCrop配置
        UCrop.Options options = new UCrop.Options();
        //设置裁剪图片可操作的手势
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(this,com.lorrovia.resource.R.color.color_00a0ea));
        options.setStatusBarColor(ActivityCompat.getColor(this,com.lorrovia.resource.R.color.color_00a0ea));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // The ratio 1 : 21/20 makes the height 1.05 times the width. A 750-pixel-wide result would
        // be 787.5 pixels tall, which fits the 750 x 790 cap.
        UCrop.of(imageUri, destinationUri)
                .withAspectRatio(1f, 21f/20)
                .withMaxResultSize(750, 790)
                .withOptions(options)
                .start(this);
    }

}
