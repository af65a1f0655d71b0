/*
 * Shows a red packet's name and, when the share button is tapped, asks the server for that
 * packet's H5 share link, then opens a share dialog built from the reply. The packet id and name
 * arrive as intent extras in initView. The id is kept in totalId and used both in the request body
 * and on the dialog. The success callback fills the shareContent field and then calls showPop,
 * which reads that field, so the dialog is shown only after a reply arrives.
 */
package com.peldetec.yuanzi;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.app.RedPacketUrl;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.Dialog.ShareRedpacketDialog;
import com.peldetec.yuanzi.module.common.base.BaseRedStatuBarActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 分享红包活动
 */
public class RedShareActivity extends BaseRedStatuBarActivity {


    TextView tvName;

    /**
     * Packet id taken from the "redId" extra, falling back to "0" when that key is absent.
     */
    private String totalId;
    private int type = 1;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_red;
    }

    @Override
    protected void initView() {
        tvName = findViewById(R.id.tv_name);
        // Both the share and back buttons go to onViewClicked, which branches on the view id.
        findViewById(R.id.bt_share).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back2).setOnClickListener(this::onViewClicked);


        totalId = getIntent().getExtras().getString("redId","0");
        Logger.i("redId" + totalId);

        String name = getIntent().getStringExtra("name");
        tvName.setText(name);
    }

    @Override
    protected void initData() {


    }




    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_share) {
            getRedUrl();

        } else if (view.getId() == R.id.iv_back2) {
            finish();
        }
    }

    /**
     * 获取url
     */
    private void getRedUrl() {
        // The body is a one-key JSON object, for example {"totalRedPacketUuid":"abc"}, sent
        // together with the stored "token" preference value.
        Map<String,Object> map = new HashMap<String,Object>(1){{
            put("totalRedPacketUuid",totalId);
        }};




        JSONObject object = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

        ApiAppClient.INSTANCE.getApiService().getRedUrl(PrefTool.getString("token"),requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RedPacketUrl>(this) {
                    @Override
                    public void onSuccess(RedPacketUrl data) {
                        // A new ShareContent is built for each successful reply, so a repeated tap
                        // replaces the previous one before showPop reads it.
                        shareContent = new ShareContent();
                        shareContent.setUrl(data.getH5Url());
                        shareContent.setTitle("您有一份红包待领取");
                        shareContent.setContent( getString(R.string.share_red_package_content));
                        // The share image is the bitmap of the bg_red_share mipmap, read through a
                        // cast to BitmapDrawable.
                        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.mipmap.bg_red_share);
                        shareContent.setImgData(drawable.getBitmap());
                        showPop();

                    }
                });


    }

    /**
     * Assigned only in onSuccess and read by showPop; it stays null until the first successful
     * reply.
     */
    private ShareContent shareContent;

    private void showPop() {
        ShareRedpacketDialog shareRedpacketDialog = new ShareRedpacketDialog(this, shareContent);
        // The dialog is given the packet id separately from the share content.
        shareRedpacketDialog.setShareId(totalId);
        // moveUpToKeyboard(false) stops the popup from shifting when the soft keyboard appears.
        new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(shareRedpacketDialog)
                .show();
    }

}
