/*
 * Shows a game center screen, reached through the "/ad/gameCenter" route, with a looping image
 * banner above a vertical list of games. initView wires the list, its adapter and click handling.
 * initData then sends two requests that do not wait for each other; each carries the stored
 * "token" preference and a small JSON body. The banner response fills bannerList and the carousel
 * images, and the game-list response fills gameList; both click handlers index into these fields
 * by the clicked position. A click either opens GameActivity or hands a URL to an ACTION_VIEW
 * intent, and a MobclickAgent event is logged with the position.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.ad.GameCenterBanner;
import com.lorrovia.data.common.GameCenterList;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity;
import com.peldetec.yuanzi.module.common.adapter.BannerImageNetAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/ad/gameCenter")
public class GameCenterActivity extends BaseActivity {
    private Banner banner;
    private RecyclerView rv;
    private GameCenterAdapter adapter;
    /**
     * Holds only the games kept by the filter in getGameList; the adapter is given this list, so a
     * row position is also an index here.
     */
    private List<GameCenterList.HotGameListBean> gameList;
    /**
     * Values of a banner entry's way: 2 opens the in-app game page and 3 opens an external URI.
     * Any other value only logs the click.
     */
    private static final int JUMP_INTERNAL = 2;
    private static final int JUMP_EXTERNAL = 3;
    /**
     * Full banner entries from the last banner response, kept so a carousel click at position n
     * can read the way, URL and details of entry n.
     */
    private List<GameCenterBanner.BannerListBean> bannerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_center;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.game_all));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        banner = findViewById(R.id.banner);
        rv = findViewById(R.id.rv);
        adapter = new GameCenterAdapter();
        // Only taps on a row's play-now button reach gameItemClick; other parts of the row are not
        // registered for child clicks.
        adapter.addChildClickViewIds(R.id.tv_play_now);
        adapter.setOnItemChildClickListener((adapter1, view, position) ->{
            gameItemClick(position);
        } );

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        ViewUtils.handleSystemBarInsets(this,rv);
    }

    /**
     * A game whose id equals 12 opens its URL through whatever app handles ACTION_VIEW. Every
     * other game opens GameActivity with its id, URL, content and ad unit id.
     */
    private void gameItemClick(int position) {
        if (gameList.get(position).getGame_id() == 12){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse(gameList.get(position).getURL());
            intent.setData(contentUrl);
            startActivity(intent);
        }else {
            GameCenterList.HotGameListBean bean = gameList.get(position);
            GameActivity.Companion.start(this, bean.getGame_id(), bean.getURL(), bean.getGameContent(),
                    bean.getAdvertisingUnitId());
        }
        // Logged after either branch, with the row position sent as text, e.g. "3" for the fourth
        // row.
        MobclickAgent.onEvent(GameCenterActivity.this, "game_item_center_index", "" + position);
    }

    @Override
    protected void initData() {
        getBanner();
        getGameList();
    }

    private void getBanner() {
        // Asks for banners with gameCommunity set to "0"; the same "token" preference as the
        // game-list call is sent with it.
        String json = "{\"gameCommunity\":\"0\"}";
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiAdClient.INSTANCE.getApiService().getGameBanner(
                PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<GameCenterBanner>(this) {
                    @Override
                    public void onSuccess(GameCenterBanner gameCenterBanner) {
                        bannerList = gameCenterBanner.getBannerList();
                        // The 5 is only an initial capacity. One picture URL is added per entry,
                        // in response order, so carousel position n matches bannerList entry n.
                        List<String> generatedBanner = new ArrayList<>(5);
                        List<GameCenterBanner.BannerListBean> b = gameCenterBanner.getBannerList();
                        for (int i = 0; i < b.size(); i++) {
                            generatedBanner.add(b.get(i).getPicture());
                        }
                        setBanner(generatedBanner);
                    }
                });
    }

    private void getGameList() {
        String json = "{\"position\":\"0\"}";
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiAdClient.INSTANCE.getApiService().getGameList(PrefTool.getString("token"),
                body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<GameCenterList>(this) {
                    @Override
                    public void onSuccess(GameCenterList gameList) {
                        // A game is kept when its atoshi_proportion, parsed as a float and
                        // truncated to an int, equals 100: "100.7" passes, while "99.9" becomes 99
                        // and is dropped. A null hot-game list yields an empty list, which still
                        // replaces the adapter's data.
                        List<GameCenterList.HotGameListBean> atoshiList = new ArrayList<>();
                        if (gameList.getHotGameList() != null) {
                            for (GameCenterList.HotGameListBean gameBean :
                                    gameList.getHotGameList()) {
                                //只保留 atoshi_proportion 为 100 的游戏
                                if (Float.valueOf(gameBean.atoshi_proportion).intValue() == 100) {
                                     atoshiList.add(gameBean);
                                }
                            }
                        }
                        // The field is replaced before setNewData so that click positions stay
                        // aligned with the rows on screen.
                        GameCenterActivity.this.gameList = atoshiList;
                        adapter.setNewData(GameCenterActivity.this.gameList);
                    }
                });
    }

    private void setBanner(List<String> bannerList) {
        // Returns without doing anything if no banner view was found in the layout.
        if (null == banner) return;
        banner.setAdapter(new BannerImageNetAdapter(bannerList, this))
                .isAutoLoop(true)
                .setIndicator(new CircleIndicator(this))
        .setOnBannerListener((data, position) -> {
            // This local banner shadows the field and names the clicked entry.
            GameCenterBanner.BannerListBean banner = this.bannerList.get(position);
            // Way 2 passes game id 0 with the entry's URL. Way 3 parses the entry's details text,
            // not its URL, as the URI to view.
            if (this.bannerList.get(position).getWay() == JUMP_INTERNAL) {
            GameActivity.Companion.start(this, 0, banner.getURL(), banner.gameContent,
                   banner.getAdvertisingUnitId());

            } else if (this.bannerList.get(position).getWay() == JUMP_EXTERNAL) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl =
                        Uri.parse(this.bannerList.get(position).getDetails());
                intent.setData(contentUrl);
                startActivity(intent);
            }
            // Logged for every banner click, including ways other than 2 and 3.
            MobclickAgent.onEvent(GameCenterActivity.this, "game_banner_center", "" + position);
        });
    }
}
