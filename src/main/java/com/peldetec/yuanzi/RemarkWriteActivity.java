/*
 * Lets the user write a new product review, edit an existing one, or add a follow-up to one, then
 * sends it as JSON to the server. onCreate picks the mode and fills the product fields from the
 * intent extras before calling super.onCreate; initView then reads those fields to fill the
 * header. Picked pictures are listed in picsPath and compressed in the background into one
 * directory as soon as each is picked. Submitting validates the text and star ratings, shows a
 * progress dialog, and uploads every compressed file in one batch through uploadPic. The returned
 * URLs are then committed by commitRemark or commitAppendRemark, which post an EventBus string and
 * close the screen.
 */
package com.peldetec.yuanzi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.HasShopBean;
import com.lorrovia.data.app.HeadImage;
import com.lorrovia.data.app.MyRemark;
import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderItem;
import com.lorrovia.data.app.OrderListNew;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.vondear.rxtool.RxPhotoTool;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetec.yuanzi.Adapter.RemarkPicAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.DoubleUtils;
import com.peldetec.yuanzi.Utils.EditTextUtils;
import com.peldetec.yuanzi.Utils.pic.CompressPicUtil;
import com.peldetec.yuanzi.Utils.pic.FileUtil;
import com.peldetec.yuanzi.Utils.pic.UploadFileUtil;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.dialog.RxDialogChooseImage;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class RemarkWriteActivity extends BaseActivity {
    CheckBox cbAnonymous;
    TextView tvAnonymous;
    TextFieldBoxes tfb;
    ExtendedEditText etRemark;
    TextView tvTitle;
    TextView tvContentAll;
    TextView shopService_desc_view;
    TextView deliverySpeed_desc_view;
    TextView expressPackage_desc_view;
    ScaleRatingBar srbAll;
    ScaleRatingBar srbDescribe;
    ScaleRatingBar srbExpress;
    ScaleRatingBar srbService;
    RecyclerView rv;
    TextView tvName;
    TextView tvAttr;
    TextView tvReturnAtoshi;
    TextView tvReturnPower;
    XCRoundRectImageView ivCover;
    Group grpAdd;
    ConstraintLayout grpAdd2;

    /**
     * Shows the picked pictures horizontally; its position 0 is the add tile, so picture i of
     * picsPath sits at adapter position i + 1.
     */
    private RemarkPicAdapter adapter;
    /**
     * Local paths of the picked pictures in the order shown. Its size caps picking at five, and
     * uploadPic orders picsUrl by it.
     */
    private List<String> picsPath = new ArrayList<>(5);
    /**
     * Server read paths of the uploaded pictures, rebuilt in picsPath order after each successful
     * upload and sent as imgList. It stays empty when no picture was picked.
     */
    private List<String> picsUrl = new ArrayList<>(5);
    /**
     * Number of files the last successful upload returned. uploadPic skips the upload while this
     * is at least the number of compressed files, so a resubmit after a failed commit reuses
     * picsUrl.
     */
    private int curUploadPicIndex = 0;
    /**
     * Picked pictures whose compressed copy is not written yet; uploadPic waits for them.
     */
    private int compressing = 0;
    /**
     * Created on each submit. Its being shown tells the compression callback that a submit is
     * waiting for pictures.
     */
    private ProgressDialog dialog;
    private UploadFileUtil uploadFileUtil;


    private boolean isChange, isAdd, hasPicRemark;
    /**
     * Records which bean type the orderItem list held: 1, 2 or 3 for the three branches in
     * onCreate.
     */
    private int dataType;
    private String remarkId;
    private String productName;
    private String productId;
    private String orderId;
    private String orderItemId;
    private String atoshi;
    private String power;
    private String attr;
    private String pic;
    TextView tvRight;
    private MyRemark.EvaluateListBean.ListBean evaluateBean;
    private OrderListNew.OrderInfoListBean.ListBean.TransactionOrderBean transactionOrder;
    private List<OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean> listOrderItems;
    private List<OrderDetail.OrderBean.OrderItemListBean> detailOrderItems;
    private List<OrderItem.ListBean> orderItemBeans;
    /**
     * Set only when the server reports the product's shop with isShop 1. That makes the three
     * detail ratings required on submit.
     */
    private boolean hasShop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //追评入口
        if ("append".equals(getIntent().getExtras().getString("type",""))) {
            isAdd = true;
            remarkId = getIntent().getExtras().getString("evaluateId");

            evaluateBean = (MyRemark.EvaluateListBean.ListBean) getIntent().getExtras().getSerializable("data");
            productName = evaluateBean.getProductName();
            // The given amount is turned into a double so the per-unit value keeps its fraction.
            // For example, 10 over 4 units gives 2.5 before formatting, not 2.
            atoshi = FormatUtilsKt.formatAtoshi(Double.valueOf(evaluateBean.getGivenAtoshi()) / evaluateBean.getProuctNum());
            power = FormatUtilsKt.formatToIntegerFloor(Double.valueOf(evaluateBean.getGivenCalculatePower()) / evaluateBean.getProuctNum());
            attr = evaluateBean.getAttrValue();
            pic = evaluateBean.getProductImg();
        } else if ("1".equals(getIntent().getExtras().getString("isChange", "0")) && !"0".equals(getIntent().getExtras().getString("evaluateId", "0"))) {
            isChange = true;

            remarkId = getIntent().getExtras().getString("evaluateId");

            evaluateBean = (MyRemark.EvaluateListBean.ListBean) getIntent().getExtras().getSerializable("data");
            productName = evaluateBean.getProductName();
            productId = String.valueOf(evaluateBean.getProductId());
            atoshi = FormatUtilsKt.formatAtoshi(Double.valueOf(evaluateBean.getGivenAtoshi()) / evaluateBean.getProuctNum());
            power = FormatUtilsKt.formatToIntegerFloor(Double.valueOf(evaluateBean.getGivenCalculatePower()) / evaluateBean.getProuctNum());
            attr = evaluateBean.getAttrValue();
            pic = evaluateBean.getProductImg();
            orderId = getIntent().getExtras().getString("orderId");
            orderItemId = getIntent().getExtras().getString("newOrderItemId");
        } else {
            // The list is read raw first so its element type at the given position picks which of
            // the three bean layouts to read. If no branch matches, every product field stays
            // null.
            List list = (List) getIntent().getExtras().getSerializable("orderItem");
            int position = getIntent().getExtras().getInt("position");
            if (list.get(position) instanceof OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean) {
                dataType = 1;
                listOrderItems = (List<OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean>) getIntent().getExtras().getSerializable("orderItem");
                transactionOrder = (OrderListNew.OrderInfoListBean.ListBean.TransactionOrderBean) getIntent().getExtras().getSerializable("order");
                orderId = transactionOrder.getOrderId();
                orderItemId = listOrderItems.get(position).getNewOrderItem().getNewOrderItemId();
                productId = String.valueOf(listOrderItems.get(position).getProduct().getProductId());
                productName = listOrderItems.get(position).getProduct().getProductName();
                atoshi = FormatUtilsKt.formatAtoshi(Double.valueOf(listOrderItems.get(position).getNewOrderItem().getItemGivenAtoshi()) / listOrderItems.get(position).getNewOrderItem().getProductNum());
                power = FormatUtilsKt.formatToIntegerFloor(Double.valueOf(listOrderItems.get(position).getNewOrderItem().getItemGivenCalculate()) / listOrderItems.get(position).getNewOrderItem().getProductNum());
                attr = listOrderItems.get(position).getNewOrderItem().getProductAttrValue();
                pic = listOrderItems.get(position).getProduct().getProductImg();
                // Status 9 turns this into a follow-up on the item's existing evaluation, with
                // remarkId as its id. Otherwise a new review is written.
                isAdd = listOrderItems.get(position).getNewOrderItem().getEvaluateStatus() == 9;
                remarkId = listOrderItems.get(position).getNewOrderItem().getEvaluateId();
            } else if (list.get(position) instanceof OrderDetail.OrderBean.OrderItemListBean) {
                dataType = 2;
                detailOrderItems = (List<OrderDetail.OrderBean.OrderItemListBean>) getIntent().getExtras().getSerializable("orderItem");
                orderId = getIntent().getExtras().getString("orderId");
                orderItemId = detailOrderItems.get(position).getNewOrderItemId();
                productId = String.valueOf(detailOrderItems.get(position).getProductId());
                productName = detailOrderItems.get(position).getProductName();
                atoshi = FormatUtilsKt.formatAtoshi(Double.valueOf(detailOrderItems.get(position).getItemGivenAtoshi()) / detailOrderItems.get(position).getProductNum());
                power = FormatUtilsKt.formatToIntegerFloor(Double.valueOf(detailOrderItems.get(position).getItemGivenCalculate()) / detailOrderItems.get(position).getProductNum());
                attr = detailOrderItems.get(position).getProductAttrValue();
                pic = detailOrderItems.get(position).getProductImg();
                isAdd = detailOrderItems.get(position).getEvaluateStatus() == 9;
                remarkId = detailOrderItems.get(position).getEvaluateId();
            } else if (list.get(position) instanceof OrderItem.ListBean) {
                dataType = 3;
                orderItemBeans = (List<OrderItem.ListBean>) getIntent().getExtras().getSerializable("orderItem");
                orderId = orderItemBeans.get(position).getOrderId();
                orderItemId = orderItemBeans.get(position).getNewOrderItemId();
                productId = String.valueOf(orderItemBeans.get(position).getProductId());
                productName = orderItemBeans.get(position).getProductName();
                atoshi = FormatUtilsKt.formatAtoshi(Double.valueOf(orderItemBeans.get(position).getItemGivenAtoshi()) / orderItemBeans.get(position).getProductNum());
                power = FormatUtilsKt.formatToIntegerFloor(Double.valueOf(orderItemBeans.get(position).getItemGivenCalculate()) / orderItemBeans.get(position).getProductNum());
                attr = orderItemBeans.get(position).getProductAttrValue();
                pic = orderItemBeans.get(position).getProductImg();
                isAdd = orderItemBeans.get(position).getEvaluateStatus() == 9;
                remarkId = orderItemBeans.get(position).getEvaluateId();
            }
        }
        super.onCreate(savedInstanceState);
        // A follow-up has no star ratings, so both rating groups are hidden. A new or edited
        // review first hides nothing and waits for hasShopByProduct to show or hide the shop
        // ratings.
        if(isAdd) {
            grpAdd.setVisibility(View.GONE);
            grpAdd2.setVisibility(View.GONE);
            tvTitle.setText("发表追评");
            etRemark.setHint("对评价进行补充，更客观，更全面……");
        } else {
            tvTitle.setText("发表评价");

            hasShopByProduct();
        }
        setOnRatingChangeListener();
        uploadFileUtil = new UploadFileUtil();
        // Clears compressed files left from earlier sessions. uploadPic uploads everything in this
        // directory, so leftovers would be sent with this review.
        CompressPicUtil.deleteFile(CompressPicUtil.getCompressPath("/compressImage"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_product_remark;
    }

    @Override
    protected void initView() {
        cbAnonymous = findViewById(R.id.cb_anonymous);
        tvAnonymous = findViewById(R.id.tv_anonymous);
        tfb = findViewById(R.id.tfb_remark);
        etRemark = findViewById(R.id.et_remark);
        tvTitle = findViewById(R.id.tv_title);
        tvContentAll = findViewById(R.id.tv_content_all);
        shopService_desc_view = findViewById(R.id.shopService_desc_view);
        deliverySpeed_desc_view = findViewById(R.id.deliverySpeed_desc_view);
        expressPackage_desc_view = findViewById(R.id.expressPackage_desc_view);
        srbAll = findViewById(R.id.rtb_all);
        srbDescribe = findViewById(R.id.rtb_describe);
        srbExpress = findViewById(R.id.rtb_express);
        srbService = findViewById(R.id.rtb_service);
        rv = findViewById(R.id.rv);
        tvName = findViewById(R.id.tv_name);
        tvAttr = findViewById(R.id.tv_attr);
        tvReturnAtoshi = findViewById(R.id.tv_return_atoshi);
        tvReturnPower = findViewById(R.id.tv_return_power);
        ivCover = findViewById(R.id.iv_cover);
        grpAdd = findViewById(R.id.grp_add);
        grpAdd2 = findViewById(R.id.grp_add2);
        tvRight = findViewById(R.id.tv_right);

        // Title-bar clicks are routed to onViewClick: tv_right submits and iv_back closes.
        inflate.findViewById(R.id.tv_right).setOnClickListener(this::onViewClick);
        inflate.findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);

        tvName.setText(productName);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(com.peldetec.yuanzi.module.mall.R.string.release));
        tvRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_D22E1B));
        tfb.getBottomLine().setBackgroundColor(getResources().getColor(com.lorrovia.resource.R.color.color_F3F3F3));
        // atoshi and power are the per-unit amounts worked out in onCreate.
        tvReturnAtoshi.setText("赠送" + atoshi + "积分");
        tvReturnPower.setText("赠送" + power + "爱心");
        tvAttr.setText(attr);
        Glide.with(getApplicationContext()).load(pic).into(ivCover);

        cbAnonymous.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvAnonymous.setText("您写的评价会以匿名的形式展现");
            } else {
                tvAnonymous.setText("公开的评价会展示在个人主页哟");
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new RemarkPicAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        // Deleting maps the adapter position back to picsPath with position - 1 because of the add
        // tile at 0. It also deletes that picture's compressed copy so the next batch upload no
        // longer includes it.
        adapter.setOnDelPicListener(position -> {
            // Lowered so the count of uploaded files stays in step with the now smaller set of
            // compressed files.
            if (curUploadPicIndex > 0) {
                curUploadPicIndex--;
            }
            String s = picsPath.get(position - 1);
            picsPath.remove(s);
            adapter.updata(picsPath);
            FileUtil.deleteSingleFile(FileUtil.getExternalSdCardPath() + "Atoshi/compressImage/" + FileUtil.getFileName(s) + ".jpg");
        });
        // Only the add tile at position 0 reacts. At five pictures it refuses; otherwise it opens
        // the camera/gallery chooser, whose result arrives in onActivityResult.
        adapter.setOnItemClick((view, position) -> {
            if (position == 0) {
                if (picsPath.size() == 5) {
                    toast("最多可添加5张图片哦~");
                } else {
                    new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.NO_TITLE).show();
                }
            }
        });
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_right) {
            EditTextUtils.hideKeyboard(this);
            // The trimmed text must have at least three characters in every mode. For example, "
            // ab " trims to "ab" and is refused.
            if (etRemark.getText().toString().trim().length() < 3) {
                toast("评价内容不能少于三个字");
            } else {
                if (isAdd) {
                    // A follow-up skips every rating check and goes straight to uploading, or to
                    // committing when no picture was picked.
                    dialog = ProgressDialog.show(this, "", "正在上传", false, true);
                    if (picsPath.size() != 0)
                        uploadPic();
                    else
                        commitAppendRemark();
                } else {
                    // The overall rating is always required for a new or edited review. The three
                    // detail ratings are required only once the server has reported a shop,
                    // because hasShopByProduct is asynchronous and may not have answered yet.
                    if (srbAll.getRating() == 0) {
                        toast("您还没有选择星级评分");
                        return;
                    }

                    if (hasShop && (srbDescribe.getRating() == 0 || srbExpress.getRating() == 0 || srbService.getRating() == 0)) {
                        toast("您还没有选择星级评分");
                        return;
                    }

                    // The dialog is cancelable. Cancelling it makes isShowing false, so a submit
                    // waiting on compression will not start the upload when compression ends.
                    dialog = ProgressDialog.show(this, "", "正在上传", false, true);
                    if (picsPath.size() != 0)
                        uploadPic();
                    else
                        commitRemark();
                }
            }
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void commitRemark() {
        Map map = new HashMap(13);
        // Edit mode adds the evaluation id and the isChange flag so the same endpoint updates the
        // review instead of creating one.
        if (isChange) {
            map.put("evaluateId", remarkId);
            map.put("isChange", "1");
        }
        map.put("productId", productId);
        map.put("productName", productName);
        map.put("productAttrValue", attr);
        map.put("orderId", orderId);
        map.put("newOrderItemId", orderItemId);
        map.put("evaluate", etRemark.getText().toString().trim());
        // Ratings are cast to int, which drops any fraction: a rating of 4.5 is sent as 4.
        map.put("integral", (int) srbAll.getRating());
        map.put("anonymity", cbAnonymous.isChecked() ? 1 : 0);

        // The keys follow the labels set in setOnRatingChangeListener: srbDescribe feeds
        // shopService, srbExpress feeds deliverySpeed and srbService feeds expressPackage. When
        // the shop group is hidden they are sent as 0.
        map.put("shopService", (int) srbDescribe.getRating());
        map.put("deliverySpeed", (int) srbExpress.getRating());
        map.put("expressPackage", (int) srbService.getRating());

        map.put("imgList", picsUrl);
        // org.json turns the picsUrl list into a JSON array, empty when no picture was uploaded.
        JSONObject object = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().writeProductRemark(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                dialog.dismiss();
                // Subscribers listening for "ORDER_REMARK" can refresh after the review is saved.
                EventBus.getDefault().post("ORDER_REMARK");
                toast("评价成功!");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // Every failure path dismisses the dialog so the user can submit again. picsUrl
                // and curUploadPicIndex are kept, so the retry does not upload the pictures a
                // second time.
                super.onFailure(msg);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Response<BaseBean> response) {
                super.onFailure(response);
                dialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dialog.dismiss();
            }
        });
    }

    private void commitAppendRemark() {
        // A follow-up sends only the evaluation it extends, the new text and the picture URLs; no
        // ratings or order ids.
        Map map = new HashMap(3);
        map.put("evaluateId", remarkId);
        map.put("evaluate", etRemark.getText().toString().trim());
        map.put("imgList", picsUrl);
        JSONObject object = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().writeAddRemark(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                dialog.dismiss();
                // Posts "PRODUCT_REMARK" rather than the "ORDER_REMARK" that a new review posts.
                EventBus.getDefault().post("PRODUCT_REMARK");
                toast("评价成功!");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Response<BaseBean> response) {
                super.onFailure(response);
                dialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends every compressed file in the directory in one upload, then commits; while a picked
     * picture is still compressing it waits, and the end of that compression calls it again. If
     * curUploadPicIndex already covers them all, as on a resubmit after a failed commit, the
     * upload is skipped and the previous picsUrl is sent again.
     */
    public void uploadPic() {
        if (compressing > 0) return;
        List<String> compressedPic = CompressPicUtil.getCompressedPic("/compressImage");
        if (curUploadPicIndex >= compressedPic.size()) {
            if (isAdd) commitAppendRemark();
            else commitRemark();
            return;
        }
        uploadFileUtil.uploadFileForRemark(compressedPic, new UploadFileUtil.OnUploadFileListener() {
            @Override
            public void uploadFileSuccess(List<HeadImage> dataBeanList) {
                // Rebuilt from scratch each time so a repeated upload does not append duplicate
                // URLs.
                picsUrl.clear();

                // Records how many files this batch covered, so a later resubmit with no new
                // pictures skips uploading.
                curUploadPicIndex = dataBeanList.size();
                // Each local path is matched to the returned entry whose source file name it
                // contains, so picsUrl follows the on-screen order, not upload order. A path with
                // no matching entry adds no URL.
                for (int i = 0; i < picsPath.size(); i++) {
                    for (int j = 0; j < dataBeanList.size(); j++) {
                        if (picsPath.get(i).contains(dataBeanList.get(j).getURL().getSrcFileName())) {
                            picsUrl.add(dataBeanList.get(j).getURL().getReadPath());
                            break;
                        }
                    }
                }

                if (isAdd) {
                    commitAppendRemark();
                } else {
                    commitRemark();
                }
            }

            @Override
            public void uploadFileFail() {
                // The upload counter is left unchanged, so the next submit uploads the batch
                // again.
                toast("图片上传失败，请检查您的网络");
                dialog.dismiss();
            }

            @Override
            public void uploadFilePreProgress(int progress, int max) {
                // Shows the share done as a percentage: 3 of 4 gives 0.75 × 100 = 75.0%.
                dialog.setMessage("正在上传 " + DoubleUtils.mul(DoubleUtils.divide(Double.valueOf(progress), Double.valueOf(max)), 100.0) + "%");
            }
        });
    }

    /**
     * Asks the server whether the product belongs to a shop. The productId is null in follow-up
     * mode, but this runs only for new or edited reviews.
     */
    private void hasShopByProduct() {
        Map map = new HashMap(1);
        map.put("productId", productId);

        JSONObject object = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().hasShopByProduct(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean<HasShopBean>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<HasShopBean>> response) {
                // Shows the shop rating group and sets hasShop only when isShop is 1. A missing
                // body, missing data or any other value hides the group and leaves hasShop false.
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().getIsShop() == 1) {
                    hasShop = response.body().getData().getIsShop() == 1 ? true : false;
                    grpAdd2.setVisibility(View.VISIBLE);
                } else {
                    grpAdd2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick adds nothing and starts no compression.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = "";
        switch (requestCode) {
            //拍照
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                // The camera result carries no URI in data, so the path comes from the URI
                // RxPhotoTool stored when it launched the camera.
                path = RxPhotoTool.getImageAbsolutePath(getApplicationContext(), RxPhotoTool.imageUriFromCamera);

                picsPath.add(path);
                adapter.updata(picsPath);
                break;
            //相册
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                path = RxPhotoTool.getImageAbsolutePath(getApplicationContext(), data.getData());
                picsPath.add(path);
                adapter.updata(picsPath);
                break;
        }
        // Compression starts as soon as a picture is picked and runs in the background. uploadPic
        // reads the compressed directory once no compression is left; a submit made meanwhile
        // (its progress dialog still up, the screen not closed) uploads when the last one ends.
        compressing++;
        // The callback is moved to the UI thread so the compressing counter and the dialog are
        // only touched on the main thread.
        uploadFileUtil.compressFileForThread(path, () -> runOnUiThread(() -> {
            if (--compressing == 0 && dialog != null && dialog.isShowing() && !isDestroyed()) uploadPic();
        }));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData() {

    }

    /**
     * Each bar updates only its own label, and every change goes through setRatingText.
     */
    public void setOnRatingChangeListener() {
        srbAll.setOnRatingChangeListener((maskableRatingBar, rating, fromUser) -> {
            setRatingText(tvContentAll, rating);
        });
        srbDescribe.setOnRatingChangeListener((maskableRatingBar, rating, fromUser) -> {
            setRatingText(shopService_desc_view, rating);
        });
        srbExpress.setOnRatingChangeListener((maskableRatingBar, rating, fromUser) -> {
            setRatingText(deliverySpeed_desc_view, rating);
        });
        srbService.setOnRatingChangeListener((maskableRatingBar, rating, fromUser) -> {
            setRatingText(expressPackage_desc_view, rating);
        });
    }

    /**
     * Only whole ratings 1 to 5 get a text. Zero, and any fraction such as 3.5, clears the label.
     */
    private void setRatingText(TextView ratingTip, float rating) {
        if (rating == 5) {
            ratingTip.setText(getResources().getString(R.string.remark_write_very_satisfied));
        } else if (rating == 4) {
            ratingTip.setText(getResources().getString(R.string.remark_write_satisfied));
        } else if (rating == 3) {
            ratingTip.setText(getResources().getString(R.string.remark_write_one_move));
        } else if (rating == 2) {
            ratingTip.setText(getResources().getString(R.string.remark_write_dissatisfied));
        } else if (rating == 1) {
            ratingTip.setText(getResources().getString(R.string.remark_write_very_dissatisfied));
        } else {
            ratingTip.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the upload helper and removes this screen's compressed copies. This applies
        // whether or not the review was sent.
        uploadFileUtil.onDestroy();
        CompressPicUtil.deleteFile(CompressPicUtil.getCompressPath("/compressImage"));
        super.onDestroy();
    }
}
