/*
 * Binds the wish screen, whose NestedScrollView root holds an ImageView, a Button, two EditText
 * fields, a RadioGroup, two RadioButtons, ten TextViews and an included title bar. inflate builds
 * the views and hands the root to bind. bind looks up eighteen children in alphabetical field
 * order and stops at the first absent one, throwing NullPointerException with its resource name.
 * The title bar is the only child stored as a nested binding; every other field holds the view
 * found.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityWishBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView four;

  /**
   * group and the two RadioButtons are looked up separately; bind does not check that rbNo and
   * rbYes sit inside group.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView open;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView three;

  /**
   * Holds the binding built by TitleBarBinding.bind from the view found under title_bar, not that
   * view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumer;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView two;

  private ActivityWishBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bg,
      @NonNull Button btSubmit, @NonNull EditText etContent, @NonNull EditText etSign,
      @NonNull TextView explain, @NonNull TextView four, @NonNull RadioGroup group,
      @NonNull TextView one, @NonNull TextView open, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull TextView sign, @NonNull TextView three,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvContent, @NonNull TextView tvNumer,
      @NonNull TextView tvSend, @NonNull TextView two) {
    this.rootView = rootView;
    this.bg = bg;
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.etSign = etSign;
    this.explain = explain;
    this.four = four;
    this.group = group;
    this.one = one;
    this.open = open;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.sign = sign;
    this.three = three;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvNumer = tvNumer;
    this.tvSend = tvSend;
    this.two = two;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; if et_sign is the only missing view, bg, bt_submit and
      // et_content are found first and the message names et_sign.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // Found as a plain View and wrapped by TitleBarBinding.bind before the next lookup, so a
      // missing title bar stops bind before tv_content is checked.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_numer;
      TextView tvNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvNumer == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Every argument here passed its null check above; the root cast throws ClassCastException
      // if the layout root is not a NestedScrollView.
      return new ActivityWishBinding((NestedScrollView) rootView, bg, btSubmit, etContent, etSign,
          explain, four, group, one, open, rbNo, rbYes, sign, three, binding_titleBar, tvContent,
          tvNumer, tvSend, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
