/*
 * Holds typed references to the fragment_coin layout: two FrameLayouts, a LinearLayout, two
 * RecyclerViews and three TextViews under a FrameLayout root. inflate builds the tree and hands
 * its root to bind, which resolves the eight children in a fixed order. If an id is absent, bind
 * throws at that first missing view with its resource name; otherwise it builds the binding with
 * final fields pointing into that one tree.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelor.pinhappy.R;

public final class FragmentCoinBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * frameSign is a child FrameLayout separate from the root, which is also a FrameLayout; only
   * getRoot returns the root.
   */
  @NonNull
  public final FrameLayout frameSign;

  @NonNull
  public final FrameLayout framelayoutHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvStrategy;

  private FragmentCoinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameSign,
      @NonNull FrameLayout framelayoutHeader, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerViewOther, @NonNull RecyclerView recyclerViewSign,
      @NonNull TextView tvCoin, @NonNull TextView tvGold, @NonNull TextView tvStrategy) {
    this.rootView = rootView;
    this.frameSign = frameSign;
    this.framelayoutHeader = framelayoutHeader;
    this.llRoot = llRoot;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewSign = recyclerViewSign;
    this.tvCoin = tvCoin;
    this.tvGold = tvGold;
    this.tvStrategy = tvStrategy;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and uses parent only for layout params. The addView below does the
    // attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.frame_sign;
      FrameLayout frameSign = rootView.findViewById(id);
      if (frameSign == null) {
        break missingId;
      }

      id = R.id.framelayout_header;
      FrameLayout framelayoutHeader = rootView.findViewById(id);
      if (framelayoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // The lookup uses the resource id exactly as spelled, recyclerView_other, while the field
      // name is recyclerViewOther.
      id = R.id.recyclerView_other;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.recyclerView_sign;
      RecyclerView recyclerViewSign = rootView.findViewById(id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      // The order of these lookups decides what is reported: if recyclerView_sign and tv_strategy
      // are both missing, only recyclerView_sign appears in the exception.
      id = R.id.tv_strategy;
      TextView tvStrategy = rootView.findViewById(id);
      if (tvStrategy == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast requires the layout root to be a
      // FrameLayout or it throws ClassCastException.
      return new FragmentCoinBinding((FrameLayout) rootView, frameSign, framelayoutHeader, llRoot,
          recyclerViewOther, recyclerViewSign, tvCoin, tvGold, tvStrategy);
    }
    // getResourceName maps the id kept at the break back to its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
