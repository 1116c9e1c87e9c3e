/*
 * Binds the activity_welcome layout. inflate builds the tree, bind finds eight required children
 * by ID under the RelativeLayout root, and the private constructor stores them in final fields.
 * The children include two TextViews, a nested RelativeLayout, a LinearLayout, a ProgressBar, a
 * FrameLayout and two ImageViews. A missing one stops binding with a NullPointerException naming
 * its ID, so a built instance holds no null view.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTime;

  /**
   * Here bottom_layout must be a RelativeLayout, while the product details layout uses the same ID
   * for a ConstraintLayout; the shared R.id constant works because each bind searches only its own
   * tree.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView jumpTxt;

  @NonNull
  public final LinearLayout linierTimeClick;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView welcomeBottomImg;

  @NonNull
  public final ImageView welcomePageImg;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView backTime,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView jumpTxt,
      @NonNull LinearLayout linierTimeClick, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout splashContainer, @NonNull ImageView welcomeBottomImg,
      @NonNull ImageView welcomePageImg) {
    this.rootView = rootView;
    this.backTime = backTime;
    this.bottomLayout = bottomLayout;
    this.jumpTxt = jumpTxt;
    this.linierTimeClick = linierTimeClick;
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
    this.welcomeBottomImg = welcomeBottomImg;
    this.welcomePageImg = welcomePageImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own RelativeLayout, which bind casts; with attachToParent
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the view just searched for, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.back_time;
      TextView backTime = rootView.findViewById(id);
      if (backTime == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.jump_txt;
      TextView jumpTxt = rootView.findViewById(id);
      if (jumpTxt == null) {
        break missingId;
      }

      id = R.id.linier_time_click;
      LinearLayout linierTimeClick = rootView.findViewById(id);
      if (linierTimeClick == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.welcome_bottom_img;
      ImageView welcomeBottomImg = rootView.findViewById(id);
      if (welcomeBottomImg == null) {
        break missingId;
      }

      id = R.id.welcome_page_img;
      ImageView welcomePageImg = rootView.findViewById(id);
      if (welcomePageImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; passing a child or another root
      // type throws ClassCastException after all lookups succeed.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, backTime, bottomLayout, jumpTxt,
          linierTimeClick, progressBar, splashContainer, welcomeBottomImg, welcomePageImg);
    }
    // Example: if jump_txt is absent, back_time and bottom_layout are found, the break leaves id
    // at R.id.jump_txt, and the exception message ends with :id/jump_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
