/*
 * Wraps the item_lotteryhall layout, whose root is a CardView. The holder keeps typed references
 * to one ImageView and five TextViews. inflate creates the tree from the layout resource and
 * optionally attaches it. It then passes the root to bind, which resolves the six children in a
 * fixed order and builds the holder only when all of them exist. Otherwise bind throws with the
 * name of the first missing id.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ItemLotteryhallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemBottomTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemNumsTv;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTime;

  private ItemLotteryhallBinding(@NonNull CardView rootView, @NonNull TextView itemBottomTv,
      @NonNull ImageView itemIv, @NonNull TextView itemNameTv, @NonNull TextView itemNumsTv,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemBottomTv = itemBottomTv;
    this.itemIv = itemIv;
    this.itemNameTv = itemNameTv;
    this.itemNumsTv = itemNumsTv;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryhallBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing a null parent with no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryhallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so attaching happens only through the flag below.
    // A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_lotteryhall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryhallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.item_bottom_tv;
      // Each result is cast to its declared type on assignment. A wrong widget type under this id
      // throws ClassCastException instead of reaching the missing-id error.
      TextView itemBottomTv = rootView.findViewById(id);
      if (itemBottomTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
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

      id = R.id.item_tv_content;
      TextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView, or it throws ClassCastException.
      return new ItemLotteryhallBinding((CardView) rootView, itemBottomTv, itemIv, itemNameTv,
          itemNumsTv, itemTvContent, itemTvTime);
    }
    // Only a break gets here. If item_bottom_tv, item_iv and item_name_tv are found but
    // item_nums_tv is not, id is item_nums_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
