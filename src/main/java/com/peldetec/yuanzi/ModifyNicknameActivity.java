/*
 * Lets the user change their nickname. initView sets the title bar and click handlers, and
 * initData pre-fills the field from the name extra and restricts what can be typed. The confirm
 * button checks the trimmed length before sending the name to changeInfo. On success it posts the
 * NAME event through EventBus and closes.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ModifyNicknameActivity extends BaseActivity {


    TextView tvTitle;
    TextView tvRight;
    EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        etName = findViewById(R.id.et_name);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_clear).setOnClickListener(this::onViewClicked);

        tvTitle.setText("修改昵称");
        tvRight.setText("确定");
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        etName.setText(getIntent().getStringExtra("name"));
        //自定义文本过滤器
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))
                            &&!"_".equals(Character.toString(source.charAt(i)))
                            &&!"-".equals(Character.toString(source.charAt(i)))) //该字符不是字母、数字、_ 或 -
                        return "";
                }
                return null;
            }
        };
        // Caps input at 20 characters. Both filters are installed after setText, so the pre-filled
        // name is not checked by them.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(20);
        etName.setFilters(new InputFilter[] { inputFilter, lengthFilter });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.iv_clear) {
            etName.setText("");
        } else if (viewId == R.id.tv_right) {
            String union = etName.getText().toString().trim();
            int length = union != null ? union.length() : 0;
            // Length is counted after trimming, so a three-character name such as abc fails the
            // minimum of 4 and nothing is sent.
            if (length < 4) {
                toast("昵称至少需要4个字符");
            } else if (length > 20){
                toast("昵称最多20个字符");
            } else {
                setInfo(etName.getText().toString().trim());
            }
        }
    }

    private void setInfo(String userName) {

        // The name is placed into the JSON text by string concatenation. The input filter limits
        // typed characters to letters, digits, _ and -.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"userName\":" + "\"" + userName + "\"}");

        ApiAppClient.INSTANCE.getApiService().changeInfo(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(ModifyNicknameActivity.this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty model) {
                        ModifyNicknameActivity.this.toast("修改成功");
                        // Other screens learn of the change through this NAME string event before
                        // this screen closes.
                        EventBus.getDefault().post("NAME");
                        ModifyNicknameActivity.this.finish();
                    }
                });
    }
}
