/*
 * The MALL_TYPE_JING_DONG variant of the mall category screen, reached through the
 * /mall/union/jingdong route. It fetches its categories from getJDGoodsCat with the saved token.
 * On success it builds the titles, fragments, button listeners, pager adapter and tab strip, in
 * that order. After the base setup it also queries interstitials with the code 5 and can open
 * ASelfBuiltMallWeb from a click. On destroy it records page statistics using the start time that
 * the base class set.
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

@Route(path = "/mall/union/jingdong")
public class MallUnionJDActivity extends BaseMallUnionActivity {
    @Override
    public int getMallType() {
        return MALL_TYPE_JING_DONG;
    }

    @Override
    protected void initData() {
        super.initData();

        InterstitialsHelper.INSTANCE.queryInterstitials(this, 5, new InterstitialsHelper.DialogClickListener() {
            @Override
            public void onClick(Interstitials.Bean bean) {
                // A click does something only when a bean is present, its skip type is 7 and the
                // user is logged in; otherwise it is ignored.
                if (bean != null && bean.getSkipType() == 7 && CheckLogin.isLogined(MallUnionJDActivity.this)) {
                    Intent intent = new Intent(MallUnionJDActivity.this, ASelfBuiltMallWeb.class);
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("url", bean.getInterstitialLink());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Saved before super.onDestroy, using the startTime recorded in the base initData.
        StatisticsUtil.savePageInfo(lastPageId, lastTypeName, "商城京东页", "", null, null, startTime);
        super.onDestroy();
    }

    @Override
    protected void requestSortList(int mallType) {
        // The mallType parameter only reaches initFragments; the request itself sends just the
        // stored token and an empty body.
        ApiAppClient.INSTANCE.getApiService().getJDGoodsCat(PrefTool.getString("token"), new Empty()).enqueue(new DataCallBack<BaseBean<MallUnionMaterialSort>>(MallUnionJDActivity.this) {
            @Override
            protected void succeed(Response<BaseBean<MallUnionMaterialSort>> response) {
                sortList = response.body().getData().getMaterialSortList();

                // The dialog is built here even when the returned list is null.
                mPopupView = getDialog(sortList);
                if (sortList != null) {
                    // Titles follow sortList order, so title i labels fragment i; a list of 8
                    // categories gives 8 titles and 8 pages.
                    mTitles = new String[sortList.size()];
                    for (int i = 0; i < sortList.size(); i++) {
                        mTitles[i] = sortList.get(i).getKindName();
                    }
                    initFragments(mallType);
                    // The back and classify buttons get their handlers only here, after a
                    // successful response.
                    initListener();
                    mViewPager.setAdapter(new MallUnionCategoryPagerAdapter(mFragments, getSupportFragmentManager()));
                    // SlidingTabLayout needs the pager to already have its adapter, and it needs
                    // as many titles as there are pages, so this call must come after setAdapter.
                    mTableLayout.setViewPager(mViewPager, mTitles);
                } else {
                    toast("暂无分类数据");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MallUnionMaterialSort>> call, Throwable t) {
                // A failure is only logged, with no retry, so the pager and tabs stay empty.
                Log.i("cs", "MallClassify falure" + t.getMessage());
            }
        });
    }
}
