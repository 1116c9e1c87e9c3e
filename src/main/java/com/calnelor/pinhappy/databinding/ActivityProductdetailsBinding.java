/*
 * Holds typed references to the views of the activity_productdetails layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up 42 child views by ID in a fixed order and, only when all are found, calls
 * the private constructor to store them. Because bind is the constructor's sole caller, every
 * field of a built instance refers to a view that existed in the tree at bind time. A missing view
 * stops binding with an exception naming that view's resource ID, and no partial binding is
 * produced.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot; all other access goes
 * through the public final fields, which are assigned once in the constructor and never
 * reassigned.
 */
public final class ActivityProductdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View grayViewOne;

  @NonNull
  public final View grayViewTwo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDrawPrize;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivJoinNums;

  @NonNull
  public final ImageView ivMineJoinMoney;

  @NonNull
  public final ImageView ivMineWin;

  @NonNull
  public final ImageView ivProductDetails;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivStandard;

  @NonNull
  public final ImageView lineOne;

  @NonNull
  public final ImageView lineTwo;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvAddGold;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAllJoinNums;

  @NonNull
  public final TextView tvAllNeedMoney;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLackMoney;

  @NonNull
  public final TextView tvMineAgain;

  @NonNull
  public final TextView tvMineJoinMoney;

  @NonNull
  public final TextView tvMineWin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotMoney;

  @NonNull
  public final TextView tvReceivePri;

  @NonNull
  public final TextView tvReferencePri;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShowText;

  @NonNull
  public final TextView tvUserFour;

  @NonNull
  public final TextView tvUserOne;

  @NonNull
  public final TextView tvUserThree;

  @NonNull
  public final TextView tvUserTwo;

  @NonNull
  public final TextView tvWinNums;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each argument without
   * checking it and relies on bind having already rejected every null lookup.
   */
  private ActivityProductdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull View grayViewOne,
      @NonNull View grayViewTwo, @NonNull Guideline guideline, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivDown, @NonNull ImageView ivDrawPrize,
      @NonNull ImageView ivJoin, @NonNull ImageView ivJoinNums, @NonNull ImageView ivMineJoinMoney,
      @NonNull ImageView ivMineWin, @NonNull ImageView ivProductDetails,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivSmall, @NonNull ImageView ivStandard,
      @NonNull ImageView lineOne, @NonNull ImageView lineTwo, @NonNull SeekBar progress,
      @NonNull TextView tvAddGold, @NonNull TextView tvAddMoney, @NonNull TextView tvAgain,
      @NonNull TextView tvAllJoinNums, @NonNull TextView tvAllNeedMoney,
      @NonNull TextView tvExchange, @NonNull TextView tvJoin, @NonNull TextView tvLackMoney,
      @NonNull TextView tvMineAgain, @NonNull TextView tvMineJoinMoney,
      @NonNull TextView tvMineWin, @NonNull TextView tvMoney, @NonNull TextView tvNotMoney,
      @NonNull TextView tvReceivePri, @NonNull TextView tvReferencePri, @NonNull TextView tvRule,
      @NonNull TextView tvShowText, @NonNull TextView tvUserFour, @NonNull TextView tvUserOne,
      @NonNull TextView tvUserThree, @NonNull TextView tvUserTwo, @NonNull TextView tvWinNums,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.grayViewOne = grayViewOne;
    this.grayViewTwo = grayViewTwo;
    this.guideline = guideline;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivDrawPrize = ivDrawPrize;
    this.ivJoin = ivJoin;
    this.ivJoinNums = ivJoinNums;
    this.ivMineJoinMoney = ivMineJoinMoney;
    this.ivMineWin = ivMineWin;
    this.ivProductDetails = ivProductDetails;
    this.ivRightArrow = ivRightArrow;
    this.ivSmall = ivSmall;
    this.ivStandard = ivStandard;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.progress = progress;
    this.tvAddGold = tvAddGold;
    this.tvAddMoney = tvAddMoney;
    this.tvAgain = tvAgain;
    this.tvAllJoinNums = tvAllJoinNums;
    this.tvAllNeedMoney = tvAllNeedMoney;
    this.tvExchange = tvExchange;
    this.tvJoin = tvJoin;
    this.tvLackMoney = tvLackMoney;
    this.tvMineAgain = tvMineAgain;
    this.tvMineJoinMoney = tvMineJoinMoney;
    this.tvMineWin = tvMineWin;
    this.tvMoney = tvMoney;
    this.tvNotMoney = tvNotMoney;
    this.tvReceivePri = tvReceivePri;
    this.tvReferencePri = tvReferencePri;
    this.tvRule = tvRule;
    this.tvShowText = tvShowText;
    this.tvUserFour = tvUserFour;
    this.tvUserOne = tvUserOne;
    this.tvUserThree = tvUserThree;
    this.tvUserTwo = tvUserTwo;
    this.tvWinNums = tvWinNums;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the same object that bind received, so every field points into the tree under this
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the root gets no layout parameters from a
   * container and the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityProductdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, because an attaching inflate
    // returns the parent instead of the layout root, and bind must receive the root for its
    // lookups and its ConstraintLayout cast; giving the parent still lets LayoutInflater build
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_productdetails, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly and a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Builds the binding only if every required child is found under rootView. rootView must itself
   * be the layout's ConstraintLayout root, because it is cast to that type when constructing, so
   * another kind of view throws ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static ActivityProductdetailsBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, it still names exactly the view that
    // was missing.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error code below,
    // while full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the order is reported.
      id = R.id.bottom_layout;
      // findViewById checks rootView itself and then its descendants. The result is cast to the
      // declared type on assignment, so a view with this ID but of another class throws
      // ClassCastException rather than yielding null.
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.gray_view_one;
      View grayViewOne = rootView.findViewById(id);
      if (grayViewOne == null) {
        break missingId;
      }

      id = R.id.gray_view_two;
      View grayViewTwo = rootView.findViewById(id);
      if (grayViewTwo == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Even the Guideline is required: removing it from the layout makes bind throw at this step.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // The iv_back ID name is also used by the search layout; one R.id constant serves both, and
      // the search stays within rootView, so only this tree's view is returned.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_draw_prize;
      ImageView ivDrawPrize = rootView.findViewById(id);
      if (ivDrawPrize == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = rootView.findViewById(id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_join_nums;
      ImageView ivJoinNums = rootView.findViewById(id);
      if (ivJoinNums == null) {
        break missingId;
      }

      id = R.id.iv_mine_join_money;
      ImageView ivMineJoinMoney = rootView.findViewById(id);
      if (ivMineJoinMoney == null) {
        break missingId;
      }

      id = R.id.iv_mine_win;
      ImageView ivMineWin = rootView.findViewById(id);
      if (ivMineWin == null) {
        break missingId;
      }

      id = R.id.iv_product_details;
      ImageView ivProductDetails = rootView.findViewById(id);
      if (ivProductDetails == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_standard;
      ImageView ivStandard = rootView.findViewById(id);
      if (ivStandard == null) {
        break missingId;
      }

      id = R.id.line_one;
      ImageView lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      ImageView lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as SeekBar, so the view with this ID must be a SeekBar or a subclass; a plain
      // ProgressBar here fails the cast.
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_add_gold;
      TextView tvAddGold = rootView.findViewById(id);
      if (tvAddGold == null) {
        break missingId;
      }

      id = R.id.tv_add_money;
      TextView tvAddMoney = rootView.findViewById(id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_all_join_nums;
      TextView tvAllJoinNums = rootView.findViewById(id);
      if (tvAllJoinNums == null) {
        break missingId;
      }

      id = R.id.tv_all_need_money;
      TextView tvAllNeedMoney = rootView.findViewById(id);
      if (tvAllNeedMoney == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_lack_money;
      TextView tvLackMoney = rootView.findViewById(id);
      if (tvLackMoney == null) {
        break missingId;
      }

      id = R.id.tv_mine_again;
      TextView tvMineAgain = rootView.findViewById(id);
      if (tvMineAgain == null) {
        break missingId;
      }

      id = R.id.tv_mine_join_money;
      TextView tvMineJoinMoney = rootView.findViewById(id);
      if (tvMineJoinMoney == null) {
        break missingId;
      }

      id = R.id.tv_mine_win;
      TextView tvMineWin = rootView.findViewById(id);
      if (tvMineWin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_not_money;
      TextView tvNotMoney = rootView.findViewById(id);
      if (tvNotMoney == null) {
        break missingId;
      }

      id = R.id.tv_receive_pri;
      TextView tvReceivePri = rootView.findViewById(id);
      if (tvReceivePri == null) {
        break missingId;
      }

      id = R.id.tv_reference_pri;
      TextView tvReferencePri = rootView.findViewById(id);
      if (tvReferencePri == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_rule but has every view before it, the break leaves id at
      // R.id.tv_rule and the thrown message names that ID.
      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_show_text;
      TextView tvShowText = rootView.findViewById(id);
      if (tvShowText == null) {
        break missingId;
      }

      id = R.id.tv_user_four;
      TextView tvUserFour = rootView.findViewById(id);
      if (tvUserFour == null) {
        break missingId;
      }

      id = R.id.tv_user_one;
      TextView tvUserOne = rootView.findViewById(id);
      if (tvUserOne == null) {
        break missingId;
      }

      id = R.id.tv_user_three;
      TextView tvUserThree = rootView.findViewById(id);
      if (tvUserThree == null) {
        break missingId;
      }

      id = R.id.tv_user_two;
      TextView tvUserTwo = rootView.findViewById(id);
      if (tvUserTwo == null) {
        break missingId;
      }

      id = R.id.tv_win_nums;
      TextView tvWinNums = rootView.findViewById(id);
      if (tvWinNums == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded. Locals are matched to fields purely by
      // argument position, so swapping two views of the same type would still compile but bind
      // them to the wrong fields.
      return new ActivityProductdetailsBinding((ConstraintLayout) rootView, bottomLayout,
          grayViewOne, grayViewTwo, guideline, ivAdd, ivBack, ivDown, ivDrawPrize, ivJoin,
          ivJoinNums, ivMineJoinMoney, ivMineWin, ivProductDetails, ivRightArrow, ivSmall,
          ivStandard, lineOne, lineTwo, progress, tvAddGold, tvAddMoney, tvAgain, tvAllJoinNums,
          tvAllNeedMoney, tvExchange, tvJoin, tvLackMoney, tvMineAgain, tvMineJoinMoney, tvMineWin,
          tvMoney, tvNotMoney, tvReceivePri, tvReferencePri, tvRule, tvShowText, tvUserFour,
          tvUserOne, tvUserThree, tvUserTwo, tvWinNums, viewBottom);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name, for example
    // one ending in :id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been stored yet, so no binding object exists when this NullPointerException is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
