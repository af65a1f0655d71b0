/*
 * Lists the videos in one video set, using the same layout as the picture album screen. initView
 * reads the set id and language flag from the extras, sets the title and attaches a three-column
 * adapter. initData posts the id as JSON through a Retrofit call, and DataCallBack's succeed fills
 * list, the count, the cover image, the set title and the grid. Tapping a cell opens
 * VideoPlayActivity with that video's play URL and title. The click handler indexes list, so it
 * depends on a response having arrived first.
 */
package com.peldetec.yuanzi.module.website.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.VideoSet;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.Adapter.WebVideoSetAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.VideoPlayActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class WebVideoSetActivity extends BaseActivity {


    RecyclerView rvAlbum;

    TextView tvTitle;
    ImageView ivCover;
    TextView tvCnt;
    TextView tvName;
    TextView lbTotal;
    TextView tvTotal;

    private WebVideoSetAdapter albumAdapter;

    /**
     * Null until succeed runs. Both the grid and the click handler read the videos of the same
     * response.
     */
    private List<VideoSet.VideosBean> list;
    private int videoSetId;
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

        // A missing "id" key yields 0. Extras themselves are not null-checked here, unlike on the
        // album screen.
        videoSetId = getIntent().getExtras().getInt("id");
        // Without the flag, the title and host default to Chinese.
        isChinese = getIntent().getExtras().getBoolean("isChinese", true);
        if (isChinese) {
            tvTitle.setText("视频资料");
        } else {
            tvTitle.setText("Videos");
        }
        rvAlbum.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        albumAdapter = new WebVideoSetAdapter();
        rvAlbum.setAdapter(albumAdapter);

        albumAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The grid position indexes list directly, so the third cell plays list.get(2).
            startActivity(new Intent(this, VideoPlayActivity.class).putExtra("url", list.get(position).getReadVideoUrl()).putExtra("title", list.get(position).getVideoTitle()));

        });

    }


    private void getVideoSet() {

        // The set id is sent under the key "videoId", so set 7 is posted as {"videoId":7}.
        Map<String, Object> weatherLonLat = new HashMap<>(1);
        weatherLonLat.put("videoId", videoSetId);

        JSONObject jsonObject = new JSONObject(weatherLonLat);

        // Selects the host registered under "atoshi" before the call, in the same way as the album
        // screen.
        if (isChinese) {
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://www.appsite.example/");
        } else {
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://en.appsite.example/");
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());


        // The callback is given the application context rather than the activity.
        ApiAppClient.INSTANCE.getApiService().getVideoSetById(body).enqueue(new DataCallBack<BaseBean<VideoSet>>(getApplicationContext()) {
            @Override
            protected void succeed(final Response<BaseBean<VideoSet>> response) {

                list = response.body().getData().getVideos();
                tvCnt.setText(String.valueOf(list.size()));
                albumAdapter.setNewData(response.body().getData().getVideos());

                Glide.with(getApplicationContext()).load(response.body().getData().getVideoSet().getVideoImg()).into(ivCover);
                tvName.setText(response.body().getData().getVideoSet().getVideoTitle());

                // Unlike the album screen, the Chinese branch shows lbTotal; English hides it and
                // only the suffix differs.
                if (isChinese) {
                    lbTotal.setVisibility(View.VISIBLE);
                    tvTotal.setText(" 个视频");
                } else {
                    lbTotal.setVisibility(View.GONE);
                    tvTotal.setText(" Videos");
                }
            }


        });

    }


    @Override
    protected void initData() {
        getVideoSet();
    }

    /**
     * Only the back icon is wired to this handler, and it finishes the screen.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
