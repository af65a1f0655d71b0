/*
 * Shows the details of the user who invited the current user, all passed in as intent extras, and
 * loads a remark about that inviter from the server. initData fills the views from the extras and
 * keeps the head image URL and the id. The remark request, the remark editor and the head dialog
 * then use these values. The remark editor is started for a result with request code 700, and a
 * successful result replaces the shown remark text; tapping the head opens a dialog that shows the
 * head image and can save it to the gallery.
 */
package com.peldetec.yuanzi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.data.app.Remark;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.widget.SettingBar;
import com.peldetec.yuanzi.view.RxDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhoInvitesMeActivity extends BaseActivity {
    SettingBar sbPhone;
    SettingBar sbNickName;
    SettingBar sbWechat;
    CircleImageView ivHead;
    TextView tvName;
    TextView tvRemark;
    SettingBar sbSetRemark;
    /**
     * Head image URL from the extras, loaded again in the head dialog.
     */
    private String head;
    /**
     * Id from the extras; it is sent as inviteeId in the remark request, passed to the remark
     * editor and used as the saved image's name.
     */
    private String id_2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_who_invites_me;
    }

    @Override
    protected void setStatusBar() {
        transparentStatusBar();
    }

    @Override
    protected void initView() {
        sbPhone = (SettingBar) findViewById(R.id.sb_phone);
        sbWechat = (SettingBar) findViewById(R.id.sb_wechat);
        sbNickName = (SettingBar) findViewById(R.id.sb_nickname);
        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        sbSetRemark = (SettingBar) findViewById(R.id.sb_set_remark);


        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_head).setOnClickListener(this::onViewClicked);
        // 启动修改备注的Activity
        sbSetRemark.setOnItemClickListener(new SettingBar.OnItemClickListener() {
            @Override
            public void onItemClick(String name, String code) {
                // Request code 700 is matched in onActivityResult to show the edited remark.
                startActivityForResult(new Intent(WhoInvitesMeActivity.this, SetMyInviterRemarkActivity.class).putExtra("id", id_2), 700);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();

        sbPhone.setValue(extras.getString("phone"));

        // A missing or empty WeChat extra shows a placeholder instead of a blank value.
        if (extras.getString("wechat") == null || "".equals(extras.getString("wechat"))) {
            sbWechat.setValue("无");
        } else {
            sbWechat.setValue(extras.getString("wechat"));
        }

        String nickname = extras.getString("nickname");
        // A null nickname becomes an empty string before it is set on the setting bar.
        if (TextUtils.isEmpty(nickname)) {
            nickname = "";
        }
        sbNickName.setValue(nickname);
        Glide.with(this).load(extras.getString("head")).into(ivHead);
        tvName.setText(extras.getString("name"));
        head = extras.getString("head");
        id_2 = extras.getString("id");
        // 获取备注
        getRemark();
    }

    private void getRemark() {
        // Builds the body {"inviteeId":"<id>"} by concatenation, so id_2 must be set by initData
        // before this runs.
        String json = "{\"inviteeId\":\"" + id_2 + "\"}";
        RequestBody descriptionJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiAppClient.INSTANCE.getApiService().getMyInviterRemark(PrefTool.getString("token"), descriptionJson)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Remark>(this) {
                    @Override
                    public void onSuccess(Remark remark) {
                        try {
                            // Each "|" in the remark becomes a line break, e.g. "a|b" shows on two
                            // lines. If the remark or its detail cannot be read, the exception is
                            // swallowed and the text stays as it was.
                            tvRemark.setText(remark.getInviterRemarkDetail().replace("|", "\n"));
                        } catch (Exception e) {
                        }
                    }
                });
    }


    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_head) {
            showHeadDialog();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public void showHeadDialog() {
        final RxDialog rxDialog = new RxDialog(this, R.style.tran_dialog);
        // Inflated with no parent view, then set as the dialog content.
        View rxDialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_qr_code, null);
        rxDialog.setContentView(rxDialogView);
        rxDialog.show();

        Button btnSave = rxDialogView.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the bitmap currently drawn in the page's head view, not the dialog's
                // image, under the inviter id.
                ImageUtils.saveBmp2Gallery(getApplicationContext(), ImageUtils.drawable2Bitmap(ivHead.getDrawable()), id_2);
            }
        });

        ImageView ivQC = rxDialogView.findViewById(R.id.iv_qr_code);
        // The dialog loads the stored head URL again with Glide.
        Glide.with(this).load(head).into(ivQC);

        rxDialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialog.dismiss();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the remark editor is applied; the new text is read from
        // the "detail" extra, defaulting to empty.
        if (Activity.RESULT_OK == resultCode && requestCode == 700) {
            tvRemark.setText(data.getExtras().getString("detail", ""));
        }
    }
}
