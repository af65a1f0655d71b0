/*
 * Binds the item_follow_shop layout to twelve public view fields plus the private root, which is
 * exposed a second time as lcItemShopFollow. inflate inflates the layout and calls bind. bind
 * resolves the eleven child IDs in declaration order and leaves the labelled block on the first
 * null, so the thrown NullPointerException names exactly one missing ID. Every field is final and
 * assigned only in the private constructor, so callers can read the views but cannot replace them.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.weight.ShopTagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowShopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * iv1 to iv4 are XCRoundRectImageView instances found under the IDs iv_1 to iv_4.
     */
    @NonNull
    public final XCRoundRectImageView iv1;

    @NonNull
    public final XCRoundRectImageView iv2;

    @NonNull
    public final XCRoundRectImageView iv3;

    @NonNull
    public final XCRoundRectImageView iv4;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final CircleImageView ivShopLog;

    /**
     * Same object as rootView; bind takes it by cast, not by lookup.
     */
    @NonNull
    public final ConstraintLayout lcItemShopFollow;

    /**
     * A ConstraintLayout nested below the root and distinct from it, found under the ll_title ID.
     */
    @NonNull
    public final ConstraintLayout llTitle;

    @NonNull
    public final ShopTagView shopTagView;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvShopName;

    /**
     * Typed as a LinearLayout container, not a TextView.
     */
    @NonNull
    public final LinearLayout tvShopNameContainer;

    private ItemFollowShopBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull XCRoundRectImageView iv1,
                                  @NonNull XCRoundRectImageView iv2,
                                  @NonNull XCRoundRectImageView iv3,
                                  @NonNull XCRoundRectImageView iv4, @NonNull ImageView ivMore,
                                  @NonNull CircleImageView ivShopLog,
                                  @NonNull ConstraintLayout lcItemShopFollow,
                                  @NonNull ConstraintLayout llTitle,
                                  @NonNull ShopTagView shopTagView, @NonNull TextView tvFollowNum,
                                  @NonNull TextView tvShopName,
                                  @NonNull LinearLayout tvShopNameContainer) {
      this.rootView = rootView;
      this.iv1 = iv1;
      this.iv2 = iv2;
      this.iv3 = iv3;
      this.iv4 = iv4;
      this.ivMore = ivMore;
      this.ivShopLog = ivShopLog;
      this.lcItemShopFollow = lcItemShopFollow;
      this.llTitle = llTitle;
      this.shopTagView = shopTagView;
      this.tvFollowNum = tvFollowNum;
      this.tvShopName = tvShopName;
      this.tvShopNameContainer = tvShopNameContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemFollowShopBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowShopBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
      // Here parent only supplies layout params; attaching happens below when attachToParent is
      // true, which then requires a non-null parent.
      View root = inflater.inflate(R.layout.item_follow_shop, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemFollowShopBinding bind(@NonNull View rootView) {
      // id always holds the ID being looked up, so a break leaves it on the one that failed.
      int id;
      missingId: {
        id = R.id.iv_1;
        XCRoundRectImageView iv1 = ViewBindings.findChildViewById(rootView, id);
        if (iv1 == null) {
          break missingId;
        }

        id = R.id.iv_2;
        XCRoundRectImageView iv2 = ViewBindings.findChildViewById(rootView, id);
        if (iv2 == null) {
          break missingId;
        }

        id = R.id.iv_3;
        XCRoundRectImageView iv3 = ViewBindings.findChildViewById(rootView, id);
        if (iv3 == null) {
          break missingId;
        }

        id = R.id.iv_4;
        XCRoundRectImageView iv4 = ViewBindings.findChildViewById(rootView, id);
        if (iv4 == null) {
          break missingId;
        }

        id = R.id.iv_more;
        ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
        if (ivMore == null) {
          break missingId;
        }

        id = R.id.iv_shop_log;
        CircleImageView ivShopLog = ViewBindings.findChildViewById(rootView, id);
        if (ivShopLog == null) {
          break missingId;
        }

        // Assigned without changing id, so a failure in a later lookup still reports that later
        // ID. A cast is needed because findChildViewById searches only the descendants of
        // rootView.
        ConstraintLayout lcItemShopFollow = (ConstraintLayout) rootView;

        id = R.id.ll_title;
        ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
        if (llTitle == null) {
          break missingId;
        }

        id = R.id.shop_tag_view;
        ShopTagView shopTagView = ViewBindings.findChildViewById(rootView, id);
        if (shopTagView == null) {
          break missingId;
        }

        id = R.id.tv_follow_num;
        TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
        if (tvFollowNum == null) {
          break missingId;
        }

        id = R.id.tv_shop_name;
        TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
        if (tvShopName == null) {
          break missingId;
        }

        id = R.id.tv_shop_name_container;
        LinearLayout tvShopNameContainer = ViewBindings.findChildViewById(rootView, id);
        if (tvShopNameContainer == null) {
          break missingId;
        }

        // All eleven lookups succeeded; the root must be a ConstraintLayout or the cast throws.
        return new ItemFollowShopBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, ivMore,
            ivShopLog, lcItemShopFollow, llTitle, shopTagView, tvFollowNum, tvShopName,
            tvShopNameContainer);
      }
      // Example: if every view before tv_follow_num is present and tv_follow_num is missing, the
      // ninth lookup breaks, id equals R.id.tv_follow_num, and the message names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
