/*
 * Screen for entering a new delivery address and sending it to the server. initView binds the
 * views and routes their clicks to onViewClicked; initData parses the area list into mAddressList
 * through ParseJsonUtils. Tapping the area row opens an AreaPickerView, and its callback fills the
 * province, city, area and street names and codes. Saving checks the fields in order, sets
 * isDefault from the switch and runs checkPhone; addAddress then posts the map as JSON with the
 * stored token. On success it posts an ADDRESS event and finishes.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.google.gson.Gson;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.view.AddressPicker.AddressList;
import com.peldetec.yuanzi.view.AddressPicker.AreaPickerView;
import com.peldetec.yuanzi.view.AddressPicker.ParseJsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * ARouter can open this screen through this path, and start() opens it directly.
 */
@Route(path = "/app/addAddress")
public class AddAddressActivity extends BaseActivity {

    EditText etName;
    EditText etNumber;
    RelativeLayout llSelectArea;
    EditText etAddress;
    Switch swSetDefault;
    TextView tvDeletAddress;
    /**
     * 1 means default and 2 means not default; the value is taken from the switch just before each
     * save.
     */
    private int isDefault = 2;
    TextView tvTitle,tvRight;
    private List<AddressList> mAddressList = new ArrayList<>();
    /**
     * Reused for every save and cleared before it is filled again.
     */
    private HashMap<String,Object> map = new HashMap<>();
    private String mProvince, mCity, mArea,mStreet;
    TextView tvAddress;
    /**
     * Parsed with Long.parseLong from the picker values; a level with no selection gets 0, and a
     * non-numeric value would throw NumberFormatException.
     */
    private long mProvinceCode, mCityCode, mAreaCode,mStreetCode;
    /**
     * Holds the last picker selection, which is handed back to setSelect so that reopening the
     * picker shows it; it is null before the first pick.
     */
    private int[] mSelectedAddressIndex;
    private AreaPickerView addressPickerView;


    public static void start(Context context) {
        Intent intent = new Intent(context, AddAddressActivity.class);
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
        swSetDefault.setOnClickListener(this::onViewClicked);
        llSelectArea.setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        // The delete action is hidden because this screen only adds addresses.
        tvDeletAddress.setVisibility(View.GONE);
        tvTitle.setText("添加新地址");
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_f93b01));
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        initAddressPicker();
    }

    private void initAddressPicker() {
        // mAddressList is replaced only when parsing succeeds; on failure it stays an empty list
        // and only a toast is shown.
        ParseJsonUtils.parseJson(AddAddressActivity.this, new ParseJsonUtils.ParseListener() {
            @Override
            public void parseSuccess(List<AddressList> addressList) {
                mAddressList = addressList;
            }

            @Override
            public void parseFailed(String errorMsg) {
                toast("地址解析失败");
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_select_area) {
            showAddressPickerPop();
        } else if (id == R.id.tv_right) {
            // Checks run in order, and the first one that fails shows its toast and returns; the
            // length check counts the trimmed number.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                toast("请填写收件人");
                return;
            } else if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                toast("请填写收件人电话");
                return;
            } else if (etNumber.getText().toString().trim().length() != 11) {
                toast("请填写正确的手机号码");
                return;
            }
            else if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                toast("请选择省市");
                return;
            }else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                toast("请填写详细地址");
                return;
            }
            if (swSetDefault.isChecked()){
                isDefault = 1;
            } else {
                isDefault = 2;
            }
            addAddress();
        }
    }

    /**
     * 判断输入的手机号
     */
    private boolean checkPhone() {
        String num = etNumber.getText().toString();
        // Uses the untrimmed text: it must be 11 characters, start with 1, have a second digit
        // from 3 to 9 and then nine digits. For example, 13800000000 passes, while 12800000000 and
        // any other length fail.
        if (num.length() == 11 && !num.matches("[1][3456789]\\d{9}")) {
            toast("请输入正确的手机号");
            return false;
        } else {
            if (num.length() < 11 || num.length() > 11) {
                toast("请输入正确的手机号");
                return false;
            } else {
                return true;
            }
        }
    }

    //添加地址
    private void addAddress() {
        // Because checkPhone does not trim, a number with surrounding spaces fails here even
        // though it passed the trimmed check in onViewClicked; for example, " 13800000000" has
        // length 12.
        if (!checkPhone()) {
            return;
        }

        map.clear();
        map.put("consigneeMobile",etNumber.getText().toString().trim());
        map.put("consigneeName",etName.getText().toString().trim());
        map.put("province",mProvince);
        map.put("city",mCity);
        map.put("area",mArea);
        map.put("addressDetail",etAddress.getText().toString().trim());
        map.put("isDefault",isDefault);
        map.put("street",mStreet);
        map.put("provinceCode",mProvinceCode);
        map.put("cityCode",mCityCode);
        map.put("areaCode",mAreaCode);
        map.put("streetCode",mStreetCode);
        // Gson writes the long codes and isDefault as JSON numbers and the names as strings.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        ApiAppClient.INSTANCE.getApiService().addAddress(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean>(this) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                toast("添加成功");
                // Posts the plain string ADDRESS for EventBus subscribers.
                EventBus.getDefault().post("ADDRESS");
                finish();
            }
        });
    }


    /**
     * 显示省市区联动选择器
     */
    private void showAddressPickerPop() {
        // mAddressList starts as an empty list, so this check passes even before parsing finishes.
        if (mAddressList != null)  {
            // The picker and its callback are created once and reused when it is opened again.
            if (addressPickerView == null) {
                addressPickerView = new AreaPickerView(this, R.style.AddressPickerDialog,mAddressList);
                addressPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
                    @Override
                    public void callback(int... selectedAddressIndex) {
                        AddAddressActivity.this.mSelectedAddressIndex = selectedAddressIndex;
                        AddressList provinceBean = null;
                        AddressList.CityBean cityBean = null;
                        AddressList.CityBean.AreaBean districtBean = null;
                        AddressList.CityBean.AreaBean.StreetBean streetBean = null;

                        // Each deeper level is read only when the index array has that many
                        // entries; for example, {2,0,5} yields a province, city and district, an
                        // empty street and a streetCode of 0.
                        if (selectedAddressIndex.length > 0) {
                            provinceBean = mAddressList.get(selectedAddressIndex[0]);
                        }
                        if (selectedAddressIndex.length > 1 && provinceBean != null) {
                            cityBean = provinceBean.getChildren().get(selectedAddressIndex[1]);
                        }
                        if (selectedAddressIndex.length > 2) {
                            districtBean = cityBean.getChildren().get(selectedAddressIndex[2]);
                        }
                        if (selectedAddressIndex.length > 3) {
                            streetBean = districtBean.getChildren().get(selectedAddressIndex[3]);
                        }
                        mProvince = provinceBean != null ? provinceBean.getLabel() : "";
                        mCity = cityBean != null ? cityBean.getLabel() : "";
                        mArea = districtBean != null ? districtBean.getLabel() : "";
                        mStreet = streetBean != null ? streetBean.getLabel() : "";
                        mProvinceCode = provinceBean != null ? Long.parseLong(provinceBean.getValue()) : 0;
                        mCityCode = cityBean != null ? Long.parseLong(cityBean.getValue()) : 0;
                        mAreaCode = districtBean != null ? Long.parseLong(districtBean.getValue()) : 0;
                        mStreetCode = streetBean != null ? Long.parseLong(streetBean.getValue()) : 0;
                        if (mStreet != null){
                            tvAddress.setText(String.format("%s%s%s%s", mProvince, mCity, mArea,mStreet));
                        }else{
                            tvAddress.setText(String.format("%s%s%s%s", mProvince, mCity, mArea));
                        }
                    }
                });
            }
            // setSelect runs before show so that the previous choice is restored.
            addressPickerView.setSelect(mSelectedAddressIndex);
            addressPickerView.show();
        }
    }

}
