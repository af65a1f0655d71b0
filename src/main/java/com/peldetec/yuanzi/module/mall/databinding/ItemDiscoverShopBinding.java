/*
 * Wraps one inflated item_discover_shop layout and holds direct references to its six child views,
 * so callers do not repeat view lookups. Callers get an instance from inflate, which inflates the
 * layout and then delegates to bind, or from bind on a view they already inflated. bind resolves
 * each child by ID in a fixed order and throws on the first ID it cannot find. All fields are
 * final and set once in the private constructor, so the references stay tied to the root returned
 * by getRoot.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @Description: 发现商店
 */
public final class ItemDiscoverShopBinding implements ViewBinding {
    /**
     * The layout's top view, cast to ConstraintLayout in bind and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivShopLog;

    @NonNull
    public final RecyclerView subRv;

    @NonNull
    public final TextView tvShopFollowed;

    /**
     * Holds an ImageView, not a TextView, so text setters cannot be called on it.
     */
    @NonNull
    public final ImageView tvShopLevel;

    @NonNull
    public final TextView tvShopMore;

    @NonNull
    public final TextView tvShopName;

    private ItemDiscoverShopBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivShopLog,
                                    @NonNull RecyclerView subRv, @NonNull TextView tvShopFollowed,
                                    @NonNull ImageView tvShopLevel, @NonNull TextView tvShopMore,
                                    @NonNull TextView tvShopName) {
      this.rootView = rootView;
      this.ivShopLog = ivShopLog;
      this.subRv = subRv;
      this.tvShopFollowed = tvShopFollowed;
      this.tvShopLevel = tvShopLevel;
      this.tvShopMore = tvShopMore;
      this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemDiscoverShopBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root has no parent layout params until a
      // caller adds it to a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverShopBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the inflater build layout params from it, while false stops the
      // inflater from attaching; attaching is done separately below.
      View root = inflater.inflate(R.layout.item_discover_shop, parent, false);
      if (attachToParent) {
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemDiscoverShopBinding bind(@NonNull View rootView) {
      // Holds the ID of the most recent lookup, so after a break out of the block the error below
      // names the first view that was not found.
      int id;
      missingId: {
        id = R.id.iv_shop_log;
        CircleImageView ivShopLog = ViewBindings.findChildViewById(rootView, id);
        if (ivShopLog == null) {
          break missingId;
        }

        id = R.id.sub_rv;
        RecyclerView subRv = ViewBindings.findChildViewById(rootView, id);
        if (subRv == null) {
          break missingId;
        }

        id = R.id.tv_shop_followed;
        TextView tvShopFollowed = ViewBindings.findChildViewById(rootView, id);
        if (tvShopFollowed == null) {
          break missingId;
        }

        id = R.id.tv_shop_level;
        ImageView tvShopLevel = ViewBindings.findChildViewById(rootView, id);
        if (tvShopLevel == null) {
          break missingId;
        }

        id = R.id.tv_shop_more;
        TextView tvShopMore = ViewBindings.findChildViewById(rootView, id);
        if (tvShopMore == null) {
          break missingId;
        }

        id = R.id.tv_shop_name;
        TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
        if (tvShopName == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
        return new ItemDiscoverShopBinding((ConstraintLayout) rootView, ivShopLog, subRv,
            tvShopFollowed, tvShopLevel, tvShopMore, tvShopName);
      }
      // Example: if iv_shop_log resolves but sub_rv does not, id still equals R.id.sub_rv here,
      // and getResourceName gives its full package:id/sub_rv name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
