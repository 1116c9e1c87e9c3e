/*
 * Holds the views of dialog_task_coin_layout: two Buttons, an ImageView and two TextViews under a
 * LinearLayout root. Inflation goes through either inflate overload and ends in bind. bind
 * resolves the five ids in a fixed order and constructs the holder only once all of them are
 * found.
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
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class DialogTaskCoinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor takes two Buttons and two TextViews as parameters. Passing either pair in the
   * wrong position still compiles, so bind's argument order must match the constructor's parameter
   * order.
   */
  @NonNull
  public final Button btnCoin;

  @NonNull
  public final Button btnLuck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvReward;

  private DialogTaskCoinLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCoin,
      @NonNull Button btnLuck, @NonNull ImageView ivClose, @NonNull TextView tvGold,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btnCoin = btnCoin;
    this.btnLuck = btnLuck;
    this.ivClose = ivClose;
    this.tvGold = tvGold;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent set layout params without becoming the returned view.
    // The addView below is the only step that attaches it.
    View root = inflater.inflate(R.layout.dialog_task_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCoinLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. A layout missing both btn_luck and tv_gold reports
      // btn_luck.
      id = R.id.btn_coin;
      Button btnCoin = rootView.findViewById(id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.btn_luck;
      Button btnLuck = rootView.findViewById(id);
      if (btnLuck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for any other root type.
      return new DialogTaskCoinLayoutBinding((LinearLayout) rootView, btnCoin, btnLuck, ivClose,
          tvGold, tvReward);
    }
    // getResourceName converts the stored numeric id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
