/*
 * Binds the item_winningrecord layout to typed view references. Inflate builds the view tree from
 * the layout resource and passes its root to bind. Bind looks up nine child views by ID and stores
 * them, together with the CardView root, in final fields. A caller can either inflate through this
 * class or hand an already-inflated view to bind. Either way the fields point at the views that
 * live in the tree, so text, images and progress set through them appear in that tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ItemWinningrecordBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose CardView return type narrows the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemBottomTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemIvStatus;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemNumsTv;

  @NonNull
  public final SeekBar itemProgress;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvJoin;

  @NonNull
  public final TextView mineJoinGold;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found in the tree.
   */
  private ItemWinningrecordBinding(@NonNull CardView rootView, @NonNull TextView itemBottomTv,
      @NonNull ImageView itemIv, @NonNull ImageView itemIvStatus, @NonNull TextView itemNameTv,
      @NonNull TextView itemNumsTv, @NonNull SeekBar itemProgress,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvJoin,
      @NonNull TextView mineJoinGold) {
    this.rootView = rootView;
    this.itemBottomTv = itemBottomTv;
    this.itemIv = itemIv;
    this.itemIvStatus = itemIvStatus;
    this.itemNameTv = itemNameTv;
    this.itemNumsTv = itemNumsTv;
    this.itemProgress = itemProgress;
    this.itemTvContent = itemTvContent;
    this.itemTvJoin = itemTvJoin;
    this.mineJoinGold = mineJoinGold;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinningrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root, so its layout_
    // attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false and attaches by hand afterwards. Supplying the parent still
    // lets the inflater build LayoutParams suited to that container. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_winningrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningrecordBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching. When a lookup returns null and breaks out of
    // the block, id still names the view that was absent. Only the first absent view, in this
    // order, is reported.
    int id;
    missingId: {
      id = R.id.item_bottom_tv;
      TextView itemBottomTv = rootView.findViewById(id);
      if (itemBottomTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_iv_status;
      ImageView itemIvStatus = rootView.findViewById(id);
      if (itemIvStatus == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_nums_tv;
      TextView itemNumsTv = rootView.findViewById(id);
      if (itemNumsTv == null) {
        break missingId;
      }

      id = R.id.item_progress;
      SeekBar itemProgress = rootView.findViewById(id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_join;
      TextView itemTvJoin = rootView.findViewById(id);
      if (itemTvJoin == null) {
        break missingId;
      }

      id = R.id.mine_join_gold;
      TextView mineJoinGold = rootView.findViewById(id);
      if (mineJoinGold == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a CardView. bind expects the
      // root of item_winningrecord or of a layout with the same root type.
      return new ItemWinningrecordBinding((CardView) rootView, itemBottomTv, itemIv, itemIvStatus,
          itemNameTv, itemNumsTv, itemProgress, itemTvContent, itemTvJoin, mineJoinGold);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing item_iv
    // yields a message ending in ":id/item_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
