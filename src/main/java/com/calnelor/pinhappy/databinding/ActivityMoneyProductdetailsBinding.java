/*
 * Holds typed references to thirty views from the activity_money_productdetails layout, so callers
 * read fields instead of calling findViewById themselves. Callers get an instance through inflate,
 * which builds the view tree from the layout resource, or through bind, which takes an existing
 * tree; both inflate paths end in bind. bind looks up each required view in a fixed order, throws
 * an exception naming the first absent ID, and otherwise passes every view along with the root to
 * the private constructor. The instance keeps no state beyond these final references, and getRoot
 * returns the top-level ConstraintLayout, which callers can pass to setContentView.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.calnelor.pinhappy.R;

/**
 * Only bind creates instances, because the constructor is private, so every public field is set
 * and non-null once an instance exists.
 */
public final class ActivityMoneyProductdetailsBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so it is only assigned when
   * the layout's root has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind does no cast for it and any view type carrying this ID
   * satisfies the lookup.
   */
  @NonNull
  public final View grayViewOne;

  @NonNull
  public final View grayViewThree;

  @NonNull
  public final View grayViewTwo;

  /**
   * bind casts this lookup, so a view with this ID of another type fails with ClassCastException
   * rather than the missing-ID error.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrawPrize;

  @NonNull
  public final ImageView ivJoin;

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
  public final TextView tvAddUpNums;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReferencePri;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvResultMoney;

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
  public final View viewResult;

  /**
   * Stores the references without checking them, since bind has already rejected any null lookup
   * before calling this.
   */
  private ActivityMoneyProductdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View grayViewOne, @NonNull View grayViewThree, @NonNull View grayViewTwo,
      @NonNull Guideline guideline, @NonNull ImageView ivBack, @NonNull ImageView ivDrawPrize,
      @NonNull ImageView ivJoin, @NonNull ImageView ivProductDetails,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivSmall, @NonNull ImageView ivStandard,
      @NonNull ImageView lineOne, @NonNull ImageView lineTwo, @NonNull TextView tvAddUpNums,
      @NonNull TextView tvBottomContent, @NonNull TextView tvCenter, @NonNull TextView tvEnd,
      @NonNull TextView tvJoin, @NonNull TextView tvMoney, @NonNull TextView tvReferencePri,
      @NonNull TextView tvResult, @NonNull TextView tvResultContent, @NonNull TextView tvResultMoney,
      @NonNull TextView tvRule, @NonNull TextView tvShowText, @NonNull TextView tvUserFour,
      @NonNull TextView tvUserOne, @NonNull TextView tvUserThree, @NonNull TextView tvUserTwo,
      @NonNull View viewResult) {
    this.rootView = rootView;
    this.grayViewOne = grayViewOne;
    this.grayViewThree = grayViewThree;
    this.grayViewTwo = grayViewTwo;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivDrawPrize = ivDrawPrize;
    this.ivJoin = ivJoin;
    this.ivProductDetails = ivProductDetails;
    this.ivRightArrow = ivRightArrow;
    this.ivSmall = ivSmall;
    this.ivStandard = ivStandard;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.tvAddUpNums = tvAddUpNums;
    this.tvBottomContent = tvBottomContent;
    this.tvCenter = tvCenter;
    this.tvEnd = tvEnd;
    this.tvJoin = tvJoin;
    this.tvMoney = tvMoney;
    this.tvReferencePri = tvReferencePri;
    this.tvResult = tvResult;
    this.tvResultContent = tvResultContent;
    this.tvResultMoney = tvResultMoney;
    this.tvRule = tvRule;
    this.tvShowText = tvShowText;
    this.tvUserFour = tvUserFour;
    this.tvUserOne = tvUserOne;
    this.tvUserThree = tvUserThree;
    this.tvUserTwo = tvUserTwo;
    this.viewResult = viewResult;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyProductdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root gets no layout params from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyProductdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because LayoutInflater.inflate returns the
    // parent instead of the inflated root when it attaches, and bind needs the layout's own root.
    // A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_money_productdetails, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads route through bind, so they share the same required-view checks and
    // failure behaviour.
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyProductdetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; a pass with every view found returns from inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is named. findViewById searches the root and all its descendants.
      id = R.id.gray_view_one;
      View grayViewOne = rootView.findViewById(id);
      if (grayViewOne == null) {
        break missingId;
      }

      id = R.id.gray_view_three;
      View grayViewThree = rootView.findViewById(id);
      if (grayViewThree == null) {
        break missingId;
      }

      id = R.id.gray_view_two;
      View grayViewTwo = rootView.findViewById(id);
      if (grayViewTwo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The cast succeeds on null, so the null check still catches an absent view, while a present
      // view of another type throws ClassCastException here.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_draw_prize;
      ImageView ivDrawPrize = (ImageView) rootView.findViewById(id);
      if (ivDrawPrize == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = (ImageView) rootView.findViewById(id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_product_details;
      ImageView ivProductDetails = (ImageView) rootView.findViewById(id);
      if (ivProductDetails == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = (ImageView) rootView.findViewById(id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_standard;
      ImageView ivStandard = (ImageView) rootView.findViewById(id);
      if (ivStandard == null) {
        break missingId;
      }

      id = R.id.line_one;
      ImageView lineOne = (ImageView) rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      ImageView lineTwo = (ImageView) rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.tv_add_up_nums;
      TextView tvAddUpNums = (TextView) rootView.findViewById(id);
      if (tvAddUpNums == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = (TextView) rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_reference_pri;
      TextView tvReferencePri = (TextView) rootView.findViewById(id);
      if (tvReferencePri == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = (TextView) rootView.findViewById(id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_result_money;
      TextView tvResultMoney = (TextView) rootView.findViewById(id);
      if (tvResultMoney == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_show_text;
      TextView tvShowText = (TextView) rootView.findViewById(id);
      if (tvShowText == null) {
        break missingId;
      }

      id = R.id.tv_user_four;
      TextView tvUserFour = (TextView) rootView.findViewById(id);
      if (tvUserFour == null) {
        break missingId;
      }

      id = R.id.tv_user_one;
      TextView tvUserOne = (TextView) rootView.findViewById(id);
      if (tvUserOne == null) {
        break missingId;
      }

      id = R.id.tv_user_three;
      TextView tvUserThree = (TextView) rootView.findViewById(id);
      if (tvUserThree == null) {
        break missingId;
      }

      id = R.id.tv_user_two;
      TextView tvUserTwo = (TextView) rootView.findViewById(id);
      if (tvUserTwo == null) {
        break missingId;
      }

      id = R.id.view_result;
      // Like the gray views, this one needs no particular type, so no cast is applied.
      View viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }

      // The root is cast here, so bind throws ClassCastException when rootView is not a
      // ConstraintLayout, even after all thirty lookups have succeeded.
      return new ActivityMoneyProductdetailsBinding((ConstraintLayout) rootView, grayViewOne,
          grayViewThree, grayViewTwo, guideline, ivBack, ivDrawPrize, ivJoin, ivProductDetails,
          ivRightArrow, ivSmall, ivStandard, lineOne, lineTwo, tvAddUpNums, tvBottomContent,
          tvCenter, tvEnd, tvJoin, tvMoney, tvReferencePri, tvResult, tvResultContent, tvResultMoney,
          tvRule, tvShowText, tvUserFour, tvUserOne, tvUserThree, tvUserTwo, viewResult);
    }
    // Reached only through a break, so id names an absent view; getResourceName turns it into the
    // package:type/entry form, for example com.calnelor.pinhappy:id/tv_rule, so the message points
    // at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: a layout without any one of the thirty IDs fails here on
    // every call, so the layout file and this class must list the same IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
