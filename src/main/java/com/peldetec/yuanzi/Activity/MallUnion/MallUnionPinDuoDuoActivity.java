/*
 * The MALL_TYPE_PIN_DUO_DUO variant of the mall category screen, reached through the
 * /mall/union/pinduoduo route. It loads categories from getPddCatList using the token saved in
 * preferences. On success it fills titles and fragments, attaches the button listeners and binds
 * the pager and tab strip. Once the base initData has run, it queries interstitials with the code
 * 7, and a matching click opens ASelfBuiltMallWeb. Page statistics are saved on destroy using the
 * base class's start time.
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

@Route(path = "/mall/union/pinduoduo")
public class MallUnionPinDuoDuoActivity extends BaseMallUnionActivity {
    @Override
    public int getMallType() {
        return MALL_TYPE_PIN_DUO_DUO;
    }

    @Override
    protected void initData() {
        super.initData();
        InterstitialsHelper.INSTANCE.queryInterstitials(this, 7, new InterstitialsHelper.DialogClickListener() {
            @Override
            public void onClick(Interstitials.Bean bean) {
                // The click is acted on only if the bean is non-null, its skip type equals 7 and
                // the user is logged in; any other click does nothing.
                if (bean != null && bean.getSkipType() == 7 && CheckLogin.isLogined(MallUnionPinDuoDuoActivity.this)) {
                    Intent intent = new Intent(MallUnionPinDuoDuoActivity.this, ASelfBuiltMallWeb.class);
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("url", bean.getInterstitialLink());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Recorded before super.onDestroy runs, with the startTime that the base initData stored.
        StatisticsUtil.savePageInfo(lastPageId, lastTypeName, "商城拼多多页", "", null, null, startTime);
        super.onDestroy();
    }

    @Override
    protected void requestSortList(int mallType) {
        // The request carries only the saved token and an empty body; the mallType argument is
        // used later, by initFragments.
        ApiAppClient.INSTANCE.getApiService().getPddCatList(PrefTool.getString("token"), new Empty()).enqueue(new DataCallBack<BaseBean<MallUnionMaterialSort>>(MallUnionPinDuoDuoActivity.this) {
            @Override
            protected void succeed(Response<BaseBean<MallUnionMaterialSort>> response) {
                sortList = response.body().getData().getMaterialSortList();

                // The popup is created from the response even if the list is null.
                mPopupView = getDialog(sortList);
                if (sortList != null) {
                    // Titles are taken in list order, so tab i names page i: with 5 categories
                    // there are 5 titles and 5 fragments.
                    mTitles = new String[sortList.size()];
                    for (int i = 0; i < sortList.size(); i++) {
                        mTitles[i] = sortList.get(i).getKindName();
                    }
                    initFragments(mallType);
                    // Handlers for the back and classify buttons are attached only once categories
                    // have loaded.
                    initListener();
                    mViewPager.setAdapter(new MallUnionCategoryPagerAdapter(mFragments, getSupportFragmentManager()));
                    // The tab strip binds to a pager that must already have its adapter, and the
                    // title count must match the page count, so this has to follow setAdapter.
                    mTableLayout.setViewPager(mViewPager, mTitles);
                } else {
                    toast("暂无分类数据");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MallUnionMaterialSort>> call, Throwable t) {
                // A failed request is logged and nothing else happens, so no categories or pages
                // are shown.
                Log.i("cs", "MallClassify falure" + t.getMessage());
            }
        });
    }
}
