/*
 * Shows a mall's commodity categories as a tab strip over a swipeable pager, under a header that
 * can collapse. Subclasses choose the mall type and fetch the category list. That fetch fills
 * sortList, mTitles and mFragments in one shared order, so a tab index, a pager page and a
 * category-dialog position all name the same category. The popup dialog, the tab strip and the
 * pager move together through scrollTab. Both the back key and the back button finish the screen,
 * and they first open AFestival unless the launch extra isBiJiaXiaOpen was true.
 */
package com.peldetec.yuanzi.Activity.MallUnion;

import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.data.app.MallUnionMaterialSort;
import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.xj.behavior.ContentBehavior;
import com.xj.behavior.HeaderBehavior;
import com.peldetec.yuanzi.Dialog.MallUnionClassifyDialog;
import com.peldetec.yuanzi.Fragment.MallUnionCommodityListFragment;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.mall.activity.AFestival;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMallUnionActivity extends BaseActivity {
    /**
     * Mall type codes: each subclass returns one from getMallType. initView picks the header image
     * from this code and leaves the image unchanged for any other value.
     */
    public static final int MALL_TYPE_JING_DONG = 2;
    public static final int MALL_TYPE_PIN_DUO_DUO = 3;
    public static final int MALL_TYPE_TAO_BAO = 1;
    public static final int MALL_TYPE_WEI_PIN_HUI = 4;
    private static final String TAG = "MallUnionTaoBaoActivity";

    /**
     * Category popup that getDialog builds and the classify button shows; picking a category
     * dismisses it.
     */
    protected BasePopupView mPopupView;
    /**
     * Holds one list page per category in sortList order, so index i matches mTitles[i] and pager
     * page i.
     */
    protected List<MallUnionCommodityListFragment> mFragments;
    private ContentBehavior mContentBehavior;

    ImageView ivHeaderBg;
    private HeaderBehavior mHeaderBehavior;
    /**
     * Read from the launch intent in initData; when it is true, leaving the screen does not open
     * AFestival first.
     */
    private boolean isBiJiaXiaOpen = false;
    protected String[] mTitles;
    protected List<MallUnionMaterialSort.MaterialSortListBean> sortList;
    protected SlidingTabLayout mTableLayout;
    protected ViewPager mViewPager;
    View popup_guideline;
    /**
     * Set in initData and passed, together with lastPageId and lastTypeName, to the page
     * statistics that subclasses save in onDestroy.
     */
    public long startTime;
    public String lastPageId = "";
    public String lastTypeName = "";

    protected int mallType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_mall_union_list;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the default back handling never runs;
        // every other key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isBiJiaXiaOpen) {
                Intent intent = new Intent(BaseMallUnionActivity.this, AFestival.class);
                startActivity(intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView() {
        popup_guideline = findViewById(R.id.popup_guideline);
        ivHeaderBg = findViewById(R.id.iv_mall_union_header_pager);
        findViewById(R.id.cl_search).setOnClickListener(this::onViewClick);
        // mallType must be set before the header image switch below and before onViewClick sends
        // it to the search screen.
        mallType = getMallType();
        initBehavior();
        switch (mallType) {
            case MALL_TYPE_TAO_BAO:
                ivHeaderBg.setImageResource(R.mipmap.bg_mall_union_taobao);
                break;
            case MALL_TYPE_JING_DONG:
                ivHeaderBg.setImageResource(R.mipmap.bg_mall_union_jingdong);
                break;
            case MALL_TYPE_PIN_DUO_DUO:
                ivHeaderBg.setImageResource(R.mipmap.bg_mall_union_pinduoduo);
                break;
            case MALL_TYPE_WEI_PIN_HUI:
                ivHeaderBg.setImageResource(R.mipmap.bg_mall_union_wph);
                break;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if any material id is not a decimal integer,
     * which stops the whole build. For a list of three categories, three fragments are created at
     * indices 0 to 2.
     */
    protected void initFragments(int mallType) {
        mFragments = new ArrayList<>();
        for (int i = 0; i < sortList.size(); i++) {
            mFragments.add(MallUnionCommodityListFragment.newInstance(Integer.parseInt(sortList.get(i).getMaterialId()), mallType));
        }
    }

    /**
     * Subclasses call this only after the category list arrives, so the back and classify buttons
     * have no handlers before then.
     */
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isBiJiaXiaOpen) {
                    Intent intent = new Intent(BaseMallUnionActivity.this, AFestival.class);
                    startActivity(intent);
                }
                finish();
            }
        });

        findViewById(R.id.iv_mall_classify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a popup already exists, it is reused and shown only when it is hidden; if
                // none exists yet, a new one is built from the current sortList.
                if (mPopupView != null) {
                    if (!mPopupView.isShow())
                        mPopupView.show();
                } else {
                    mPopupView = getDialog(sortList);
                }
            }
        });
    }

    @Override
    protected void initData() {
        startTime = StatisticsUtil.getTimeInfo();
        // Both exit paths check this flag, so it has to be read here before any back navigation
        // can happen.
        isBiJiaXiaOpen = getIntent().getBooleanExtra("isBiJiaXiaOpen", false);
        // The request is asynchronous, so the pager and tab lookups below finish before its
        // response handler uses mViewPager and mTableLayout.
        requestSortList(getMallType());

        mViewPager = findViewById(R.id.mall_union_view_pager);
        mTableLayout = findViewById(R.id.mall_union_tab);
        mTableLayout.setIndicatorWidth(10);
        mTableLayout.setIndicatorCornerRadius(1.5f);
        mTableLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager with animation, and the page listener below
                // moves the tab when the user swipes, so each control keeps the other in step.
                mTableLayout.setCurrentTab(position);
                mViewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {//切换按钮状态
                if (mTableLayout != null) mTableLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 初始化Behavior
     */
    private void initBehavior() {
        /**获取全局资源管理器*/
        Resources resources = GlobalLication.getContext().getResources();//资源集合
        /**设置HeaderPager的滑动范围*/
        View headerView = findViewById(R.id.mall_union_header_pager);//布局容器
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) headerView.getLayoutParams();//布局参数定义
        // The behaviors come from the views' CoordinatorLayout params; if none is attached, that
        // part of the setup is skipped.
        mHeaderBehavior = (HeaderBehavior) layoutParams.getBehavior();//获取Behavior
        if (mHeaderBehavior != null) {
            // A negative range lets the header slide up by its full height: with a header_height
            // of 200 px, the header can travel from 0 to -200 px.
            mHeaderBehavior.setHeaderOffsetRange(-resources.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.header_height));
            mHeaderBehavior.setCouldScroollOpen(true);
        }

        /**设置ContentPager的滑动范围*/
        View contentView = findViewById(R.id.behavior_content);
        CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) contentView.getLayoutParams();
        mContentBehavior = (ContentBehavior) layoutParams1.getBehavior();
        if (mContentBehavior != null) {
            // The content follows the header pager and stops at the title-bar height, so it rests
            // just below the title when the header is collapsed.
            mContentBehavior.setDependsLayoutId(R.id.mall_union_header_pager);
            mContentBehavior.setFinalY(resources.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.header_title_height));
        }
    }

    /**
     * Moves the tab and the pager to the same index; the popup calls it when a category is picked.
     */
    private void scrollTab(int position) {
        mTableLayout.setCurrentTab(position);
        mViewPager.setCurrentItem(position, true);
    }

    protected abstract void requestSortList(int mallType);

    public abstract int getMallType();

    public void onViewClick(View view) {
        if (view.getId() == R.id.cl_search) {
            Intent intent = new Intent(this, MallUnionSearchActivity.class);
            // The search screen receives the mall type under the key INTENT_MALL_TYPE.
            intent.putExtra("INTENT_MALL_TYPE", mallType);
            startActivity(intent);
        }
    }

    @Override
    protected void setStatusBar() {
    }

    /**
     * Builds the popup anchored at popup_guideline without showing it. A picked position moves the
     * tab and pager there and dismisses mPopupView, the field where every caller stores this
     * result.
     */
    protected BasePopupView getDialog(List sortList) {
        return new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .atView(popup_guideline)
                .asCustom((new MallUnionClassifyDialog(this, new MallUnionClassifyDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        scrollTab(position);
                        mPopupView.dismiss();
                    }
                }, sortList)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // EventBus delivers this on the main thread. Only MALL_LIST_TO_TOP is handled, and any
        // other string is ignored.
        switch (msg) {
            case "MALL_LIST_TO_TOP":
                //列表回到顶部，让HeaderPager滑下来
                mHeaderBehavior.openPager();
                break;
        }
    }
}
