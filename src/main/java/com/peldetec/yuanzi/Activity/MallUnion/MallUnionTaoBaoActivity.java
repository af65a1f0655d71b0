/*
 * Taobao variant of the union-mall screen, reached through the "/mall/union/taobao" route and
 * reporting mall type 1. On start it queries an interstitial ad and builds tab titles and category
 * fragments from the Taobao material category list. On destroy it saves page statistics before the
 * base teardown.
 */
package com.peldetec.yuanzi.Activity.MallUnion;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.util.Log;

import com.lorrovia.data.app.MallUnionMaterialSort;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.Interstitials;
import com.peldetec.yuanzi.Adapter.MallUnionCategoryPagerAdapter;
import com.peldetec.yuanzi.Utils.CheckLogin;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.mall.activity.ASelfBuiltMallWeb;

import retrofit2.Call;
import retrofit2.Response;

@Route(path = "/mall/union/taobao")
public class MallUnionTaoBaoActivity extends BaseMallUnionActivity {
    @Override
    protected void initData() {
        super.initData();
        //1.获取插屏广告,商城淘宝的插屏广告
        InterstitialsHelper.INSTANCE.queryInterstitials(this, 6, new InterstitialsHelper.DialogClickListener() {
            @Override
            public void onClick(Interstitials.Bean bean) {
                //2.1 跳转 h5 链接
                if (bean != null && bean.getSkipType() == 7) {
                    if (CheckLogin.isLogined(MallUnionTaoBaoActivity.this)) {
                        Intent intent = new Intent(MallUnionTaoBaoActivity.this, ASelfBuiltMallWeb.class);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("url", bean.getInterstitialLink());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void requestSortList(int mallType) {
        //淘宝联盟接口
        ApiAppClient.INSTANCE.getApiService().getTaobaoMaterialSortList(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<MallUnionMaterialSort>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<MallUnionMaterialSort>> response) {
                        sortList = response.body().getData().getMaterialSortList();
                        // The popup is built from the list before the null check below.
                        mPopupView = getDialog(sortList);
                        // A null category list shows a toast and stops, leaving the pager without
                        // tabs.
                        if (sortList != null) {
                            // One title per category in server order, so three categories give
                            // three tabs.
                            mTitles = new String[sortList.size()];
                            for (int i = 0; i < sortList.size(); i++) {
                                mTitles[i] = sortList.get(i).getKindName();
                            }
                        } else {
                            toast("暂无分类数据");
                            return;
                        }

                        // Fragments and listeners must exist before the pager adapter is set and
                        // the tab bar is bound to it with the titles.
                        initFragments(mallType);//初始化viewFragment页
                        initListener();

                        mViewPager.setAdapter(new MallUnionCategoryPagerAdapter(mFragments, getSupportFragmentManager()));
                        //给Tab设置Vp
                        mTableLayout.setViewPager(mViewPager, mTitles);

                    }

                    @Override
                    public void onFailure(Call<BaseBean<MallUnionMaterialSort>> call, Throwable t) {
                        // A failed request is only logged, and no tabs are built.
                        Log.i("cs", "MallClassify falure" + t.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Statistics are saved before super.onDestroy, using the page id, type name and start time
        // kept by the base class.
        StatisticsUtil.savePageInfo(lastPageId, lastTypeName, "商城淘宝页", "", null, null, startTime);
        super.onDestroy();
    }

    @Override
    public int getMallType() {
        return 1;
    }

}
