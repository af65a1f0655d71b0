/*
 * Collects the required views of the activity_trade_sms layout: two buttons, the etCode input, the
 * tvAccount label and an included title bar. inflate hands the inflated root to bind, which finds
 * btn_get, btn_go, et_code, title_bar and tv_account in that order. It wraps the title bar in a
 * TitleBarBinding and passes everything to the private constructor. A missing view ends binding
 * with a NullPointerException naming its resource.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityTradeSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final EditText etCode;

  /**
   * Nested binding for the included title bar; its children are reached as titleBar's own fields
   * rather than through this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAccount;

  private ActivityTradeSmsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnGo, @NonNull EditText etCode, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnGo = btnGo;
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps parent-based layout params; attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.activity_trade_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSmsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If btn_get, btn_go and et_code resolve but
    // title_bar does not, the break leaves R.id.title_bar in id and tv_account is never searched.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // This cast holds only if the layout root is a ConstraintLayout.
      return new ActivityTradeSmsBinding((ConstraintLayout) rootView, btnGet, btnGo, etCode,
          binding_titleBar, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
