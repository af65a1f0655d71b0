/*
 * Binds the pop_share2 layout, a ConstraintLayout root, to fourteen public fields covering a
 * RadioGroup, several RadioButtons, TextViews, an ImageView, a nested ConstraintLayout and an
 * included layout. Both inflate overloads produce the tree and pass it to bind. bind looks up
 * fourteen ids in a fixed order and throws with the resource name of the first missing one. The
 * view found under R.id.view is wrapped by LayoutDividerBinding.bind, so the view field holds a
 * nested binding rather than a raw View. The nested binding is created in the middle of the
 * lookups, not after them.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class PopShare2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout when it builds the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ShareType;

  @NonNull
  public final TextView btCancle;

  @NonNull
  public final RadioGroup center;

  @NonNull
  public final RadioButton download;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final RadioButton moment;

  @NonNull
  public final RadioButton poster;

  @NonNull
  public final RadioButton rbCopyPw;

  @NonNull
  public final RadioButton rbLeshua;

  @NonNull
  public final RadioButton rbMore;

  @NonNull
  public final TextView tv1;

  /**
   * A child binding, not a View: callers reach the included layout through it. It is built from
   * the view found under R.id.view.
   */
  @NonNull
  public final LayoutDividerBinding view;

  @NonNull
  public final RadioButton wechat;

  @NonNull
  public final RadioButton weibo;

  /**
   * Private, so instances exist only after bind has found all fourteen views and built the nested
   * binding.
   */
  private PopShare2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ShareType, @NonNull TextView btCancle, @NonNull RadioGroup center,
      @NonNull RadioButton download, @NonNull ImageView ivStep, @NonNull RadioButton moment,
      @NonNull RadioButton poster, @NonNull RadioButton rbCopyPw, @NonNull RadioButton rbLeshua,
      @NonNull RadioButton rbMore, @NonNull TextView tv1, @NonNull LayoutDividerBinding view,
      @NonNull RadioButton wechat, @NonNull RadioButton weibo) {
    this.rootView = rootView;
    this.ShareType = ShareType;
    this.btCancle = btCancle;
    this.center = center;
    this.download = download;
    this.ivStep = ivStep;
    this.moment = moment;
    this.poster = poster;
    this.rbCopyPw = rbCopyPw;
    this.rbLeshua = rbLeshua;
    this.rbMore = rbMore;
    this.tv1 = tv1;
    this.view = view;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShare2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.pop_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShare2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks out with id still naming it. For example, if rb_leshua is
    // missing, the eight lookups before it succeed, nothing after it runs, and the message names
    // rb_leshua.
    missingId: {
      id = R.id._shareType;
      ConstraintLayout ShareType = ViewBindings.findChildViewById(rootView, id);
      if (ShareType == null) {
        break missingId;
      }

      id = R.id.bt_cancle;
      TextView btCancle = ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.center;
      RadioGroup center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.download;
      RadioButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.moment;
      RadioButton moment = ViewBindings.findChildViewById(rootView, id);
      if (moment == null) {
        break missingId;
      }

      id = R.id.poster;
      RadioButton poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.rb_copy_pw;
      RadioButton rbCopyPw = ViewBindings.findChildViewById(rootView, id);
      if (rbCopyPw == null) {
        break missingId;
      }

      id = R.id.rb_leshua;
      RadioButton rbLeshua = ViewBindings.findChildViewById(rootView, id);
      if (rbLeshua == null) {
        break missingId;
      }

      id = R.id.rb_more;
      RadioButton rbMore = ViewBindings.findChildViewById(rootView, id);
      if (rbMore == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View because it is only handed to LayoutDividerBinding.bind; the raw view
      // is not stored.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Runs before wechat and weibo are looked up. An exception thrown by this nested bind is not
      // caught here, so it leaves the method before those two ids are checked.
      LayoutDividerBinding viewBinding = LayoutDividerBinding.bind(view);

      id = R.id.wechat;
      RadioButton wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.weibo;
      RadioButton weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      // The field named view receives viewBinding, the nested binding, in the slot where a View
      // might be expected.
      return new PopShare2Binding((ConstraintLayout) rootView, ShareType, btCancle, center, download,
          ivStep, moment, poster, rbCopyPw, rbLeshua, rbMore, tv1, viewBinding, wechat, weibo);
    }
    // getResourceName turns the id recorded at the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
