/*
 * Slide-out drawer menu of nine text entries. Their labels come from a fixed Chinese or English
 * set, picked by the isChinese flag passed at construction. Every entry shares onViewClick, which
 * maps the tapped view's id to one CallBack method and then closes the drawer. The callback object
 * decides what each entry does; the drawer only relays the choice.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.lxj.xpopup.core.DrawerPopupView;

public class WebDrawer extends DrawerPopupView {
    /**
     * Receives every menu choice; onViewClick calls it without a null check, so the constructor
     * must be given a non-null instance.
     */
    private CallBack callBack;
    /**
     * Read only when the views are set up in onCreate, so a different language needs a new drawer
     * instance.
     */
    private boolean isChinese;

    public WebDrawer(Context context, boolean isChinese, CallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.isChinese = isChinese;
    }

    TextView tvTop;
    TextView tvWhy;
    TextView tvApply;
    TextView tvContact;
    TextView tvMaterial;
    TextView tvFaq;
    TextView tvJoin;
    TextView tvAngel;
    TextView tvIncrease;

    @Override
    protected int getImplLayoutId() {
        return R.layout.wb_drawer;
    }

    /**
     * Binds the nine entries and routes them all to onViewClick, then writes their labels in code,
     * replacing whatever text the layout holds.
     */
    private void initView() {
        tvTop = (TextView) findViewById(R.id.tv_top);
        tvWhy = findViewById(R.id.tv_why);
        tvApply = findViewById(R.id.tv_apply);
        tvMaterial = findViewById(R.id.tv_material);
        tvFaq = findViewById(R.id.tv_faq);
        tvJoin = findViewById(R.id.tv_join);
        tvAngel = findViewById(R.id.tv_angel);
        tvContact = findViewById(R.id.tv_contact);
        tvIncrease = findViewById(R.id.tv_increase);
        tvWhy = findViewById(R.id.tv_why);
        tvTop.setOnClickListener(this::onViewClick);
        tvWhy.setOnClickListener(this::onViewClick);
        tvContact.setOnClickListener(this::onViewClick);
        tvAngel.setOnClickListener(this::onViewClick);
        tvMaterial.setOnClickListener(this::onViewClick);
        tvIncrease.setOnClickListener(this::onViewClick);
        tvFaq.setOnClickListener(this::onViewClick);
        tvApply.setOnClickListener(this::onViewClick);
        tvJoin.setOnClickListener(this::onViewClick);
        if (isChinese){
            tvTop.setText("首页");
            tvWhy.setText("为什么选择积分");
            tvApply.setText("应用场景");
            tvMaterial.setText("宣传资料");
            tvFaq.setText("常见问题");
            tvJoin.setText("加入我们");
            tvAngel.setText("天使投资");
            tvContact.setText("联系我们");
            tvWhy.setText("为什么选择积分");
            tvIncrease.setText("积分的增值与保值");
        }else {
            tvTop.setText("HOME");
            tvApply.setText("APPLICATION");
            tvMaterial.setText("MATERIAL");
            tvFaq.setText("FAQ");
            tvJoin.setText("JOIN US");
            tvAngel.setText("ANGEL INVESTMENT");
            tvContact.setText("CONTACT US");
            tvWhy.setText("WHY BUY ATOSHI");
            tvIncrease.setText("INCREASE");
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * An id not matched in the chain calls no callback, but the drawer still closes below.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_top) {
            callBack.goTop();
        } else if (id == R.id.tv_why) {
            callBack.goWhy();
        } else if (id == R.id.tv_contact) {
            callBack.goContactUs();
        } else if (id == R.id.tv_angel) {
            callBack.goAngel();
        } else if (id == R.id.tv_material) {
            callBack.goMaterial();
        } else if (id == R.id.tv_increase) {
            callBack.goIncrease();
        } else if (id == R.id.tv_faq) {
            callBack.goFaq();
        } else if (id == R.id.tv_apply) {
            callBack.goApply();
        } else if (id == R.id.tv_join) {
            callBack.goJoin();
        }
        // Runs after the callback returns, so the callback executes while the drawer is still
        // showing.
        dismiss();
    }

    /**
     * Only logs; showing and dismissing change no state in this class.
     */
    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomDrawerPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomDrawerPopupView onDismiss");
    }

    /**
     * One method per menu entry; a tap calls at most one of them, just before the drawer closes.
     */
    public interface CallBack {
        //首页
        public void goTop();

        //联系我们
        public void goContactUs();

        //为什么选择积分
        public void goWhy();

        //天使投资
        public void goAngel();

        //宣传材料
        public void goMaterial();

        //积分增值与保值
        public void goIncrease();

        //常见问题
        public void goFaq();

        //应用场景
        public void goApply();

        //加入我们
        public void goJoin();
    }
}
