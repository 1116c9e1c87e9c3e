/*
 * Wraps the item_homeprolist layout, whose root is a ConstraintLayout. The holder keeps six
 * looked-up children plus llParent, which is simply the root itself. inflate creates the tree from
 * the layout resource and attaches it only on request, then passes the root to bind. bind resolves
 * the children one by one and fails on the first id it cannot find, so a binding is only ever
 * built with every reference present.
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
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ItemHomeprolistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOpenTime;

  @NonNull
  public final TextView itemTvJoin;

  @NonNull
  public final TextView itemTvJoinMoney;

  @NonNull
  public final TextView itemTvPrizeNums;

  @NonNull
  public final ImageView ivIconSmall;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvName;

  private ItemHomeprolistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOpenTime, @NonNull TextView itemTvJoin,
      @NonNull TextView itemTvJoinMoney, @NonNull TextView itemTvPrizeNums,
      @NonNull ImageView ivIconSmall, @NonNull ImageView ivItem,
      @NonNull ConstraintLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemOpenTime = itemOpenTime;
    this.itemTvJoin = itemTvJoin;
    this.itemTvJoinMoney = itemTvJoinMoney;
    this.itemTvPrizeNums = itemTvPrizeNums;
    this.ivIconSmall = ivIconSmall;
    this.ivItem = ivItem;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeprolistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeprolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, which leaves the attach under the caller's
    // flag. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_homeprolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeprolistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. Later ids are then never
      // searched, and only the first missing one is reported.
      id = R.id.item_open_time;
      TextView itemOpenTime = rootView.findViewById(id);
      if (itemOpenTime == null) {
        break missingId;
      }

      id = R.id.item_tv_join;
      TextView itemTvJoin = rootView.findViewById(id);
      if (itemTvJoin == null) {
        break missingId;
      }

      id = R.id.item_tv_join_money;
      TextView itemTvJoinMoney = rootView.findViewById(id);
      if (itemTvJoinMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_prize_nums;
      TextView itemTvPrizeNums = rootView.findViewById(id);
      if (itemTvPrizeNums == null) {
        break missingId;
      }

      id = R.id.iv_icon_small;
      // Each lookup result is cast on assignment, so a view with this id of another type throws
      // ClassCastException instead of breaking out.
      ImageView ivIconSmall = rootView.findViewById(id);
      if (ivIconSmall == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // llParent is not looked up; it is the root itself, so it can never be missing, and it is
      // the same object that getRoot() returns.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast twice, here and for llParent, and both casts need a ConstraintLayout
      // root.
      return new ItemHomeprolistBinding((ConstraintLayout) rootView, itemOpenTime, itemTvJoin,
          itemTvJoinMoney, itemTvPrizeNums, ivIconSmall, ivItem, llParent, tvName);
    }
    // id names the first lookup that came back null. With everything up to iv_item found but
    // tv_name absent, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
