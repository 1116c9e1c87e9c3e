/*
 * Binds the activity_main layout: a bottom LinearLayout, a FrameLayout, four TextViews and a plain
 * View line under a RelativeLayout root. inflate and bind follow the same lookup-then-construct
 * path. The binding only holds references, so the views' state lives in the inflated tree.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout fyAddView;

  @NonNull
  public final TextView llHome;

  @NonNull
  public final TextView llMine;

  @NonNull
  public final TextView llTie;

  @NonNull
  public final TextView llTools;

  /**
   * Typed as View because bind looks up main_line without a narrower type, so any widget class in
   * the layout satisfies it.
   */
  @NonNull
  public final View mainLine;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout fyAddView,
      @NonNull TextView llHome, @NonNull TextView llMine, @NonNull TextView llTie,
      @NonNull TextView llTools, @NonNull View mainLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fyAddView = fyAddView;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llTie = llTie;
    this.llTools = llTools;
    this.mainLine = mainLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result has no parent and no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to LayoutInflater, so attaching is done explicitly below.
   * Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run from bottom_layout to main_line, and the IDs mix styles: bottom_layout,
   * ll_tie and main_line are snake case, while fyAddView, llHome, llMine and llTools are camel
   * case, and each must match the layout exactly. If llMine is absent, id equals R.id.llMine when
   * the block breaks, and the exception names it.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fyAddView;
      FrameLayout fyAddView = rootView.findViewById(id);
      if (fyAddView == null) {
        break missingId;
      }

      id = R.id.llHome;
      TextView llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMine;
      TextView llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_tie;
      TextView llTie = rootView.findViewById(id);
      if (llTie == null) {
        break missingId;
      }

      id = R.id.llTools;
      TextView llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.main_line;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, fyAddView, llHome,
          llMine, llTie, llTools, mainLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
