/*
 * Lets the user edit or delete one saved delivery address. The address bean passed in the intent
 * fills the form and the cached province, city, area and street names and codes. The area picker
 * can replace those cached values. Saving checks the form and then sends every field as a JSON
 * body to the amend endpoint. Deleting asks for confirmation and sends only the consignee id. Both
 * requests send the stored token, and on success they post "ADDRESS" on the default EventBus and
 * finish. initData must run after initView, because setinfo writes into the views that initView
 * looks up.
 */
package com.peldetec.yuanzi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.inter.R;
import com.google.gson.Gson;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.view.AddressPicker.AreaPickerView;
import com.peldetec.yuanzi.view.AddressPicker.ParseJsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class EditAddressActivity extends BaseActivity {

    /**
     * 1 marks the address as default and 2 as not default. It is set from the switch only after
     * save passes validation.
     */
    private int isDefault = 2;
    /**
     * Taken from the "address" extra, or a new empty bean when there are no extras. Its
     * consigneeId identifies the record in both the amend and delete requests.
     */
    AddressList.ConsigneeListBean mOriginalAddress;//原始数据

    TextView tvTitle;
    //设置默认地址
    Switch swSetDefault;
    //删除收货地址
    TextView tvDeletAddress;
    TextView tvRight;
    //选择的地址
    TextView tvAddress;
    RelativeLayout llSelectArea;//选择地址区域
    //收件人姓名
    EditText etName;
    //收件人电话
    EditText etNumber;
    //收件人地址
    EditText etAddress;

    private AreaPickerView addressPickerView;//地址选择弹窗
    private String mProvince;//省市区
    private String mCity;
    private String mArea;
    private String mStreet;
    /**
     * Region codes for the four levels. A level with no selection in the last picker callback gets
     * 0.
     */
    private long mProvinceCode, mCityCode, mAreaCode, mStreetCode;
    private InputMethodManager inputManager;
    /**
     * Starts as an empty list and is replaced by the parser result in parseSuccess.
     * showAddressPickerPop returns early only when this is null.
     */
    private List<com.peldetec.yuanzi.view.AddressPicker.AddressList> mAddressList = new ArrayList<>();//地址集合
    /**
     * Indexes from the last picker callback, or null before the first pick. They are passed back
     * to setSelect so the picker reopens at the previous choice.
     */
    private int[] mSelectedAddressIndex; // 各级地址选中位置
    /**
     * Reused as the request body for every save, so amendAddress clears it first to avoid keeping
     * keys from an earlier call.
     */
    private HashMap<String, Object> map = new HashMap();

    /**
     * Opens the editor for the given bean. It is put under "address" and read back with
     * getSerializable.
     */
    public static void start(Context context, AddressList.ConsigneeListBean bean) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("address", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        swSetDefault = findViewById(R.id.sw_set_default);
        tvDeletAddress = findViewById(R.id.tv_delet_address);
        tvRight = findViewById(R.id.tv_right);
        tvAddress = findViewById(R.id.tv_address);
        llSelectArea = findViewById(R.id.ll_select_area);
        etName = findViewById(R.id.et_name);
        etNumber = findViewById(R.id.et_number);
        etAddress = findViewById(R.id.et_address);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvDeletAddress.setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_picker).setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        llSelectArea.setOnClickListener(this::onViewClicked);
        tvDeletAddress.setVisibility(View.VISIBLE);
        tvTitle.setText("编辑收货地址");
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_f93b01));
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        inputManager = (InputMethodManager) tvAddress.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // With no extras, an empty bean is used so that setinfo still has an object to read.
        if (getIntent().getExtras() != null) {
            mOriginalAddress = (AddressList.ConsigneeListBean) getIntent().getExtras().getSerializable("address");
        }else {
            mOriginalAddress = new AddressList.ConsigneeListBean();
        }
        setinfo();
        initAddressPicker();
    }

    //初始化选择地址数据
    private void initAddressPicker() {
        ParseJsonUtils.parseJson(this, new ParseJsonUtils.ParseListener() {
            @Override
            public void parseSuccess(List<com.peldetec.yuanzi.view.AddressPicker.AddressList> addressList) {
                mAddressList = addressList;
            }

            @Override
            public void parseFailed(String errorDesc) {
                toast("地址解析失败");
            }
        });

    }

    private void setinfo() {
        etName.setText(mOriginalAddress.getConsigneeName());
        etAddress.setText(mOriginalAddress.getAddressDetail());
        etNumber.setText(mOriginalAddress.getConsigneeMobile());
        // Street is optional. Java string concatenation would print a null street as "null", so
        // that branch leaves the street out.
        if(mOriginalAddress.getStreet() != null){
            tvAddress.setText(mOriginalAddress.getProvince() + mOriginalAddress.getCity() + mOriginalAddress.getArea() + mOriginalAddress.getStreet());
        }else {
            tvAddress.setText(mOriginalAddress.getProvince() + mOriginalAddress.getCity() + mOriginalAddress.getArea());
        }
        mProvince = mOriginalAddress.getProvince();
        mCity = mOriginalAddress.getCity();
        mArea = mOriginalAddress.getArea();
        mStreet = mOriginalAddress.getStreet();

        // The original codes are copied so that saving without opening the picker sends them back
        // unchanged.
        mProvinceCode = mOriginalAddress.getProvinceCode();
        mCityCode = mOriginalAddress.getCityCode();
        mAreaCode = mOriginalAddress.getAreaCode();
        mStreetCode = mOriginalAddress.getStreetCode();

        // Only the value 1 checks the switch. Any other value leaves the switch as the layout set
        // it.
        if (mOriginalAddress.getIsDefault() == 1) {
            swSetDefault.setChecked(true);
        }
    }

    /**
     * The picker dialog is built and its callback attached on the first open only. Later opens
     * reuse the same dialog.
     */
    private void showAddressPickerPop() {
        if (mAddressList == null) {
            return;
        }
        if (addressPickerView == null) {
            addressPickerView = new AreaPickerView(this, R.style.AddressPickerDialog, mAddressList);
            addressPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
                @Override
                public void callback(int... selectedAddressIndex) {
                    mSelectedAddressIndex = selectedAddressIndex;
                    com.peldetec.yuanzi.view.AddressPicker.AddressList address = null;
                    if (selectedAddressIndex.length > 0) {
                        address = mAddressList.get(selectedAddressIndex[0]);
                    }
                    com.peldetec.yuanzi.view.AddressPicker.AddressList.CityBean city = null;
                    if (selectedAddressIndex.length > 1 && address != null) {
                        city = address.getChildren().get(selectedAddressIndex[1]);
                    }
                    com.peldetec.yuanzi.view.AddressPicker.AddressList.CityBean.AreaBean area = null;
                    if (selectedAddressIndex.length > 2) {
                        area = city.getChildren().get(selectedAddressIndex[2]);
                    }
                    com.peldetec.yuanzi.view.AddressPicker.AddressList.CityBean.AreaBean.StreetBean street = null;
                    if (selectedAddressIndex.length > 3) {
                        street = area.getChildren().get(selectedAddressIndex[3]);
                    }

                    mProvince = address != null ? address.getLabel() : "";
                    mCity = city != null ? city.getLabel() : "";
                    mArea = area != null ? area.getLabel() : "";
                    mStreet = street != null ? street.getLabel() : "";

                    // The picker values are parsed as long. A value that is not numeric makes
                    // Long.parseLong throw NumberFormatException.
                    mProvinceCode = address != null ? Long.parseLong(address.getValue()) : 0l;
                    mCityCode = city != null ? Long.parseLong(city.getValue()) : 0l;
                    mAreaCode = area != null ? Long.parseLong(area.getValue()) : 0l;
                    mStreetCode = street != null ? Long.parseLong(street.getValue()) : 0l;
                    // Unselected levels are "", so they add nothing to the shown text.
                    tvAddress.setText(String.format("%s%s%s%s", mProvince, mCity, mArea, mStreet));

                }
            });
        }
        addressPickerView.setSelect(mSelectedAddressIndex);
        addressPickerView.show();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_delet_address) {
            new LcsDialog(this).setTitle("确认删除该地址吗？").setListener(new LcsDialog.LcsSimpleListener() {
                @Override
                public void sure() {
                    deleteAddress();
                }
            }).show();
        } else if (id == R.id.iv_picker || id == R.id.ll_select_area) {
            // The keyboard is hidden first. The picker opens 100 ms later, and only if isActive()
            // reports true; otherwise the click does nothing.
            inputManager.hideSoftInputFromWindow(tvAddress.getWindowToken(), 0);
            if (inputManager.isActive()) {
                tvAddress.postDelayed(() -> showAddressPickerPop(), 100);
            }
        } else if (id == R.id.tv_right) {
            // The checks run in order, and the first failing one shows its toast and stops the
            // save.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                toast("请填写收件人");
            } else if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                toast("请填写收件人电话");
            } else if (etNumber.getText().toString().trim().length() != 11) {
                toast("请填写正确的手机号码");
            } else if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                toast("请选择省市");
            } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                toast("请填写详细地址");
            } else {
                // The switch is mapped to 1 (checked) or 2 (unchecked) to match the values read in
                // setinfo.
                isDefault = swSetDefault.isChecked() ? 1 : 2;

                amendAddress();
            }
        }
    }

    //修改收货地址
    private void amendAddress() {
        map.clear();
        // The map keys are the JSON field names sent to the server. Gson writes the codes as
        // numbers and the names as strings.
        map.put("consigneeId", mOriginalAddress.getConsigneeId());//收货人id
        map.put("consigneeMobile", etNumber.getText().toString().trim());//收货人电话
        map.put("consigneeName", etName.getText().toString().trim());//收货人姓名
        map.put("province", mProvince);//省
        map.put("city", mCity);//市
        map.put("area", mArea);//区域
        map.put("addressDetail", etAddress.getText().toString().trim());//收货地址
        map.put("isDefault", isDefault);//是否默认地址
        map.put("street", mStreet);//街道
        map.put("provinceCode", mProvinceCode);//省
        map.put("cityCode", mCityCode);//市
        map.put("areaCode", mAreaCode);//区域
        map.put("streetCode", mStreetCode);//街道

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // On success the screen toasts, broadcasts "ADDRESS" so listeners can reload their lists,
        // and closes.
        ApiAppClient.INSTANCE.getApiService().amendAddress(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(this) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                toast("修改成功");
                EventBus.getDefault().post("ADDRESS");
                finish();
            }
        });


    }

    //删除收货地址
    private void deleteAddress() {
        // The JSON is built by hand, with the id wrapped in quotes, so it is always sent as a JSON
        // string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"consigneeId\":\"" + mOriginalAddress.getConsigneeId() + "\"}");
        ApiAppClient.INSTANCE.getApiService().deleteAddress(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(this) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                EventBus.getDefault().post("ADDRESS");
                toast("删除成功");
                finish();
            }
        });
    }

}
