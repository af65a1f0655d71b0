/*
 * Two-column grid of a theme list handed over by ThemeCenterActivity, either the built-in themes
 * or the custom ones, depending on the "fromCustom" extra. A tap opens ThemePreviewActivity with
 * that theme's data and its position as "index". In custom mode an edit toggle switches the
 * adapter into edit mode and back. A CHANGE_THEME event re-marks the entries whose names match the
 * "theme" preference.
 */
package com.peldetec.yuanzi;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Theme;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.ThemeMoreAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.helper.ItemClickHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemeMoreActivity extends BaseActivity {

    RecyclerView rvTheme;
    TextView tvEdit,tvTitle;
    private boolean fromCustom = false;
    private ThemeMoreAdapter themeMoreAdapter;
    private List<Theme> themeList;
    private boolean editMode = false;
    Button btnDel;
    /**
     * One flag per theme, sized in initData to match themeList. All flags are set true when edit
     * mode starts.
     */
    private boolean[] showChecked;
    private String customThemeName;
    private Uri resultUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_more;
    }

    @Override
    protected void initView() {

        rvTheme =  findViewById(R.id.rv);
        tvEdit =  findViewById(R.id.tv_edit);
        tvTitle =  findViewById(R.id.tv_title);
        btnDel = findViewById(R.id.btn_del);

        findViewById(R.id.tv_edit).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);

        Resources r = getApplicationContext().getResources();
        // Builds the resource URI of the default background from the scheme, package, type name
        // and entry name joined by "://" and "/". For this resource that gives type "mipmap" and
        // entry "mine_bg".
        resultUri =Uri.parse( ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://"
                + r.getResourcePackageName(R.mipmap.mine_bg)
                + '/'
                + r.getResourceTypeName(R.mipmap.mine_bg)
                + '/'
                + r.getResourceEntryName(R.mipmap.mine_bg) );

        // Defaults to the built-in mode. Only custom mode shows the edit toggle.
        fromCustom= getIntent().getBooleanExtra("fromCustom",false);
        if (fromCustom){
            tvTitle.setText("自定义列表");
            tvEdit.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setText("主题中心");
            tvEdit.setVisibility(View.GONE);
        }
        
        themeMoreAdapter = new ThemeMoreAdapter(getApplicationContext(),fromCustom);
        // Two columns, with 30 passed to the spacing decoration.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        rvTheme.setLayoutManager(manager);
        rvTheme.setAdapter(themeMoreAdapter);
        rvTheme.addItemDecoration(new SpaceItemDecoration(30));
        themeMoreAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each mode sends the keys that ThemePreviewActivity reads for the matching
                // isCustom value: fileName and filePath for custom themes, name and resource for
                // built-in ones.
                if (fromCustom){
                    startActivity(new Intent(ThemeMoreActivity.this,ThemePreviewActivity.class).putExtra("fileName", themeList.get(position).getName()).putExtra("filePath",themeList.get(position).getFilePath()).putExtra("index",position)
                            .putExtra("isCustom",true));
                }else {
                    startActivity(new Intent(ThemeMoreActivity.this,ThemePreviewActivity.class).putExtra("name", themeList.get(position).getName()).putExtra("resource",themeList.get(position).getResouseId()).putExtra("index",position)
                    .putExtra("isCustom",false));
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Unchecked cast of the list serialized by ThemeCenterActivity. If the "theme" extra is
        // missing, themeList stays null and the size() call below throws.
        themeList= (List<Theme>) getIntent().getExtras().getSerializable("theme");
        
        themeMoreAdapter.updata(themeList);
        // Edit mode depends on this array, so initData must run before the edit toggle is tapped.
        showChecked = new boolean[themeList.size()];


    }

    public void onViewClick(View view) {
        int id = view.getId();

        if (id == R.id.iv_back){
            finish();
        }else if (id == R.id.tv_edit) {
            // Entering edit mode relabels the toggle, sets every flag, installs a check listener
            // that does nothing, and hands this activity to the adapter. Leaving edit mode only
            // resets the label and the adapter mode, and the flags stay set.
            if (!editMode) {
                editMode = true;
                tvEdit.setText("取消");
                for (int i = 0; i < showChecked.length; i++) {
                    showChecked[i] = true;
                }
                themeMoreAdapter.setEditeMode(true);
                themeMoreAdapter.setListener(new ThemeMoreAdapter.OnCheck() {
                    @Override
                    public void onCheckChange(int position) {
                    }
                });
                themeMoreAdapter.setSmasher(this);
            } else {
                editMode = false;
                tvEdit.setText("编辑");
                themeMoreAdapter.setEditeMode(false);
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message){
        switch (message){
            case "CHANGE_THEME":
                addLabel();

                break;
        }
    }
    /**
     * Both branches make the same single pass: an entry is marked only when its name equals the
     * preference. So for the built-in list a custom timestamp name marks nothing.
     */
    private void addLabel() {
        String str = PrefTool.getString("theme","默认");
        if (str.startsWith("2")){
            for (int i = 0; i < themeList.size(); i++) {

                if (str.equals(themeList.get(i).getName())){
                    themeList.get(i).setUsing(true);
                }else {
                    themeList.get(i).setUsing(false);
                }
            }
            themeMoreAdapter.notifyDataSetChanged();

        }else{
            for (int i = 0; i < themeList.size(); i++) {
                if (str.equals(themeList.get(i).getName())){
                    themeList.get(i).setUsing(true);
                }else {
                    themeList.get(i).setUsing(false);
                }
            }
            themeMoreAdapter.notifyDataSetChanged();
        }

    }
}
