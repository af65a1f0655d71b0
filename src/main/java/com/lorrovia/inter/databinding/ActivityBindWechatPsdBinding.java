/*
 * Maps the views of this layout, rooted in a LinearLayout, onto six final fields. Either inflate
 * method inflates the layout and calls bind. bind resolves the ids in order, from btn_ok to
 * tfb_psd, and calls the private constructor. Otherwise it throws NullPointerException naming the
 * first id it cannot resolve.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityBindWechatPsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * et_invite_code and et_psd must be ExtendedEditText views and the tfb ids must be
   * TextFieldBoxes, because bind assigns each lookup result to a variable of that type.
   */
  @NonNull
  public final ExtendedEditText etInviteCode;

  @NonNull
  public final ExtendedEditText etPsd;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final TextFieldBoxes tfbInviteCode;

  @NonNull
  public final TextFieldBoxes tfbPsd;

  private ActivityBindWechatPsdBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ExtendedEditText etInviteCode, @NonNull ExtendedEditText etPsd,
      @NonNull ImageView ivScanCode, @NonNull TextFieldBoxes tfbInviteCode,
      @NonNull TextFieldBoxes tfbPsd) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etInviteCode = etInviteCode;
    this.etPsd = etPsd;
    this.ivScanCode = ivScanCode;
    this.tfbInviteCode = tfbInviteCode;
    this.tfbPsd = tfbPsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching, when
    // asked for, is done by the next step.
    View root = inflater.inflate(R.layout.activity_bind_wechat_psd, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatPsdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when a lookup
    // returned null.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      ExtendedEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_psd;
      ExtendedEditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.tfb_invite_code;
      TextFieldBoxes tfbInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tfbInviteCode == null) {
        break missingId;
      }

      id = R.id.tfb_psd;
      TextFieldBoxes tfbPsd = ViewBindings.findChildViewById(rootView, id);
      if (tfbPsd == null) {
        break missingId;
      }

      return new ActivityBindWechatPsdBinding((LinearLayout) rootView, btnOk, etInviteCode, etPsd,
          ivScanCode, tfbInviteCode, tfbPsd);
    }
    // Example: if the view with id et_psd is absent, btn_ok and et_invite_code resolve and id is
    // R.id.et_psd. Its full resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
