/*
 * Shows the user's friends on two ViewPager pages, real-name (page 0) and not-real-name (page 1),
 * with a search panel that expands over them. initData builds the pages and calls getMember. Its
 * response fills the count labels, hands the same MemberNew to all three fragments, then classify
 * labels the tabs and installs the search listener. Tab clicks either switch pages or, on a repeat
 * click, toggle that page's sort order, and onPageSelected syncs swipes back into the tabs.
 * search() filters on a background thread and hands results back through the string events that
 * onMessageEvent receives on the main thread.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.data.app.InviteMe;
import com.lorrovia.data.app.MemberNew;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityMyFriendBinding;
import com.peldetec.yuanzi.module.common.adapter.PagerAdapter;
import com.peldetec.yuanzi.Fragment.FriendNotRealNameFragment;
import com.peldetec.yuanzi.Fragment.FriendRealNameFragment;
import com.peldetec.yuanzi.Fragment.SearchFriendFragment;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.view.SearchViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFriendActivity extends BaseActivity {
    private ActivityMyFriendBinding binding;



    private TextView tvMember, tvIncrease;
    private RadioButton rbRealName, rbNotRealName;
    /**
     * True when that tab was the last one clicked. A second click on the same tab, while its page is
     * shown, then toggles its sort order instead of switching pages. Swiping never changes these
     * flags; only clicks do.
     */
    public boolean realOrder, notRealOrder;
    FriendRealNameFragment realNameFragment;
    FriendNotRealNameFragment notRealNameFragment;
    SearchFriendFragment searchFriendFragment;
    private ImageView ivRealName, ivNotRealName;
    private ViewPager vpContent;
    private List<Fragment> fragmentList;
    private List<MemberNew.ResultBean.MemberListBean> realNameList;
    private List<MemberNew.ResultBean.MemberListBean> notRealNameList;
    private SearchViewLayout searchViewLayout;

    ArrayList<MemberNew.ResultBean.MemberListBean> searchReal, searchNotReal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friend;
    }

    @Override
    protected void setStatusBar() {
        transparentStatusBar();
    }

    @Override
    protected void initView() {
        // Binds to the view already held in inflate rather than inflating a new one, so the
        // binding's views are the ones setContentView shows.
        binding = ActivityMyFriendBinding.bind(inflate);
        setContentView(binding.getRoot());
        tvMember = binding.tvMember;
        tvIncrease = binding.tvIncrease;
        rbRealName = binding.rbRealName;
        rbNotRealName = binding.rbNotRealName;
        ivRealName = binding.ivRealOrder;
        ivNotRealName = binding.ivNotrealOrder;
        vpContent = binding.content;

        searchViewLayout = binding.wdSearchBar.searchViewContainer;

        binding.imBack.setOnClickListener(this::onViewClicked);
        rbNotRealName.setOnClickListener(this::onViewClicked);
        rbRealName.setOnClickListener(this::onViewClicked);
        binding.tvInviteMe.setOnClickListener(this::onViewClicked);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        searchFriendFragment = new SearchFriendFragment();
        // The search fragment is created here, before initData runs, so getMember's callback can
        // always call setMember on it.
        searchViewLayout.setExpandedContentSupportFragment(this, searchFriendFragment);
        searchViewLayout.handleToolbarAnimation(toolbar);

        searchViewLayout.setHint("输入姓名或账号以搜索实名好友");
        // Both drawables are the same white, so the search bar's background does not visibly
        // change colour between its collapsed and expanded states.
        ColorDrawable transparentDrawable = new ColorDrawable(ContextCompat.getColor(this, com.lorrovia.resource.R.color.white));
        ColorDrawable solidColorDrawable = new ColorDrawable(ContextCompat.getColor(this, com.lorrovia.resource.R.color.white));
        searchViewLayout.setTransitionDrawables(transparentDrawable, solidColorDrawable);

        searchViewLayout.setOnToggleAnimationListener(new SearchViewLayout.OnToggleAnimationListener() {
            @Override public void onStart(boolean expanding) {
                // Expanding hides the pager at once. Collapsing posts "SHOW" instead, and
                // onMessageEvent makes the pager visible again only after a 300 ms delay.
                if (expanding) {
                    vpContent.setVisibility(View.GONE);
                } else {
                    EventBus.getDefault().post("SHOW");
                }
            }

            @Override public void onFinish(boolean expanding) {

            }
        });
    }

    @Override
    protected void initData() {
        // The order of this list fixes the page indices: 0 is the real-name fragment and 1 the
        // not-real-name one. onPageSelected, onViewClicked, the "tag" extra and SEARCH_FINISH all
        // depend on this order.
        fragmentList = new ArrayList<>(2);
        realNameFragment = new FriendRealNameFragment();
        notRealNameFragment = new FriendNotRealNameFragment();
        fragmentList.add(realNameFragment);
        fragmentList.add(notRealNameFragment);
        vpContent.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragmentList));

        setListener();

        // Starts with empty lists so the getters and search see lists before the response arrives.
        // getMember later replaces them with the server's lists, which may be null.
        realNameList = new ArrayList<>();
        notRealNameList = new ArrayList<>();
        getMember();

        // A "tag" extra of 1 opens on the not-real-name page. Any other value, or no extra
        // (default 0), stays on page 0.
        if ((getIntent().getIntExtra("tag", 0) == 1)) {
            vpContent.setCurrentItem(1, true);
        }
    }

    private void setListener() {
        // With only two pages, a limit of 2 keeps both pages created, so neither fragment's page
        // is torn down while the other is shown.
        vpContent.setOffscreenPageLimit(2);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rbNotRealName.setChecked(false);
                    rbRealName.setChecked(true);

                    searchViewLayout.setHint("输入姓名或账号以搜索实名好友");

                    rbRealName.setTextColor(ContextCompat.getColor(MyFriendActivity.this, com.lorrovia.resource.R.color.color_049fe9));
                    rbNotRealName.setTextColor(ContextCompat.getColor(MyFriendActivity.this, com.lorrovia.resource.R.color.color_666666));
                } else {
                    rbNotRealName.setChecked(true);
                    rbRealName.setChecked(false);

                    searchViewLayout.setHint("输入账号以搜索未实名好友");

                    rbRealName.setTextColor(ContextCompat.getColor(MyFriendActivity.this, com.lorrovia.resource.R.color.color_666666));
                    rbNotRealName.setTextColor(ContextCompat.getColor(MyFriendActivity.this, com.lorrovia.resource.R.color.color_049fe9));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getMember() {
        // Sends the stored "token" with an empty body. The response is handled in the MyObserver
        // subclass below.
        ApiAppClient.INSTANCE.getApiService().getMember(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<MemberNew>(this) {
                    @Override
                    public void onSuccess(MemberNew ms) {
                        tvMember.setText(ms.getTotalTeamNumber());
                        tvIncrease.setText(ms.getTodayNew());

                        // The server lists may be null; getRealNameList, getNotRealNameList,
                        // classify and search each guard against that.
                        realNameList = ms.getResult().getRealNameList();
                        notRealNameList = ms.getResult().getNoRealNameList();
                        // 查找的fragment设置数据
                        searchFriendFragment.setMember(ms);
                        realNameFragment.setMember(ms);
                        notRealNameFragment.setMember(ms);
                        // Runs only after both lists are assigned, so the counts appended to the
                        // tabs come from this response.
                        classify();
                    }
                });
    }

    /**
     * Appends each list's size to its tab label. For example, 3 real-name friends adds "(3位)" to
     * the real-name tab. It then posts "CLASSIFY"; onMessageEvent ignores that event. Because the
     * search listener is installed only here, search() is not reached until the member list has
     * loaded.
     */
    public void classify() {
        //标题头加上人数
        if (realNameList != null) {
            rbRealName.append("(" + realNameList.size() + "位)");
        }
        if (notRealNameList != null) {
            rbNotRealName.append("(" + notRealNameList.size() + "位)");
        }

        EventBus.getDefault().post("CLASSIFY");

        // 搜索的传值
        searchViewLayout.setSearchListener(new SearchViewLayout.SearchListener() {
            @Override public void onFinished(String searchKeyWord) {
                search(searchKeyWord);
            }
        });
    }

    //获取实名好友列表
    public List<MemberNew.ResultBean.MemberListBean> getRealNameList() {
        // Returns a new empty list when the field is null, so callers can iterate without checks.
        // Otherwise it returns the activity's own list object, not a copy.
        if (this.realNameList == null) {
            return new ArrayList<>();
        } else {
            return realNameList;
        }
    }

    //获取未实名好友列表
    public List<MemberNew.ResultBean.MemberListBean> getNotRealNameList() {
        if (this.notRealNameList == null) {
            return new ArrayList<>();
        } else {
            return notRealNameList;
        }
    }

    /**
     * For each tab, the first click (or a click while the other page is shown) switches to its
     * page and recolours the tabs. A click while the tab's flag is already set and its page is
     * current calls the fragment's setOrder(). If setOrder() returns true the arrow shows
     * ic_reverse, otherwise ic_sequence. Trace: on page 1, tap the real-name tab, and realOrder is
     * false, so the pager moves to page 0 and realOrder becomes true. A second tap then toggles
     * the order.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.im_back) {
            finish();
        } else if (id == R.id.rb_not_real_name) {
            if (notRealOrder && vpContent.getCurrentItem() == 1) {
                // 通知fragment 切换排序
                if (notRealNameFragment.setOrder()) {
                    ivNotRealName.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_reverse);
                } else {
                    ivNotRealName.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_sequence);
                }
            } else {
                vpContent.setCurrentItem(1, true);

                rbRealName.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_666666));
                rbNotRealName.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_049fe9));
            }
            // Flags are set after the check above, so the click that switches pages never toggles
            // the order. Clearing the other flag means returning to that tab switches pages first.
            notRealOrder = true;
            realOrder = false;
        } else if (id == R.id.rb_real_name) {
            if (realOrder && vpContent.getCurrentItem() == 0) {
                if (realNameFragment.setOrder()) {
                    ivRealName.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_reverse);
                } else {
                    ivRealName.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_sequence);
                }
            } else {
                vpContent.setCurrentItem(0, true);

                rbRealName.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_049fe9));
                rbNotRealName.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_666666));
            }
            realOrder = true;
            notRealOrder = false;
        } else if (id == R.id.tv_invite_me) {
            whoInvitesMe();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    //邀请我的好友
    private void whoInvitesMe() {
        // Fetches the user's inviter with the stored token and opens WhoInvitesMeActivity with the
        // inviter's details as extras.
        ApiAppClient.INSTANCE.getApiService().whoInviteMe(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<InviteMe>(this) {
                    @Override
                    public void onSuccess(InviteMe iv) {
                        // Any exception while building the intent shows a toast instead. This
                        // includes the NullPointerException thrown when getInviter() returns null.
                        try {
                            Intent intent = new Intent(MyFriendActivity.this, WhoInvitesMeActivity.class);
                            intent.putExtra("head", iv.getInviter().getUserHead());
                            intent.putExtra("nickname", iv.getInviter().getUserName());
                            // The "name" extra carries the real name only for a real-name inviter.
                            // Otherwise it falls back to the user name, so it is filled either
                            // way.
                            if (iv.getInviter().isRealName()) {
                                intent.putExtra("name", iv.getInviter().getRealName());
                            } else {
                                intent.putExtra("name", iv.getInviter().getUserName());
                            }
                            intent.putExtra("wechat", iv.getInviter().getWechatId());
                            intent.putExtra("phone", iv.getInviter().getUserMobile());
                            intent.putExtra("id", iv.getInviter().getUserId());
                            startActivity(intent);
                        } catch (Exception e) {
                            toast("没有邀请您的人哦");
                        }
                    }
                });
    }

    /**
     * 点击搜索
     */
    public void search(String searchKeyWord) {
        // Filters off the main thread. Matching is a case-sensitive substring test, so keyword
        // "138" matches a remark mobile "13800001111". An empty keyword matches every entry,
        // because contains("") is always true.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // On the real-name tab an entry matches on remark name or remark mobile. On the
                // other tab only the remark mobile is compared.
                if (rbRealName.isChecked()) {
                    ArrayList<MemberNew.ResultBean.MemberListBean> found = new ArrayList<>();
                    if (realNameList != null) {
                        for (int j = 0; j < realNameList.size(); j++) {
                            //如果实名好友列表的名字或账号含有搜索的关键字，则显示
                            if (realNameList.get(j).getRemarkName().contains(searchKeyWord)||realNameList.get(j).getRemarkMobile().contains(searchKeyWord)) {
                                found.add(realNameList.get(j));
                            }
                        }
                    }
                    // Each search builds a fresh list and stores it here for the "SEARCH_FINISH"
                    // handler to pick up once the event is delivered.
                    searchReal = found;
                } else {
                    ArrayList<MemberNew.ResultBean.MemberListBean> found = new ArrayList<>();
                    if (notRealNameList != null) {
                        for (int i = 0; i < notRealNameList.size(); i++) {
                            if (notRealNameList.get(i).getRemarkMobile().contains(searchKeyWord)) {
                                found.add(notRealNameList.get(i));
                            }
                        }
                    }
                    searchNotReal = found;
                }
                EventBus.getDefault().post("SEARCH_FINISH");
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "SHOW":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //搜索页面隐藏时，显示viewpager
                        vpContent.setVisibility(View.VISIBLE);
                    }
                }, 300);
                break;
            case "SEARCH_FINISH":
                //搜索到列表将数据传递到搜索页面
                if (rbRealName.isChecked()) {
                    // Passes page index 0 or 1 with the results, chosen from whichever tab is
                    // checked when the event is handled.
                    searchFriendFragment.updateDatas(0, searchReal);
                } else {
                    searchFriendFragment.updateDatas(1, searchNotReal);
                }

                break;

            default:
                break;
        }
    }

    //保持字体大小不随系统设置变化
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calls getResources() only for its side effect of resetting a non-1 font scale before the
        // superclass sees the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Whenever the font scale is not 1 (for example 1.3 from system settings), the whole
        // configuration is replaced with defaults, not just fontScale. Text sized in sp therefore
        // renders at scale 1.0.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the activity no longer holds the binding's view tree.
        binding = null;
    }
}
