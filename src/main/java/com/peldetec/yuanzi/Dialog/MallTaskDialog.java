/*
 * Bottom popup with two entries whose titles and top icons come from the first two MallTypeBean
 * items. A tap opens the screen chosen by that item's mallType, then closes the popup. Icons load
 * through Glide on separate background threads and are applied on the UI thread. When the list is
 * null or too short for an index, that entry keeps its layout text and a tap on it only dismisses.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrovia.data.game.MallTypeBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.module.mall.ActivityPositionListActivity;
import com.peldetec.yuanzi.module.mall.activity.ABrowseCommodity;

import java.util.List;

public class MallTaskDialog extends BottomPopupView {
    private final Context mContext;
    private final List<MallTypeBean> mMallTypeList;
    private RadioButton wechat;
    private RadioButton moment;
    private TextView cancle;

    public MallTaskDialog(Context context, List<MallTypeBean> typeList) {
        super(context);
        mContext = context;
        mMallTypeList = typeList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mall_task;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wechat = findViewById(R.id.wechat);
        moment = findViewById(R.id.moment);
        cancle = findViewById(R.id.bt_cancle);

        wechat.setOnClickListener(listener);
        moment.setOnClickListener(listener);
        cancle.setOnClickListener(listener);

        // Index 0 feeds wechat and index 1 feeds moment; further list items are not shown.
        mallTypeInfo(wechat, 0);
        mallTypeInfo(moment, 1);
    }

    private void mallTypeInfo(RadioButton rb, int index) {
        if (mMallTypeList != null && mMallTypeList.size() > index) {
            MallTypeBean mallTypeBean = mMallTypeList.get(index);
            rb.setText(mallTypeBean.title);
            setDrawable(rb, mallTypeBean.url);
        }
    }

    private void setDrawable(RadioButton rb, String url) {
        // submit().get() blocks, and Glide refuses a blocking get on the main thread, so each load
        // gets its own thread.
        new Thread(() -> {
            Drawable drawable;
            try {
                // The drawable is set on the UI thread as the top compound drawable, drawn at its
                // intrinsic size.
                drawable = Glide.with(mContext).load(url).submit().get();
                ((Activity) mContext).runOnUiThread(() -> rb.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null));
            } catch (Exception e) {
                // On failure the stack trace is printed and the button keeps its current icons.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Initialized during construction, so it exists before onCreate attaches it. bt_cancle matches
     * neither id and only dismisses.
     */
    private View.OnClickListener listener = v -> {
        if (v.getId() == R.id.wechat) {
            mallTypeClick(0);

        } else if (v.getId() == R.id.moment) {
            mallTypeClick(1);

        }
        dismiss();
    };

    /**
     * mallType 1 opens ActivityPositionListActivity with fixed extras, and 2 calls
     * ABrowseCommodity.Companion.start with 4 and the same title. Any other value does nothing.
     */
    private void mallTypeClick(int index) {
        if (mMallTypeList != null && mMallTypeList.size() > index) {
            MallTypeBean mallTypeBean = mMallTypeList.get(index);
            int mallType = mallTypeBean.mallType;
            switch (mallType) {
                case 1: //市场类型
                    mContext.startActivity(new Intent(mContext, ActivityPositionListActivity.class)
                            .putExtra("activityId", "426")
                            .putExtra("title", "购买商品"));
                    break;

                case 2: //市场类型
                    ABrowseCommodity.Companion.start(mContext, 4, "购买商品");
                    break;

                default:
                    break;
            }
        }
    }
}
