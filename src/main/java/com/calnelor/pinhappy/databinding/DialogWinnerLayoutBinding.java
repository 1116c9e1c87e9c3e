/*
 * Holds typed references to the views of the dialog_winner_layout resource, built by inflating
 * that layout or by wrapping a root that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. If one is absent, bind throws with
 * that id's resource name; if all are found, it passes the root and the eight children to the
 * private constructor. All fields are final, so callers read the public references directly
 * instead of calling findViewById again on the same tree.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelor.pinhappy.R;

public final class DialogWinnerLayoutBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type depends on the cast in
   * bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView dialogIvCenter;

  @NonNull
  public final ImageView dialogIvCenterZhizhen;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final Button lingquBtn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvReward;

  private DialogWinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button continueBtn,
      @NonNull ImageView dialogIvCenter, @NonNull ImageView dialogIvCenterZhizhen,
      @NonNull ImageView ivOpen, @NonNull Button lingquBtn, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMoney, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.dialogIvCenter = dialogIvCenter;
    this.dialogIvCenterZhizhen = dialogIvCenterZhizhen;
    this.ivOpen = ivOpen;
    this.lingquBtn = lingquBtn;
    this.llBottom = llBottom;
    this.llMoney = llMoney;
    this.tvReward = tvReward;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container, and
   * the view is returned unattached for the caller to place.
   */
  @NonNull
  public static DialogWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so it uses parent only to build the root's layout params. Attaching
   * is done by the addView call below, so passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_winner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinnerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.continue_btn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.dialog_iv_center;
      ImageView dialogIvCenter = rootView.findViewById(id);
      if (dialogIvCenter == null) {
        break missingId;
      }

      id = R.id.dialog_iv_center_zhizhen;
      ImageView dialogIvCenterZhizhen = rootView.findViewById(id);
      if (dialogIvCenterZhizhen == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.lingqu_btn;
      Button lingquBtn = rootView.findViewById(id);
      if (lingquBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here. Lookups run in the order above, so if both ll_bottom and
      // tv_reward are absent, only ll_bottom is reported.
      return new DialogWinnerLayoutBinding((LinearLayout) rootView, continueBtn, dialogIvCenter,
          dialogIvCenterZhizhen, ivOpen, lingquBtn, llBottom, llMoney, tvReward);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
