/*
 * Wraps the inflated activity_lucky_number view tree and exposes its child views as typed, final
 * fields, so callers can use them without repeated ID lookups. A caller either calls inflate,
 * which builds the tree and passes its root to bind, or calls bind on a tree it already has. bind
 * looks up every child by resource ID in a fixed order and builds the binding only if all of them
 * are found. If any lookup fails, it throws instead of returning a partial binding. The fields are
 * assigned once in the private constructor, so they point at the same views for the life of the
 * binding.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.web.X5WebView;
import com.peldetec.yuanzi.module.mall.R;

/**
 * Instances come only from bind, reached directly or through inflate, so every public field here
 * is a non-null view from the root's tree.
 */
public final class ActivityLuckyNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public scrollView field, since bind passes
   * the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clLuckyDetail;

  @NonNull
  public final ConstraintLayout clRev;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopEmpty;

  @NonNull
  public final ConstraintLayout clWinnerList;

  @NonNull
  public final TextView goFirst;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by ID: bind assigns the root itself here, so this field and getRoot() always return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCountdownDot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEachPrizeCoin;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvJbNumber;

  @NonNull
  public final TextView tvJc;

  @NonNull
  public final TextView tvJcNumber;

  @NonNull
  public final TextView tvLieutenantNumber;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyLuckyNumberList;

  @NonNull
  public final TextView tvMyNumber;

  @NonNull
  public final TextView tvMyNumber1;

  @NonNull
  public final TextView tvMyNumber2;

  @NonNull
  public final TextView tvMyNumber3;

  @NonNull
  public final TextView tvMyNumber4;

  @NonNull
  public final TextView tvMyNumberDot;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumberSelectionRecord;

  @NonNull
  public final TextView tvSelectHint;

  @NonNull
  public final TextView tvSelectNumberNow;

  @NonNull
  public final TextView tvWillBe;

  @NonNull
  public final TextView tvWinningBets;

  @NonNull
  public final TextView tvWinningTitle;

  @NonNull
  public final TextView tvWinningUser;

  @NonNull
  public final TextView tvZb;

  @NonNull
  public final TextView tvZbNumber;

  /**
   * The web view class comes from the common.web module, not from the platform, so its behaviour
   * beyond ViewBinding's lookup is defined there.
   */
  @NonNull
  public final X5WebView web;

  /**
   * Private, so outside code cannot build a binding with null or mismatched views; bind is the
   * only caller and passes arguments in the same order as the fields.
   */
  private ActivityLuckyNumberBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clLuckyDetail,
      @NonNull ConstraintLayout clRev, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clTopEmpty, @NonNull ConstraintLayout clWinnerList,
      @NonNull TextView goFirst, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView tvCountdownDot, @NonNull TextView tvDate,
      @NonNull TextView tvEachPrizeCoin, @NonNull TextView tvEmpty, @NonNull TextView tvFirst,
      @NonNull TextView tvJb, @NonNull TextView tvJbNumber, @NonNull TextView tvJc,
      @NonNull TextView tvJcNumber, @NonNull TextView tvLieutenantNumber, @NonNull TextView tvMore,
      @NonNull TextView tvMyLuckyNumberList, @NonNull TextView tvMyNumber,
      @NonNull TextView tvMyNumber1, @NonNull TextView tvMyNumber2, @NonNull TextView tvMyNumber3,
      @NonNull TextView tvMyNumber4, @NonNull TextView tvMyNumberDot, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumberSelectionRecord, @NonNull TextView tvSelectHint,
      @NonNull TextView tvSelectNumberNow, @NonNull TextView tvWillBe,
      @NonNull TextView tvWinningBets, @NonNull TextView tvWinningTitle,
      @NonNull TextView tvWinningUser, @NonNull TextView tvZb, @NonNull TextView tvZbNumber,
      @NonNull X5WebView web) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clLuckyDetail = clLuckyDetail;
    this.clRev = clRev;
    this.clTop = clTop;
    this.clTopEmpty = clTopEmpty;
    this.clWinnerList = clWinnerList;
    this.goFirst = goFirst;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvCountdownDot = tvCountdownDot;
    this.tvDate = tvDate;
    this.tvEachPrizeCoin = tvEachPrizeCoin;
    this.tvEmpty = tvEmpty;
    this.tvFirst = tvFirst;
    this.tvJb = tvJb;
    this.tvJbNumber = tvJbNumber;
    this.tvJc = tvJc;
    this.tvJcNumber = tvJcNumber;
    this.tvLieutenantNumber = tvLieutenantNumber;
    this.tvMore = tvMore;
    this.tvMyLuckyNumberList = tvMyLuckyNumberList;
    this.tvMyNumber = tvMyNumber;
    this.tvMyNumber1 = tvMyNumber1;
    this.tvMyNumber2 = tvMyNumber2;
    this.tvMyNumber3 = tvMyNumber3;
    this.tvMyNumber4 = tvMyNumber4;
    this.tvMyNumberDot = tvMyNumberDot;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumberSelectionRecord = tvNumberSelectionRecord;
    this.tvSelectHint = tvSelectHint;
    this.tvSelectNumberNow = tvSelectNumberNow;
    this.tvWillBe = tvWillBe;
    this.tvWinningBets = tvWinningBets;
    this.tvWinningTitle = tvWinningTitle;
    this.tvWinningUser = tvWinningUser;
    this.tvZb = tvZb;
    this.tvZbNumber = tvZbNumber;
    this.web = web;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the XML root element are not turned
    // into LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true. The parent is used only to create
    // matching LayoutParams, and attaching is done by hand below so that inflate has the root view
    // itself to pass to bind.
    View root = inflater.inflate(R.layout.activity_lucky_number, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws from bind, but the root
    // has already been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. At that point id
    // still holds the ID that failed, because id is set just before each lookup.
    missingId: {
      id = R.id.cl_detail;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches, which is what the null checks rely on.
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_lucky_detail;
      ConstraintLayout clLuckyDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyDetail == null) {
        break missingId;
      }

      id = R.id.cl_rev;
      ConstraintLayout clRev = ViewBindings.findChildViewById(rootView, id);
      if (clRev == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top_empty;
      ConstraintLayout clTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clTopEmpty == null) {
        break missingId;
      }

      id = R.id.cl_winner_list;
      ConstraintLayout clWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (clWinnerList == null) {
        break missingId;
      }

      id = R.id.go_first;
      TextView goFirst = ViewBindings.findChildViewById(rootView, id);
      if (goFirst == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check here. A root that is not
      // a ScrollView fails with ClassCastException instead of the missing-ID exception.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups continue in field order after the cast. Only the first absent view is ever
      // reported, even if several are absent.
      id = R.id.tv_countdown_dot;
      TextView tvCountdownDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_each_prize_coin;
      TextView tvEachPrizeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvEachPrizeCoin == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_jb_number;
      TextView tvJbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJbNumber == null) {
        break missingId;
      }

      id = R.id.tv_jc;
      TextView tvJc = ViewBindings.findChildViewById(rootView, id);
      if (tvJc == null) {
        break missingId;
      }

      id = R.id.tv_jc_number;
      TextView tvJcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJcNumber == null) {
        break missingId;
      }

      id = R.id.tv_lieutenant_number;
      TextView tvLieutenantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLieutenantNumber == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my_lucky_number_list;
      TextView tvMyLuckyNumberList = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLuckyNumberList == null) {
        break missingId;
      }

      id = R.id.tv_my_number;
      TextView tvMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_number_1;
      TextView tvMyNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_my_number_2;
      TextView tvMyNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_my_number_3;
      TextView tvMyNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_my_number_4;
      TextView tvMyNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_my_number_dot;
      TextView tvMyNumberDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumberDot == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_selection_record;
      TextView tvNumberSelectionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSelectionRecord == null) {
        break missingId;
      }

      id = R.id.tv_select_hint;
      TextView tvSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHint == null) {
        break missingId;
      }

      id = R.id.tv_select_number_now;
      TextView tvSelectNumberNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumberNow == null) {
        break missingId;
      }

      id = R.id.tv_will_be;
      TextView tvWillBe = ViewBindings.findChildViewById(rootView, id);
      if (tvWillBe == null) {
        break missingId;
      }

      id = R.id.tv_winning_bets;
      TextView tvWinningBets = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningBets == null) {
        break missingId;
      }

      id = R.id.tv_winning_title;
      TextView tvWinningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningTitle == null) {
        break missingId;
      }

      id = R.id.tv_winning_user;
      TextView tvWinningUser = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningUser == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      id = R.id.tv_zb_number;
      TextView tvZbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvZbNumber == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all of the ID lookups before it found a view.
      id = R.id.web;
      X5WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and scrollView
      // hold the same reference.
      return new ActivityLuckyNumberBinding((ScrollView) rootView, clDetail, clLuckyDetail, clRev,
          clTop, clTopEmpty, clWinnerList, goFirst, line1, line2, recyclerView, scrollView,
          tvCountdownDot, tvDate, tvEachPrizeCoin, tvEmpty, tvFirst, tvJb, tvJbNumber, tvJc,
          tvJcNumber, tvLieutenantNumber, tvMore, tvMyLuckyNumberList, tvMyNumber, tvMyNumber1,
          tvMyNumber2, tvMyNumber3, tvMyNumber4, tvMyNumberDot, tvNumber1, tvNumber2, tvNumber3,
          tvNumberSelectionRecord, tvSelectHint, tvSelectNumberNow, tvWillBe, tvWinningBets,
          tvWinningTitle, tvWinningUser, tvZb, tvZbNumber, web);
    }
    // Only reached through a break. For example, if every view up to tv_empty exists but tv_first
    // does not, id equals R.id.tv_first here and getResourceName turns that number into the
    // readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers never get a binding
    // with absent views and must handle the failure at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
