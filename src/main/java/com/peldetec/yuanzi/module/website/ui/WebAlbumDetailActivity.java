/*
 * Shows one picture folder as a three-column grid. initView reads the folder id and language flag
 * from the intent extras, sets the title and attaches the adapter. initData then posts the id as
 * JSON to fetch the folder. A successful response stores its pictures in list, fills the grid,
 * count, cover and folder name. Tapping a cell turns the whole list into gallery entries and opens
 * the gallery screen at the tapped position. initView must run before initData, because the
 * request reads folderId and isChinese, which initView sets.
 */
package com.peldetec.yuanzi.module.website.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.WebPicByFolder;
import com.lorrovia.data.app.WebsiteGallery;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.Adapter.WebAlbumAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WebAlbumDetailActivity extends BaseActivity {


    RecyclerView rvAlbum;

    TextView tvTitle;
    ImageView ivCover;
    TextView tvCnt;
    TextView tvName;
    TextView lbTotal;
    TextView tvTotal;

    private WebAlbumAdapter albumAdapter;

    /**
     * Holds the pictures from the latest successful response and is null until then. The item
     * click handler reads it, and the adapter shows the same list, so a grid position is also an
     * index into it.
     */
    private List<WebPicByFolder.CulturesBean> list;
    private int folderId;
    private boolean isChinese;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_album;
    }

    @Override
    protected void initView() {
        rvAlbum = (RecyclerView) findViewById(R.id.rv_album);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        tvCnt = (TextView) findViewById(R.id.tv_cnt);
        tvName = (TextView) findViewById(R.id.tv_name);
        lbTotal = (TextView) findViewById(R.id.lb_total);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        // requireNonNull throws if the activity was started without extras. A missing "id" key
        // yields 0.
        folderId = Objects.requireNonNull(getIntent().getExtras()).getInt("id");
        // Without the flag, the screen and the request default to Chinese.
        isChinese = getIntent().getExtras().getBoolean("isChinese", true);
        if (isChinese) {
            tvTitle.setText("图片资料");
        } else {
            tvTitle.setText("Pictures");
        }
        rvAlbum.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        albumAdapter = new WebAlbumAdapter();
        rvAlbum.setAdapter(albumAdapter);

        albumAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The capacity of 5 is only a starting size. The list grows to one entry per picture:
            // with 12 pictures, tapping the fourth cell passes a 12-entry list and index 3.
            List<WebsiteGallery> dectList = new ArrayList<>(5);
            for (int i = 0; i < list.size(); i++) {
                WebPicByFolder.CulturesBean bean = list.get(i);

                dectList.add(new WebsiteGallery(bean.getReadCultureImg(), bean.getImgDescribe(), bean.getPrimaryCultureImg(), bean.getAddTime()));
            }

            // The cast compiles because ArrayList implements Serializable. The receiving screen
            // gets the full list plus the tapped position, not a single item.
            startActivity(new Intent(this, WebsiteGalleryActivity.class)
                    .putExtra("list", (Serializable) dectList)
                    .putExtra("isChinese", isChinese)
                    .putExtra("index", position)
            );
        });

    }


    private void getAlbumById() {
        // Builds the body {"cultureFolderId": id}, so folder 42 is sent as {"cultureFolderId":42}.
        Map<String, Object> weatherLonLat = new HashMap<>(1);
        weatherLonLat.put("cultureFolderId", folderId);
        JSONObject jsonObject = new JSONObject(weatherLonLat);

        // RetrofitUrlManager rewrites requests tagged with the domain name "atoshi" to the URL
        // registered here. Setting it before each call sends the same API method to the Chinese or
        // the English host.
        if (isChinese) {
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://www.appsite.example/");
        } else {
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://en.appsite.example/");
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        ApiAppClient.INSTANCE.getApiService().getAlbumByFolder(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<WebPicByFolder>(this) {

                    @Override
                    public void onSuccess(WebPicByFolder bean) {
                        // list is replaced before the adapter, so the click handler and the grid
                        // always refer to the same data.
                        list = bean.getCultures();
                        tvCnt.setText(String.valueOf(list.size()));
                        albumAdapter.replaceData(list);

                        Glide.with(getApplicationContext()).load(bean.getCultureFolder().getFolderImgUrl()).into(ivCover);
                        tvName.setText(bean.getCultureFolder().getFolderName());


                        // Both branches hide lbTotal. Only the suffix after the count changes with
                        // the language.
                        if (isChinese) {
                            lbTotal.setVisibility(View.GONE);
                            tvTotal.setText(" 张图片");
                        } else {
                            lbTotal.setVisibility(View.GONE);
                            tvTotal.setText(" Pictures");
                        }


                    }
                });
    }


    @Override
    protected void initData() {
        getAlbumById();
    }

    /**
     * Only the back icon is wired to this handler, and it closes the screen.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
