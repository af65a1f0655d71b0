/*
 * Binds the fragment_login layout, whose root is a NestedScrollView, to typed fields. It works the
 * same way as the other binding: inflate creates the tree and calls bind, and bind looks up each
 * required view by id in a fixed order, stopping at the first missing id with a
 * NullPointerException that names it. Two fields are filled differently. center is the root
 * itself, cast rather than looked up, and shanyanMyDialogLayout holds a nested
 * ShanyanDialogLayoutBinding built from the view found under its id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.youth.banner.Banner;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. center refers to this same object, so both fields
   * change together when the root is used.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox cbRead;

  /**
   * Not a separate child: bind assigns the root view cast to NestedScrollView, so center and
   * getRoot() return the identical instance.
   */
  @NonNull
  public final NestedScrollView center;

  @NonNull
  public final CheckBox ckUserPwd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAuthLogin;

  @NonNull
  public final Banner ivBanner;

  @NonNull
  public final ImageView ivClosePassword;

  @NonNull
  public final ImageView ivCloseUser;

  @NonNull
  public final ImageView ivExpandUser;

  @NonNull
  public final ImageView ivFingerLogin;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAgreeLayout;

  @NonNull
  public final RelativeLayout rlPwdLayout;

  /**
   * Holds a nested binding object instead of a View. Its own views are reached through this field,
   * and its root is the view that carries the shanyan_my_dialog_layout id in this layout.
   */
  @NonNull
  public final ShanyanDialogLayoutBinding shanyanMyDialogLayout;

  @NonNull
  public final TextView tvAccountRecall;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvRead;

  /**
   * Private, so instances come only from bind after all 23 id lookups and the nested bind have
   * succeeded. The arguments are stored without copying.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogin,
      @NonNull CardView card, @NonNull CheckBox cbRead, @NonNull NestedScrollView center,
      @NonNull CheckBox ckUserPwd, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivAuthLogin, @NonNull Banner ivBanner, @NonNull ImageView ivClosePassword,
      @NonNull ImageView ivCloseUser, @NonNull ImageView ivExpandUser,
      @NonNull ImageView ivFingerLogin, @NonNull ImageView ivPasswordVisibility,
      @NonNull ImageView ivWechatLogin, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAgreeLayout, @NonNull RelativeLayout rlPwdLayout,
      @NonNull ShanyanDialogLayoutBinding shanyanMyDialogLayout, @NonNull TextView tvAccountRecall,
      @NonNull TextView tvAgreement, @NonNull TextView tvLoginHint, @NonNull TextView tvOneKeyLogin,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.card = card;
    this.cbRead = cbRead;
    this.center = center;
    this.ckUserPwd = ckUserPwd;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAuthLogin = ivAuthLogin;
    this.ivBanner = ivBanner;
    this.ivClosePassword = ivClosePassword;
    this.ivCloseUser = ivCloseUser;
    this.ivExpandUser = ivExpandUser;
    this.ivFingerLogin = ivFingerLogin;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.ivWechatLogin = ivWechatLogin;
    this.ll = ll;
    this.llAgreeLayout = llAgreeLayout;
    this.rlPwdLayout = rlPwdLayout;
    this.shanyanMyDialogLayout = shanyanMyDialogLayout;
    this.tvAccountRecall = tvAccountRecall;
    this.tvAgreement = tvAgreement;
    this.tvLoginHint = tvLoginHint;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root is inflated with no layout params from a
    // container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done
    // separately, and only when attachToParent is true. In that case parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break here jumps past the return to the throw, carrying the last id assigned. Falling
    // through to the return means every required view was found.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cb_read;
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        break missingId;
      }

      // Uses the root directly, so no id is assigned and no missing-view check applies here. If
      // the root is not a NestedScrollView, the ClassCastException comes here, after btn_login,
      // card and cb_read were found but before the remaining lookups run.
      NestedScrollView center = (NestedScrollView) rootView;

      id = R.id.ckUserPwd;
      CheckBox ckUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (ckUserPwd == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_auth_login;
      ImageView ivAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogin == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      Banner ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_password;
      ImageView ivClosePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePassword == null) {
        break missingId;
      }

      id = R.id.iv_close_user;
      ImageView ivCloseUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUser == null) {
        break missingId;
      }

      id = R.id.iv_expand_user;
      ImageView ivExpandUser = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandUser == null) {
        break missingId;
      }

      id = R.id.iv_finger_login;
      ImageView ivFingerLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerLogin == null) {
        break missingId;
      }

      id = R.id.ivPasswordVisibility;
      ImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_agree_layout;
      LinearLayout llAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeLayout == null) {
        break missingId;
      }

      id = R.id.rl_pwd_layout;
      RelativeLayout rlPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPwdLayout == null) {
        break missingId;
      }

      id = R.id.shanyan_my_dialog_layout;
      // Looked up as a plain View, because the nested binding's bind decides how to interpret it.
      // Only its absence is reported through this method's missing-id path.
      View shanyanMyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (shanyanMyDialogLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method directly,
      // without passing through the missing-id message below.
      ShanyanDialogLayoutBinding binding_shanyanMyDialogLayout = ShanyanDialogLayoutBinding.bind(shanyanMyDialogLayout);

      id = R.id.tv_account_recall;
      TextView tvAccountRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRecall == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // The root is cast here for the rootView field and again was cast earlier for center; both
      // casts act on the same object.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnLogin, card, cbRead, center,
          ckUserPwd, etPassword, etPhone, ivAuthLogin, ivBanner, ivClosePassword, ivCloseUser,
          ivExpandUser, ivFingerLogin, ivPasswordVisibility, ivWechatLogin, ll, llAgreeLayout,
          rlPwdLayout, binding_shanyanMyDialogLayout, tvAccountRecall, tvAgreement, tvLoginHint,
          tvOneKeyLogin, tvRead);
    }
    // Only a break leads here. getResourceName turns the numeric id into its package:type/entry
    // name for the message. For example, a failed etPhone lookup leaves id at R.id.etPhone, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
