/*
 * Binds dialog_sign_layout, a LinearLayout root holding a TextView button, a Switch, a coin
 * TextView and seven per-day TextViews, into one holder. bind is the only path to the private
 * constructor. It resolves all ten ids one by one before building, so a caller either gets every
 * field set or an exception naming the first absent id. The holder keeps no state besides these
 * references.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class DialogSignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as the framework android.widget.Switch, so the view under switch_btn must be that class
   * or a subclass. Any other switch class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvCoin;

  /**
   * The seven day fields are declared and bound alphabetically by name (five, four, one, seven,
   * six, three, two), not in day order. Code that walks the days in sequence must list them in
   * that sequence itself.
   */
  @NonNull
  public final TextView tvDayFive;

  @NonNull
  public final TextView tvDayFour;

  @NonNull
  public final TextView tvDayOne;

  @NonNull
  public final TextView tvDaySeven;

  @NonNull
  public final TextView tvDaySix;

  @NonNull
  public final TextView tvDayThree;

  @NonNull
  public final TextView tvDayTwo;

  private DialogSignLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull Switch switchBtn, @NonNull TextView tvCoin, @NonNull TextView tvDayFive,
      @NonNull TextView tvDayFour, @NonNull TextView tvDayOne, @NonNull TextView tvDaySeven,
      @NonNull TextView tvDaySix, @NonNull TextView tvDayThree, @NonNull TextView tvDayTwo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.switchBtn = switchBtn;
    this.tvCoin = tvCoin;
    this.tvDayFive = tvDayFive;
    this.tvDayFour = tvDayFour;
    this.tvDayOne = tvDayOne;
    this.tvDaySeven = tvDaySeven;
    this.tvDaySix = tvDaySix;
    this.tvDayThree = tvDayThree;
    this.tvDayTwo = tvDayTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view joins the parent only
    // through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      // Because the day ids are checked alphabetically, a layout missing both tv_day_four and
      // tv_day_one reports tv_day_four, even though day one comes first.
      id = R.id.tv_day_five;
      TextView tvDayFive = rootView.findViewById(id);
      if (tvDayFive == null) {
        break missingId;
      }

      id = R.id.tv_day_four;
      TextView tvDayFour = rootView.findViewById(id);
      if (tvDayFour == null) {
        break missingId;
      }

      id = R.id.tv_day_one;
      TextView tvDayOne = rootView.findViewById(id);
      if (tvDayOne == null) {
        break missingId;
      }

      id = R.id.tv_day_seven;
      TextView tvDaySeven = rootView.findViewById(id);
      if (tvDaySeven == null) {
        break missingId;
      }

      id = R.id.tv_day_six;
      TextView tvDaySix = rootView.findViewById(id);
      if (tvDaySix == null) {
        break missingId;
      }

      id = R.id.tv_day_three;
      TextView tvDayThree = rootView.findViewById(id);
      if (tvDayThree == null) {
        break missingId;
      }

      id = R.id.tv_day_two;
      TextView tvDayTwo = rootView.findViewById(id);
      if (tvDayTwo == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed. A non-LinearLayout root
      // therefore throws ClassCastException, not the missing-view error.
      return new DialogSignLayoutBinding((LinearLayout) rootView, btnOk, switchBtn, tvCoin,
          tvDayFive, tvDayFour, tvDayOne, tvDaySeven, tvDaySix, tvDayThree, tvDayTwo);
    }
    // id is the value assigned just before the lookup that returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
