/*
 * Binds game rows with two registered view types: 100 uses item_game_center_0 and 111 uses
 * item_game_center_1. Every row shows the name and introduction.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game;

import com.lorrovia.data.common.GameCenterList;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public class GameCenterAdapter extends BaseMultiItemQuickAdapter<GameCenterList.HotGameListBean, BaseViewHolder> {
    public GameCenterAdapter() {
        addItemType(100, R.layout.item_game_center_0);
        addItemType(111, R.layout.item_game_center_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameCenterList.HotGameListBean bean) {
        helper.setText(R.id.tv_game_name, bean.getGameName())
               .setText(R.id.tv_game_profile, bean.getIntroduction());

        // Only type-111 rows load the picture with Glide and show playCc before "万人在玩", e.g. 12
        // becomes "12万人在玩".
        int itemType = getItemViewType(helper.getLayoutPosition());
        if (itemType == 111){
            Glide.with(getContext()).load(bean.getGame_picture())
                    .into((XCRoundRectImageView) helper.getView(R.id.iv_game_icon));

            helper.setText(R.id.tv_game_profile2, bean.playCc + "万人在玩");
        }
    }

}
