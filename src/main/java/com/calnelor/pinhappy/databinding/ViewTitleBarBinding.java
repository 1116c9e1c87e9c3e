/*
 * Holds typed references to the views of the title bar layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and constructs the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id that was not found. All fields are final and
 * set once in the private constructor, so a binding always refers to the tree it was bound from.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final LinearLayout closeLeftBtn;

  @NonNull
  public final LinearLayout liLeftBtn;

  @NonNull
  public final LinearLayout liRightBtn;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleRelatoyt;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final ImageView tvRightImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewdist;

  private ViewTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnLeft,
      @NonNull LinearLayout closeLeftBtn, @NonNull LinearLayout liLeftBtn,
      @NonNull LinearLayout liRightBtn, @NonNull RelativeLayout titleBarLayout,
      @NonNull RelativeLayout titleRelatoyt, @NonNull TextView tvRightBtn,
      @NonNull ImageView tvRightImg, @NonNull TextView tvTitle, @NonNull View viewdist) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.closeLeftBtn = closeLeftBtn;
    this.liLeftBtn = liLeftBtn;
    this.liRightBtn = liRightBtn;
    this.titleBarLayout = titleBarLayout;
    this.titleRelatoyt = titleRelatoyt;
    this.tvRightBtn = tvRightBtn;
    this.tvRightImg = tvRightImg;
    this.tvTitle = tvTitle;
    this.viewdist = viewdist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // the parent, and leaves attaching to the step below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the id whose lookup returned null.
    missingId: {
      id = R.id.btn_left;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.close_left_btn;
      LinearLayout closeLeftBtn = rootView.findViewById(id);
      if (closeLeftBtn == null) {
        break missingId;
      }

      id = R.id.li_left_btn;
      LinearLayout liLeftBtn = rootView.findViewById(id);
      if (liLeftBtn == null) {
        break missingId;
      }

      id = R.id.li_right_btn;
      LinearLayout liRightBtn = rootView.findViewById(id);
      if (liRightBtn == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root view that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout titleRelatoyt = (RelativeLayout) rootView;

      id = R.id.tv_right_btn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_img;
      ImageView tvRightImg = rootView.findViewById(id);
      if (tvRightImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewdist;
      View viewdist = rootView.findViewById(id);
      if (viewdist == null) {
        break missingId;
      }

      return new ViewTitleBarBinding((RelativeLayout) rootView, btnLeft, closeLeftBtn, liLeftBtn,
          liRightBtn, titleBarLayout, titleRelatoyt, tvRightBtn, tvRightImg, tvTitle, viewdist);
    }
    // getResourceName gives the package-qualified name, so a missing title text view is reported
    // as a name ending in id/tv_title rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
