/*
 * Binds the views of the activity_person_show layout to typed fields so callers need no
 * findViewById calls or casts. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every expected child id in a fixed order and binds the included guide layout
 * through LayoutPersonShowGuide1Binding. It then hands all results to the private constructor,
 * which stores them in final fields. If any lookup comes back null, bind stops and throws a
 * NullPointerException that names the first missing resource, so a binding is never partly filled.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.personshow.PersonShowClickView;
import com.peldetec.yuanzi.view.personshow.PersonShowLevelView;
import com.peldetec.yuanzi.view.personshow.PersonShowView;

/**
 * An immutable holder of view references for one inflated layout. The private constructor means
 * instances come only from bind, directly or through inflate, so every field is non-null once an
 * instance exists.
 */
public final class ActivityPersonShowBinding implements ViewBinding {
  /**
   * Holds the same view object passed to bind, cast to ConstraintLayout. It stays private and is
   * exposed only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom PersonShowClickView, so the layout entry with id coin_view must be that
   * class or a subclass; any other type fails the implicit cast in bind.
   */
  @NonNull
  public final PersonShowClickView coinView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to all the views it
   * references. Toggling it changes those views together instead of one by one.
   */
  @NonNull
  public final Group groupAdTime;

  /**
   * Another Group; the three guide groups are numbered 2, 4 and 5, matching the paired top and
   * bottom guide images below.
   */
  @NonNull
  public final Group groupGuide2;

  @NonNull
  public final Group groupGuide4;

  @NonNull
  public final Group groupGuide5;

  /**
   * A nested binding rather than a View. The included layout's own views are reached through this
   * object's fields, and its root view through its getRoot.
   */
  @NonNull
  public final LayoutPersonShowGuide1Binding guideView1;

  /**
   * Bottom half of the second guide pair; the top half is guideView2Top, and groupGuide2 can
   * switch such views together.
   */
  @NonNull
  public final ImageView guideView2Bottom;

  @NonNull
  public final ImageView guideView2Top;

  @NonNull
  public final ImageView guideView3;

  @NonNull
  public final ImageView guideView4Bottom;

  @NonNull
  public final ImageView guideView4Top;

  @NonNull
  public final ImageView guideView5Bottom;

  @NonNull
  public final ImageView guideView5Top;

  /**
   * Guide images 6 to 8 are single views with no top and bottom split and no Group of their own in
   * this class.
   */
  @NonNull
  public final ImageView guideView6;

  @NonNull
  public final ImageView guideView7;

  @NonNull
  public final ImageView guideView8;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivAdTime;

  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivFuQi;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivPersonHelper;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final ImageView ivShowDress;

  @NonNull
  public final ImageView ivShowDressIcon;

  @NonNull
  public final ImageView ivShowReward;

  @NonNull
  public final ImageView ivShowRewardIcon;

  @NonNull
  public final ImageView ivShowStore;

  @NonNull
  public final ImageView ivShowStoreIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleTip;

  /**
   * The layout's ScrollView, bound like any other child. bind requires it to be present even
   * though the root is a ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdTime;

  @NonNull
  public final TextView tvAdTimeTxt;

  @NonNull
  public final TextView tvFuQiNumber;

  @NonNull
  public final TextView tvFuQiSpeed;

  @NonNull
  public final TextView tvFuQiSpeedTxt;

  @NonNull
  public final TextView tvFuQiSpeedUnit;

  @NonNull
  public final TextView tvFuQiTxt;

  @NonNull
  public final TextView tvFunctionDressTxt;

  @NonNull
  public final TextView tvFunctionRewardTxt;

  @NonNull
  public final TextView tvFunctionStoreTxt;

  @NonNull
  public final TextView tvHelperName;

  @NonNull
  public final TextView tvLevelTxt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankTxt;

  @NonNull
  public final TextView tvRankValue;

  /**
   * Fields typed as plain View offer only View methods unless the caller casts them. bind checks
   * that they exist but not their concrete class.
   */
  @NonNull
  public final View viewFuQiBg;

  @NonNull
  public final View viewFuQiTotalBg;

  @NonNull
  public final View viewGuideBottomBg;

  @NonNull
  public final View viewGuideContentBg;

  @NonNull
  public final View viewGuideTitleBg;

  @NonNull
  public final View viewInfoBg;

  /**
   * Custom PersonShowLevelView from another package; as with coinView, the layout entry must match
   * this class for the cast in bind to succeed.
   */
  @NonNull
  public final PersonShowLevelView viewPersonLevel;

  @NonNull
  public final PersonShowView viewPersonShow;

  /**
   * Only bind calls this constructor, and it stores each argument unchanged without any checks.
   * Parameters are positional and many share a type, so the argument order in bind must follow
   * this list exactly. Swapping two ImageView arguments would still compile but would wire the
   * wrong views to the fields.
   */
  private ActivityPersonShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonShowClickView coinView, @NonNull Group groupAdTime,
      @NonNull Group groupGuide2, @NonNull Group groupGuide4, @NonNull Group groupGuide5,
      @NonNull LayoutPersonShowGuide1Binding guideView1, @NonNull ImageView guideView2Bottom,
      @NonNull ImageView guideView2Top, @NonNull ImageView guideView3,
      @NonNull ImageView guideView4Bottom, @NonNull ImageView guideView4Top,
      @NonNull ImageView guideView5Bottom, @NonNull ImageView guideView5Top,
      @NonNull ImageView guideView6, @NonNull ImageView guideView7,
      @NonNull ImageView guideView8, @NonNull ImageView ivAdIcon, @NonNull ImageView ivAdTime,
      @NonNull ImageView ivBlackBack, @NonNull ImageView ivFuQi, @NonNull ImageView ivMainBg,
      @NonNull ImageView ivNameEdit, @NonNull ImageView ivPersonHelper,
      @NonNull ImageView ivRankBg, @NonNull ImageView ivShowDress,
      @NonNull ImageView ivShowDressIcon, @NonNull ImageView ivShowReward,
      @NonNull ImageView ivShowRewardIcon, @NonNull ImageView ivShowStore,
      @NonNull ImageView ivShowStoreIcon, @NonNull ImageView ivTitle, @NonNull ImageView ivTitleTip,
      @NonNull ScrollView scrollView, @NonNull TextView tvAdTime, @NonNull TextView tvAdTimeTxt,
      @NonNull TextView tvFuQiNumber, @NonNull TextView tvFuQiSpeed,
      @NonNull TextView tvFuQiSpeedTxt, @NonNull TextView tvFuQiSpeedUnit,
      @NonNull TextView tvFuQiTxt, @NonNull TextView tvFunctionDressTxt,
      @NonNull TextView tvFunctionRewardTxt, @NonNull TextView tvFunctionStoreTxt,
      @NonNull TextView tvHelperName, @NonNull TextView tvLevelTxt, @NonNull TextView tvName,
      @NonNull TextView tvRankTxt, @NonNull TextView tvRankValue, @NonNull View viewFuQiBg,
      @NonNull View viewFuQiTotalBg, @NonNull View viewGuideBottomBg,
      @NonNull View viewGuideContentBg, @NonNull View viewGuideTitleBg, @NonNull View viewInfoBg,
      @NonNull PersonShowLevelView viewPersonLevel, @NonNull PersonShowView viewPersonShow) {
    this.rootView = rootView;
    this.coinView = coinView;
    this.groupAdTime = groupAdTime;
    this.groupGuide2 = groupGuide2;
    this.groupGuide4 = groupGuide4;
    this.groupGuide5 = groupGuide5;
    this.guideView1 = guideView1;
    this.guideView2Bottom = guideView2Bottom;
    this.guideView2Top = guideView2Top;
    this.guideView3 = guideView3;
    this.guideView4Bottom = guideView4Bottom;
    this.guideView4Top = guideView4Top;
    this.guideView5Bottom = guideView5Bottom;
    this.guideView5Top = guideView5Top;
    this.guideView6 = guideView6;
    this.guideView7 = guideView7;
    this.guideView8 = guideView8;
    this.ivAdIcon = ivAdIcon;
    this.ivAdTime = ivAdTime;
    this.ivBlackBack = ivBlackBack;
    this.ivFuQi = ivFuQi;
    this.ivMainBg = ivMainBg;
    this.ivNameEdit = ivNameEdit;
    this.ivPersonHelper = ivPersonHelper;
    this.ivRankBg = ivRankBg;
    this.ivShowDress = ivShowDress;
    this.ivShowDressIcon = ivShowDressIcon;
    this.ivShowReward = ivShowReward;
    this.ivShowRewardIcon = ivShowRewardIcon;
    this.ivShowStore = ivShowStore;
    this.ivShowStoreIcon = ivShowStoreIcon;
    this.ivTitle = ivTitle;
    this.ivTitleTip = ivTitleTip;
    this.scrollView = scrollView;
    this.tvAdTime = tvAdTime;
    this.tvAdTimeTxt = tvAdTimeTxt;
    this.tvFuQiNumber = tvFuQiNumber;
    this.tvFuQiSpeed = tvFuQiSpeed;
    this.tvFuQiSpeedTxt = tvFuQiSpeedTxt;
    this.tvFuQiSpeedUnit = tvFuQiSpeedUnit;
    this.tvFuQiTxt = tvFuQiTxt;
    this.tvFunctionDressTxt = tvFunctionDressTxt;
    this.tvFunctionRewardTxt = tvFunctionRewardTxt;
    this.tvFunctionStoreTxt = tvFunctionStoreTxt;
    this.tvHelperName = tvHelperName;
    this.tvLevelTxt = tvLevelTxt;
    this.tvName = tvName;
    this.tvRankTxt = tvRankTxt;
    this.tvRankValue = tvRankValue;
    this.viewFuQiBg = viewFuQiBg;
    this.viewFuQiTotalBg = viewFuQiTotalBg;
    this.viewGuideBottomBg = viewGuideBottomBg;
    this.viewGuideContentBg = viewGuideContentBg;
    this.viewGuideTitleBg = viewGuideTitleBg;
    this.viewInfoBg = viewInfoBg;
    this.viewPersonLevel = viewPersonLevel;
    this.viewPersonShow = viewPersonShow;
  }

  /**
   * Returns the root passed to bind with the ConstraintLayout type kept, so callers need no cast
   * when adding constraints or passing it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters declared on the root element in
   * XML are therefore not resolved against any container, which suits an activity's
   * setContentView.
   */
  @NonNull
  public static ActivityPersonShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException. Passing a parent with attachToParent false only lets the inflater build
   * layout parameters that fit that parent.
   */
  @NonNull
  public static ActivityPersonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachment is wanted. LayoutInflater returns the parent,
    // not the inflated root, when it attaches itself, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_person_show, parent, false);
    if (attachToParent) {
      // Attaches manually so the inflated root, not the parent, still flows into bind. This gives
      // the same tree as attaching inside the inflater.
      parent.addView(root);
    }
    // Binding is the last step, so a missing id throws before the caller gets a binding, but after
    // the view may already sit in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the listed ids, such as a root inflated
   * elsewhere. Each lookup's result type comes from the variable it is assigned to, so a view of
   * the wrong class causes a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityPersonShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A labelled block used as a single failure exit: every break jumps past the return to the
    // error code below. The block completes normally only through that return, after every lookup
    // has succeeded.
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if coin_view exists but group_ad_time does not, id holds
      // R.id.group_ad_time and the message names that resource.
      id = R.id.coin_view;
      // Searches beneath rootView for the first view with this id and returns null if none is
      // found, which is the signal to break out.
      PersonShowClickView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.group_ad_time;
      Group groupAdTime = ViewBindings.findChildViewById(rootView, id);
      if (groupAdTime == null) {
        break missingId;
      }

      id = R.id.group_guide_2;
      Group groupGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (groupGuide2 == null) {
        break missingId;
      }

      id = R.id.group_guide_4;
      Group groupGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (groupGuide4 == null) {
        break missingId;
      }

      id = R.id.group_guide_5;
      Group groupGuide5 = ViewBindings.findChildViewById(rootView, id);
      if (groupGuide5 == null) {
        break missingId;
      }

      // The included guide layout is first found as a plain View, because its concrete class comes
      // from the included file's root element.
      id = R.id.guide_view_1;
      View guideView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideView1 == null) {
        break missingId;
      }
      // Resolves the included layout's own children through its binding class, before the
      // remaining lookups here. Any failure inside it comes from that class's bind, not from this
      // method's missing-view message.
      LayoutPersonShowGuide1Binding binding_guideView1 = LayoutPersonShowGuide1Binding.bind(guideView1);

      id = R.id.guide_view_2_bottom;
      ImageView guideView2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (guideView2Bottom == null) {
        break missingId;
      }

      id = R.id.guide_view_2_top;
      ImageView guideView2Top = ViewBindings.findChildViewById(rootView, id);
      if (guideView2Top == null) {
        break missingId;
      }

      id = R.id.guide_view_3;
      ImageView guideView3 = ViewBindings.findChildViewById(rootView, id);
      if (guideView3 == null) {
        break missingId;
      }

      id = R.id.guide_view_4_bottom;
      ImageView guideView4Bottom = ViewBindings.findChildViewById(rootView, id);
      if (guideView4Bottom == null) {
        break missingId;
      }

      id = R.id.guide_view_4_top;
      ImageView guideView4Top = ViewBindings.findChildViewById(rootView, id);
      if (guideView4Top == null) {
        break missingId;
      }

      id = R.id.guide_view_5_bottom;
      ImageView guideView5Bottom = ViewBindings.findChildViewById(rootView, id);
      if (guideView5Bottom == null) {
        break missingId;
      }

      id = R.id.guide_view_5_top;
      ImageView guideView5Top = ViewBindings.findChildViewById(rootView, id);
      if (guideView5Top == null) {
        break missingId;
      }

      id = R.id.guide_view_6;
      ImageView guideView6 = ViewBindings.findChildViewById(rootView, id);
      if (guideView6 == null) {
        break missingId;
      }

      id = R.id.guide_view_7;
      ImageView guideView7 = ViewBindings.findChildViewById(rootView, id);
      if (guideView7 == null) {
        break missingId;
      }

      id = R.id.guide_view_8;
      ImageView guideView8 = ViewBindings.findChildViewById(rootView, id);
      if (guideView8 == null) {
        break missingId;
      }

      // From here the lookups follow the field declaration order. This order decides which id is
      // reported first when several are missing.
      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_time;
      ImageView ivAdTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTime == null) {
        break missingId;
      }

      id = R.id.iv_black_back;
      ImageView ivBlackBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.iv_fu_qi;
      ImageView ivFuQi = ViewBindings.findChildViewById(rootView, id);
      if (ivFuQi == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      ImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_person_helper;
      ImageView ivPersonHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonHelper == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.iv_show_dress;
      ImageView ivShowDress = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDress == null) {
        break missingId;
      }

      id = R.id.iv_show_dress_icon;
      ImageView ivShowDressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDressIcon == null) {
        break missingId;
      }

      id = R.id.iv_show_reward;
      ImageView ivShowReward = ViewBindings.findChildViewById(rootView, id);
      if (ivShowReward == null) {
        break missingId;
      }

      id = R.id.iv_show_reward_icon;
      ImageView ivShowRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShowRewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_show_store;
      ImageView ivShowStore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStore == null) {
        break missingId;
      }

      id = R.id.iv_show_store_icon;
      ImageView ivShowStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_tip;
      ImageView ivTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTip == null) {
        break missingId;
      }

      // The ScrollView is looked up like a direct child. The search goes through the whole tree
      // under rootView, so it is found whether or not other views are nested around it.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ad_time;
      TextView tvAdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTime == null) {
        break missingId;
      }

      id = R.id.tv_ad_time_txt;
      TextView tvAdTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_fu_qi_number;
      TextView tvFuQiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFuQiNumber == null) {
        break missingId;
      }

      id = R.id.tv_fu_qi_speed;
      TextView tvFuQiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuQiSpeed == null) {
        break missingId;
      }

      id = R.id.tv_fu_qi_speed_txt;
      TextView tvFuQiSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFuQiSpeedTxt == null) {
        break missingId;
      }

      id = R.id.tv_fu_qi_speed_unit;
      TextView tvFuQiSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuQiSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_fu_qi_txt;
      TextView tvFuQiTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFuQiTxt == null) {
        break missingId;
      }

      id = R.id.tv_function_dress_txt;
      TextView tvFunctionDressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDressTxt == null) {
        break missingId;
      }

      id = R.id.tv_function_reward_txt;
      TextView tvFunctionRewardTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionRewardTxt == null) {
        break missingId;
      }

      id = R.id.tv_function_store_txt;
      TextView tvFunctionStoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionStoreTxt == null) {
        break missingId;
      }

      id = R.id.tv_helper_name;
      TextView tvHelperName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperName == null) {
        break missingId;
      }

      id = R.id.tv_level_txt;
      TextView tvLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTxt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_txt;
      TextView tvRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTxt == null) {
        break missingId;
      }

      id = R.id.tv_rank_value;
      TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      // Background views are bound as plain View, so any widget class in the layout satisfies
      // these lookups as long as the id exists.
      id = R.id.view_fu_qi_bg;
      View viewFuQiBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFuQiBg == null) {
        break missingId;
      }

      id = R.id.view_fu_qi_total_bg;
      View viewFuQiTotalBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFuQiTotalBg == null) {
        break missingId;
      }

      id = R.id.view_guide_bottom_bg;
      View viewGuideBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideBottomBg == null) {
        break missingId;
      }

      id = R.id.view_guide_content_bg;
      View viewGuideContentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideContentBg == null) {
        break missingId;
      }

      id = R.id.view_guide_title_bg;
      View viewGuideTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideTitleBg == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      id = R.id.view_person_level;
      PersonShowLevelView viewPersonLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonLevel == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local needed by the constructor is
      // non-null.
      id = R.id.view_person_show;
      PersonShowView viewPersonShow = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonShow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root class throws a
      // ClassCastException at this point. The nested binding_guideView1 is passed in place of the
      // raw guideView1 view.
      return new ActivityPersonShowBinding((ConstraintLayout) rootView, coinView, groupAdTime,
          groupGuide2, groupGuide4, groupGuide5, binding_guideView1, guideView2Bottom,
          guideView2Top, guideView3, guideView4Bottom, guideView4Top, guideView5Bottom,
          guideView5Top, guideView6, guideView7, guideView8, ivAdIcon, ivAdTime, ivBlackBack,
          ivFuQi, ivMainBg, ivNameEdit, ivPersonHelper, ivRankBg, ivShowDress, ivShowDressIcon,
          ivShowReward, ivShowRewardIcon, ivShowStore, ivShowStoreIcon, ivTitle, ivTitleTip,
          scrollView, tvAdTime, tvAdTimeTxt, tvFuQiNumber, tvFuQiSpeed, tvFuQiSpeedTxt,
          tvFuQiSpeedUnit, tvFuQiTxt, tvFunctionDressTxt, tvFunctionRewardTxt, tvFunctionStoreTxt,
          tvHelperName, tvLevelTxt, tvName, tvRankTxt, tvRankValue, viewFuQiBg, viewFuQiTotalBg,
          viewGuideBottomBg, viewGuideContentBg, viewGuideTitleBg, viewInfoBg, viewPersonLevel,
          viewPersonShow);
    }
    // Reached only through a break. Turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message with concat and throws an unchecked exception. Callers that bind at
    // startup see the layout mismatch right away, not as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
