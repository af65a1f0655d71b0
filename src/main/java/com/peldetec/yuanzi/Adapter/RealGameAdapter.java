/*
 * Renders game task rows from item_real_mode with a Glide-loaded icon, a name and a "go finish"
 * button. A game_id of "-1" marks a special row: its button opens the "/mall/home" route and gets
 * red text, a red outlined background and a local drawable icon. Any other id logs an analytics
 * event and launches GameActivity with the game's id, URL, content and ad unit. Because rows are
 * recycled, the button's original text, colors and background are saved once in a view tag and
 * restored for normal rows.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.app.RealGameBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity;

public class RealGameAdapter extends BaseQuickAdapter<RealGameBean, BaseViewHolder> {

    public RealGameAdapter() {
        super(R.layout.item_real_mode);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RealGameBean realGameBean) {
        if (realGameBean != null) {
            TextView goFinish = baseViewHolder.getView(R.id.tv_go_finish);
            // Defaults are captured only when the tag is absent, so the saved values are the ones
            // from inflation and never the red styling applied later; the tag is keyed by the
            // view's own id.
            if (goFinish.getTag(R.id.tv_go_finish) == null) {
                goFinish.setTag(R.id.tv_go_finish, new Object[]{goFinish.getText(), goFinish.getTextColors(), goFinish.getBackground()});
            }
            // Loads the remote picture; for the "-1" row it is replaced below by a local resource.
            Glide.with(getContext()).load(realGameBean.game_picture).into((ImageView) baseViewHolder.getView(R.id.iv_icon));
            baseViewHolder.setText(R.id.tv_task_name, realGameBean.game_name);
            baseViewHolder.getView(R.id.tv_go_finish).setOnClickListener(v -> {
                if (realGameBean.game_id.equals("-1")) {
                    ARouter.getInstance()
                            .build("/mall/home")
                            .navigation();
                } else {
                    // parseInt throws on a non-numeric game_id; the catch absorbs that and any
                    // launch failure, so such a click only prints a stack trace.
                    try {
                        MobclickAgent.onEvent(getContext(), "smrz_fsy_yxrw_click");
                        GameActivity.Companion.start(getContext(), Integer.parseInt(realGameBean.game_id), realGameBean.URL,
                                realGameBean.game_content, realGameBean.advertising_unit_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
            if (realGameBean.game_id.equals("-1")) {
                // iconPicture is parsed as an Integer and loaded as a drawable resource id, so for
                // this row it must hold a numeric string.
                Glide.with(getContext()).load(Integer.valueOf(realGameBean.iconPicture)).into((ImageView) baseViewHolder.getView(R.id.iv_icon));
                baseViewHolder.setText(R.id.tv_go_finish, "去消费");
                baseViewHolder.setTextColor(R.id.tv_go_finish, getContext().getResources().getColor(com.lorrovia.resource.R.color.color_bg_D93D2B));
                baseViewHolder.getView(R.id.tv_go_finish).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shap_red_round_stroke_30px));
            } else {
                // Restores the saved defaults so that a holder which earlier showed the "-1" row
                // does not keep its red text and background.
                Object[] defaults = (Object[]) goFinish.getTag(R.id.tv_go_finish);
                goFinish.setText((CharSequence) defaults[0]);
                goFinish.setTextColor((ColorStateList) defaults[1]);
                goFinish.setBackground((Drawable) defaults[2]);
            }

        }
    }
}
