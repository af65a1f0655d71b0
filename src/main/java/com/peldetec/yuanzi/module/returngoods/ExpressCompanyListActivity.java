/*
 * Lists courier companies fetched from the server and returns the chosen one to the calling
 * activity as a result. initView sets up the list and its adapter before initData makes the
 * request, so the success callback has an adapter to fill. Tapping a row ends the screen with
 * RESULT_OK and the extras "code" and "companyName", while the back icon ends it with
 * RESULT_CANCELED. Each row shows the company name and a logo picked by an exact name match.
 */
package com.peldetec.yuanzi.module.returngoods;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.ExpressCompany;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

public class ExpressCompanyListActivity extends BaseActivity {

    RecyclerView recycle;
    TextView tvNull;
    TextView tvTitle;

    private ExpressCompanyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_company_list;
    }

    @Override
    protected void initView() {
        recycle = findViewById(R.id.rv);
        tvNull = findViewById(R.id.tv_null);
        tvTitle = findViewById(R.id.tv_title);
        // The back icon is routed to onViewClicked, which sets the cancel result.
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvTitle.setText("物流公司");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        adapter = new ExpressCompanyAdapter(R.layout.item_activity_express_company);
        // The lambda's adapter parameter shadows the field; the cast holds because this adapter
        // holds only ListBean items.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            ExpressCompany.ListBean item = (ExpressCompany.ListBean) adapter.getData().get(position);
            intent.putExtra("code", item.getCode());
            intent.putExtra("companyName", item.getCompanyName());
            // The caller reads "code" and "companyName" from this result intent.
            setResult(RESULT_OK, intent);
            finish();
        });
        recycle.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getExpressCompanyList();
    }

    /**
     * 获取物流公司列表
     */
    private void getExpressCompanyList() {
        // Sends the token stored in preferences along with an empty body.
        ApiAppClient.INSTANCE.getApiService().getExpressCompanyList(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ExpressCompany>(this) {
                    @Override
                    public void onSuccess(ExpressCompany expressCompany) {
                        // A null response, a null list or an empty list all show the empty-state
                        // text; INVISIBLE hides the list but keeps its space in the layout.
                        if (expressCompany != null && expressCompany.getList() != null && expressCompany.getList().size() > 0) {
                            adapter.setNewData(expressCompany.getList());
                        } else {
                            tvNull.setVisibility(View.VISIBLE);
                            recycle.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Only the back icon id is handled; clicks from any other view do nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * 适配器
     */
    public class ExpressCompanyAdapter extends BaseQuickAdapter<ExpressCompany.ListBean, BaseViewHolder> {
        public ExpressCompanyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpressCompany.ListBean item) {
            // Called for each visible row; the logo comes from the name, not from the company
            // code.
            helper.setText(R.id.tv_express_name, item.getCompanyName());
            helper.setImageResource(R.id.iv_express_logo, getImageResource(item.getCompanyName()));
        }
    }

    /**
     * 快递公司图片
     *
     * @param ExpressCompanyName
     */
    private int getImageResource(String ExpressCompanyName) {
        int index;
        // The match is an exact string comparison, so any other spelling falls to the default
        // image, and a null name makes the switch throw NullPointerException.
        switch (ExpressCompanyName) {
            case "韵达快递":
                index = R.drawable.ic_express_yunda;
                break;
            case "中通快递":
                index = R.drawable.ic_express_zhongtong;
                break;
            case "圆通快递":
                index = R.drawable.ic_express_yuantong;
                break;
            case "申通快递":
                index = R.drawable.ic_express_shentong;
                break;
            case "顺丰速递":
                index = R.drawable.ic_express_shunfeng;
                break;
            case "百世物流":
                index = R.drawable.ic_express_baishiwuliu;
                break;
            case "百世汇通":
                index = R.drawable.ic_express_baishikuaidi;
                break;
            case "优速快递":
                index = R.drawable.ic_express_yousukuaidi;
                break;
            case "天天快递":
                index = R.drawable.ic_express_tiantian;
                break;
            case "德邦快递":
                index = R.drawable.ic_express_debangkuaidi;
                break;
            case "中国邮政速递物流":
                index = R.drawable.ic_express_zhongguoyouzheng;
                break;
            case "宅急送":
                index = R.drawable.ic_express_zhaijisong;
                break;
            default:
                index = R.mipmap.express_other;
                break;
        }
        return index;
    }
}
