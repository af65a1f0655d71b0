/*
 * Shows the user's points balance toward real-name verification and the ways to earn, pay for or
 * bypass it. initView binds views and sends every tap to onViewClick, then fills the balance from
 * intent extras or a request, and asks the server whether an enterprise WeChat offer should
 * appear. setSginStatus stores userNewIntegral, which unlocks the ID-card verification button at
 * 200 points; getIntegral refreshes it on every resume and after signing in. Paying runs
 * getPayOrder, then getPayType, then opens RealNameNewPayActivity with the order. A points-record
 * dialog is built once and pages through records ten at a time through the shared page field.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.app.IntegralBean;
import com.lorrovia.data.app.PayTypeOrder;
import com.lorrovia.data.app.RealNameOrder;
import com.lorrovia.data.app.RealNameOrderBean;
import com.lorrovia.data.app.WeWorkInfoBean;
import com.lorrovia.data.app.WeWorkInfoBeanResult;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityRealNamePayBinding;
import com.squareup.picasso.Picasso;
import com.peldetec.yuanzi.Adapter.IntegralAdapter;
import com.peldetec.yuanzi.Adapter.RealGameAdapter;
import com.peldetec.yuanzi.Base.BaseRealNameActivity;
import com.peldetec.yuanzi.module.common.dialog.CustomDialog;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.OpenLinkWithOutKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RealNamePayActivity extends BaseRealNameActivity {

    /**
     * Set in initView and set to null in onDestroy before the base class tears down.
     */
    private ActivityRealNamePayBinding binding;
    private TextView tvTitle, tvIntegral, tvRight, tvGoSign;
    private DrawableTextView tvGoReal;
    private RecyclerView rvTask;
    private LinearLayout llMallTask, llWeWork;

    private ViewGroup llGameTask, rlMaskLayer;
    private CustomDialog integralDialog;
    private RecyclerView rvFlow;
    private TextView tvFlow;
    private IntegralAdapter integralAdapter;
    private ImageView ivFlow;
    private RealGameAdapter taskAdapter;

    private LinearLayout llTitle;
    /**
     * Current page of the points-record list. It starts at 1, is reset to 1 each time the dialog
     * opens, and is incremented by the load-more listener before fetching. getIntegralFlow reads
     * it twice: once for the request, and again in its callback to choose between replacing and
     * appending the data.
     */
    private int page = 1;

    /**
     * Latest balance shown in tvIntegral; 200 or more enables the verification button, and the
     * click handler checks it again.
     */
    private double userNewIntegral;

    /**
     * Set only when the server enables the enterprise WeChat offer with a non-empty first message;
     * while null or empty, the free-verification button shows a toast instead.
     */
    private String freeVerifyUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_pay;
    }

    @Override
    protected void initView() {
        // inflate comes from the base class, so the binding wraps the root that is already
        // inflated instead of inflating a second time.
        binding = ActivityRealNamePayBinding.bind(inflate);
        setContentView(binding.getRoot());
        tvTitle = binding.llTitle.tvTitle;
        tvIntegral = binding.tvIntegralNumber;
        tvRight = binding.llTitle.tvRight;
        tvGoReal = binding.tvIntegralGoReal;
        tvGoSign = binding.tvIntegralGo1;
        rvTask = binding.realNameFragment.rvTask;
        llMallTask = binding.llMallTask;
        llGameTask = binding.realNameFragment.llGameTask;
        rlMaskLayer = binding.realNameTaskMaskLayer.rlMaskLayer;

        llWeWork = binding.llFree;
        // Stays hidden unless getWeworkInfo's response turns it on.
        llWeWork.setVisibility(View.GONE);

        binding.llTitle.ivBack.setOnClickListener(this::onViewClick);
        binding.tvIntegralGoReal.setOnClickListener(this::onViewClick);
        binding.tvIntegralGo1.setOnClickListener(this::onViewClick);
        binding.tvIntegralGo2.setOnClickListener(this::onViewClick);
        binding.tvIntegralGo3.setOnClickListener(this::onViewClick);
        binding.tvIntegralGo4.setOnClickListener(this::onViewClick);
        binding.tvFreeIntegralGo2.setOnClickListener(this::onViewClick);

        binding.realNameTaskMaskLayer.ivTaskDone.setOnClickListener(this::onViewClick);
        binding.realNameTaskMaskLayer.ivTaskKnow.setOnClickListener(this::onViewClick);

        binding.llTitle.tvRight.setOnClickListener(this::onViewClick);

        tvTitle.setText("实名认证");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("积分记录");
        tvRight.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_0088FF));

        // A caller that already knows the sign-in status and balance passes them as "status" and
        // "value", and the screen is filled at once; value defaults to 0 if absent. onResume still
        // fetches the balance again afterwards.
        String status = getIntent().getStringExtra("status");
        if (status != null) {
            setSginStatus(getIntent().getDoubleExtra("value", 0), status);
        } else {
            getIntegral();
        }
        getRealGameList();

        getWeworkInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every resume so that the balance and sign-in state reflect changes made
        // while another screen was on top.
        getIntegral();
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            showDetailDialog();
        } else if (id == R.id.tv_integral_go_real) {
            // Checked again here because attaching a click listener in initView already made the
            // view clickable, so setClickable(true) in setSginStatus does not gate taps by itself.
            if (userNewIntegral >= 200) {
                startActivity(new Intent(this, IDCardVerifyActivity.class));
            }
        } else if (id == R.id.tv_integral_go1) {
            getIntegralSign();
        } else if (id == R.id.tv_integral_go2) {
            ARouter.getInstance().build("/ad/award").navigation();
        } else if (id == R.id.tv_integral_go3) {
            ARouter.getInstance().build("/v/ow").navigation();
        } else if (id == R.id.ivTaskDone) {
            // Both mask buttons only hide the overlay.
            rlMaskLayer.setVisibility(View.GONE);
        } else if (id == R.id.tv_integral_go4) {
            getPayOrder();
        } else if (id == R.id.ivTaskKnow) {
            rlMaskLayer.setVisibility(View.GONE);
        } else if (id == R.id.tv_free_integral_go2) {
            // An offer URL is needed before handing off to WeChat; an empty or absent one gives a
            // toast instead.
            if (freeVerifyUrl != null && !freeVerifyUrl.isEmpty()) {
                OpenLinkWithOutKt.openWeChatToAddWeworkContact(this, freeVerifyUrl);
            } else {
                ToastUtils.showToast("认证地址无效");
            }
        }
    }

    private void getPayOrder() {
        // Fetches the user's pending real-name order with the stored token; a null order ends the
        // flow with no message.
        ApiAppClient.INSTANCE.getApiService().getPayOrder(PrefTool.getString("token")).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<RealNameOrderBean>(this) {
            @Override
            public void onSuccess(RealNameOrderBean result) {
                RealNameOrder order = result.getRealNameOrder();
                if (order != null) {
                    getPayType(order);
                }
            }
        });
    }

    /**
     * Registers payment method 3 for the order with the server. On success it opens
     * RealNameNewPayActivity carrying the order passed in as the "order" extra. On failure it only
     * shows the server's message.
     */
    private void getPayType(RealNameOrder order) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payMethod", 3);
        params.put("orderId", order.getOrderId());
        ApiAppClient.INSTANCE.getApiService().getPayType(PrefTool.getString("token"), NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<PayTypeOrder>(this) {
            @Override
            public void onSuccess(PayTypeOrder payTypeOrder) {
                Intent intent = new Intent(RealNamePayActivity.this, RealNameNewPayActivity.class)
                        .putExtra("order", order);
                startActivity(intent);
            }

            @Override
            public void onFailure(int error, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Dialog and its views are built once and reused. Each opening fetches the records again
     * from the first page.
     */
    private void showDetailDialog() {
        if (integralDialog == null) {
            View view = View.inflate(this, R.layout.dialog_integral, null);
            rvFlow = view.findViewById(R.id.iv_dialog_integral_rv);
            ivFlow = view.findViewById(R.id.iv_dialog_integral_null);
            tvFlow = view.findViewById(R.id.tv_dialog_integral_null);
            llTitle = view.findViewById(R.id.ll_integral);
            integralAdapter = new IntegralAdapter();
            rvFlow.setAdapter(integralAdapter);
            // The load-more module may be absent, in which case paging is simply not wired. The
            // listener increments page before fetching, so the next request asks for the following
            // page.
            if (integralAdapter.getLoadMoreModule() != null) {
                integralAdapter.getLoadMoreModule().setEnableLoadMore(true);
                integralAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    page += 1;
                    getIntegralFlow();
                });
            }

            integralDialog = new CustomDialog.Builder(this)
                    .setView(view)
                    .setWidth(0.83f)
                    .setHeight(0.53f)
                    .setCanceledOnTouchOutside(false)
                    .create();
            // With both cancel flags off, only the close icon dismisses the dialog; back presses
            // and outside taps do not.
            integralDialog.setCancelable(false);
            view.findViewById(R.id.iv_dialog_integral_close).setOnClickListener(view1 -> integralDialog.dismiss());
        }
        // Reset so that each opening starts again from the first page and the callback replaces,
        // rather than appends to, the previous list.
        page = 1;
        getIntegralFlow();
        integralDialog.show();
    }

    private void getIntegralSign() {
        ApiAppClient.INSTANCE.getApiService().getIntegralSign()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<IntegralBean>(RealNamePayActivity.this) {
                    @Override
                    public void onSuccess(IntegralBean result) {
                        // Disables and restyles the sign-in button the same way setSginStatus does
                        // for status "2". It then refetches so the new balance shows; the toast
                        // and the refetch sit inside the null check.
                        if (tvGoSign != null) {
                            tvGoSign.setClickable(false);
                            tvGoSign.setText("已签到");
                            tvGoSign.setBackground(ContextCompat.getDrawable(RealNamePayActivity.this,
                                    R.drawable.shape_round_30px_6d));
                            toast("签到成功");
                            getIntegral();
                        }
                    }
                });
    }

    /**
     * Fetches the balance and sign-in status and applies both through setSginStatus.
     */
    private void getIntegral() {
        ApiAppClient.INSTANCE.getApiService().getIntegral()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<IntegralBean>(RealNamePayActivity.this) {
                    @Override
                    public void onSuccess(IntegralBean result) {
                        setSginStatus(result.getUserNewIntegral(), result.getStatus());
                    }
                });
    }

    private void getWeworkInfo() {
        ApiAppClient.INSTANCE.getApiService().getWeWorkInfo(new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<WeWorkInfoBeanResult>(this) {
                    @Override
                    public void onSuccess(WeWorkInfoBeanResult weWorkInfo) {
                        Log.d("--->>>","getWeworkInfo result "+ weWorkInfo.getEntity() +" value "+weWorkInfo.getValue());
                        // The offer is shown only when entity equals 1; a null entity or any other
                        // value leaves llWeWork hidden.
                        if (weWorkInfo.getEntity() != null && weWorkInfo.getEntity().intValue() == 1) {
                            setWeWorkView(weWorkInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        Log.d("--->>>","onError "+ ex);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        super.onFailure(error, msg);
                        Log.d("--->>>","onFailure "+ error +" errorMsg " +msg);
                    }
                });
    }

    private void setWeWorkView(WeWorkInfoBeanResult result) {
        if (result == null || result.getValue() == null){
            return;
        }
        // value holds JSON that is parsed into the message texts, the image URL and the WeChat
        // link.
        WeWorkInfoBean weWorkInfo=WeWorkInfoBean.Companion.fromJson(result.getValue());
        Log.d("--->>>","werork :"+weWorkInfo.toString());


        // An empty first message keeps the whole block hidden and freeVerifyUrl unset.
        if (!weWorkInfo.getMsgA().isEmpty()) {
            llWeWork.setVisibility(View.VISIBLE);
            binding.tvFreeCertification.setText(weWorkInfo.getMsgA());
            Picasso.get()
                    .load(weWorkInfo.getWeComImg())
                    .into(binding.ivFreeIntegral2);

            binding.tvFreeIntegral2.setText(weWorkInfo.getMsgB());
            binding.tvAddWeworkInfo.setText(weWorkInfo.getMsgC());
            binding.tvFreeIntegralGo2.setText(weWorkInfo.getMsgD());

            freeVerifyUrl = weWorkInfo.getWeComUrl();
            Log.d("--->>>","freeVerifyUrl :"+ freeVerifyUrl);
        }
    }

    /**
     * Stores and displays the balance; String.valueOf on a double gives text such as "200.0" for
     * 200. The 200 check only switches the verification button on and never reverts styling from
     * an earlier call. Status "2" disables the sign-in button, so for example value 250 with
     * status "1" enables verification but leaves sign-in available.
     */
    private void setSginStatus(double value, String status) {
        if (tvIntegral != null) {
            userNewIntegral = value;
            tvIntegral.setText(String.valueOf(userNewIntegral));
            if (userNewIntegral >= 200) {
                tvGoReal.setClickable(true);
                tvGoReal.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff));
                tvGoReal.setDrawableColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff));
                binding.tvIntegralRealDesc.setText("积分已到实名认证标准，快去实名吧！");
            }
            if (status.equals("2")) {
                if (tvGoSign != null) {
                    tvGoSign.setClickable(false);
                    tvGoSign.setText("已签到");
                    tvGoSign.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_30px_6d));
                }
            }
        }
    }

    /**
     * Requests 10 records for the current page. Page 1 replaces the adapter data; if it is empty,
     * the list and header are swapped for the empty image and text, and the method returns before
     * touching load-more state. Later pages append. A page shorter than 10 marks the end: 23
     * records arrive as 10, 10 and 3, and the third page stops loading more.
     */
    private void getIntegralFlow() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        ApiAppClient.INSTANCE.getApiService().getIntegralFlow(NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<IntegralBean>(RealNamePayActivity.this) {
                    @Override
                    public void onSuccess(IntegralBean result) {
                        List<IntegralBean.Integral> integralList = result.getPageInfo().getList();
                        if (page == 1) {
                            if (integralList.isEmpty() && ivFlow != null) {
                                ivFlow.setVisibility(View.VISIBLE);
                                tvFlow.setVisibility(View.VISIBLE);
                                rvFlow.setVisibility(View.GONE);
                                llTitle.setVisibility(View.GONE);
                                return;
                            } else {
                                integralAdapter.setNewData(integralList);
                            }
                        }
                        // 不是第一页时把数据追加上
                        else {
                            integralAdapter.addData(integralList);
                        }
                        Objects.requireNonNull(integralAdapter.getLoadMoreModule()).loadMoreComplete();
                        if (integralList.size() < 10) {
                            integralAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    private void getRealGameList() {
    }
}
