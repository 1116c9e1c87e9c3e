/*
 * Gives typed handles to the six views of dialog_excharge_layout under its LinearLayout root: a
 * Button, an ImageView, a nested RelativeLayout and three TextViews. Both inflate overloads create
 * the tree and pass it to bind. bind checks each id in turn, keeps the id of the first failure,
 * and builds the immutable holder only when none has failed.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class DialogExchargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is a container view, not a leaf. Any children it has are not bound here and must be
   * reached through it with findViewById.
   */
  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final TextView tvGetGold;

  @NonNull
  public final TextView tvHaveGold;

  @NonNull
  public final TextView tvReward;

  private DialogExchargeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCharge,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutTips, @NonNull TextView tvGetGold,
      @NonNull TextView tvHaveGold, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.ivClose = ivClose;
    this.layoutTips = layoutTips;
    this.tvGetGold = tvGetGold;
    this.tvHaveGold = tvHaveGold;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; the optional addView below does. This keeps the
    // returned root equal to this layout's own top view.
    View root = inflater.inflate(R.layout.dialog_excharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order. If iv_close and tv_reward are both missing, the
      // exception names iv_close.
      id = R.id.btn_charge;
      Button btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      // The generic findViewById result is assigned to RelativeLayout. If layout_tips names a view
      // of a different class, this line throws ClassCastException instead of the missing-view
      // error.
      RelativeLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_get_gold;
      TextView tvGetGold = rootView.findViewById(id);
      if (tvGetGold == null) {
        break missingId;
      }

      id = R.id.tv_have_gold;
      TextView tvHaveGold = rootView.findViewById(id);
      if (tvHaveGold == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogExchargeLayoutBinding((LinearLayout) rootView, btnCharge, ivClose,
          layoutTips, tvGetGold, tvHaveGold, tvReward);
    }
    // The resource name of the failed id is looked up only on this failure path, so a successful
    // bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
