/*
 * Lets the user edit an existing product review and submit the new text. onCreate reads the
 * original review from the "orderItem" extra, loads the product image, keeps the order, order-item
 * and review ids, and wires the confirm button. On a tap, the button checks the text length, then
 * commitRemarkModify sends the ids and the trimmed text as JSON. On success it posts
 * "MODIFY_REMARK" on the default EventBus, shows a toast and closes. The views are looked up in
 * onCreate after super, not in initView, which is left empty.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.data.app.MyRemark;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;

/**
 * 评价修改
 */
public class RemarkModifyActivityNew extends BaseActivity {


    private XCRoundRectImageView ic_iv_icon;
    private TextView tvTitle;
    private ExtendedEditText etRemark;
    private TextView tvComfirm;

    private MyRemark.EvaluateListBean.ListBean mBean;


    private String pic;
    private String orderId;
    private String newOrderItemId;
    private String productEvaluateId;
    private String evaluate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ic_iv_icon = (XCRoundRectImageView) findViewById(R.id.ic_iv_icon);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etRemark = (ExtendedEditText) findViewById(R.id.et_remark);
        tvComfirm = (TextView) findViewById(R.id.tv_confirm_remark);

        tvTitle.setText("修改评价");

        //拿到传过来的修改原评价
        if (getIntent().getExtras()!=null){
            mBean = (MyRemark.EvaluateListBean.ListBean) getIntent().getExtras().getSerializable("orderItem");
            pic = mBean.getProductImg();




            // Glide loads the product image URL into the rounded image view.
            Glide.with(this).load(pic).into(ic_iv_icon);

            // Only the three ids are stored here; the review text itself is read when the user
            // submits.
            orderId = mBean.getOrderId();
            newOrderItemId = mBean.getNewOrderItemId();
            productEvaluateId = mBean.getEvaluateId();

            tvComfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Length is counted after trimming, so "  ab  " (2 characters) is rejected
                    // while "abc" passes.
                    if (etRemark.getText().toString().trim().length() <3 ){
                        toast("评价内容不能少于三个字");
                        return;
                    }
                    commitRemarkModify();
                }
            });




        }

    }


    /**
     * 修改评价
     */
    private void commitRemarkModify() {
        // An initial capacity of 4 matches the four keys put below.
        Map<String,String> map = new HashMap<>(4);
        map.put("orderId",orderId);
        map.put("newOrderItemId",newOrderItemId);
        map.put("productEvaluateId",productEvaluateId);
        // The same trimmed text that passed the length check is what gets sent.
        map.put("evaluate",etRemark.getText().toString().trim());


        JSONObject object = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

        ApiAppClient.INSTANCE.getApiService().modifyRemark(PrefTool.getString("token"),requestBody)
                .enqueue(new DataCallBack<BaseBean>(this){
                    @Override
                    protected void succeed(Response<BaseBean> response) {
                        // The event is the plain string "MODIFY_REMARK", so subscribers have to
                        // match on that exact value.
                        EventBus.getDefault().post("MODIFY_REMARK");
                        toast("修改成功");
                        // Closing after the post returns the user to the previous screen.
                        finish();
                    }
                });
    }


    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_remark;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


}
