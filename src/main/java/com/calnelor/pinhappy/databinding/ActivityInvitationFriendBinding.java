/*
 * Binds the activity_invitation_friend views (two images, three LinearLayout sections, a
 * RecyclerView and two text views) to public final fields on a RelativeLayout-rooted object. The
 * static inflate methods build the tree and hand it to bind, which checks all eight children
 * before the constructor runs, so a returned binding never has a null field.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ActivityInvitationFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLink;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check.
   */
  private ActivityInvitationFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivLink, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLink, @NonNull LinearLayout llPhoto,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLink = ivLink;
    this.llBottom = llBottom;
    this.llLink = llLink;
    this.llPhoto = llPhoto;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the view is inflated against parent for layout parameters but
   * returned unattached, leaving the caller to add it. With true, parent must be non-null for
   * addView.
   */
  @NonNull
  public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block is exited on the first null lookup. Checks run in field order from iv_image
   * to tv_link, so if both ll_link and tv_add are missing, the exception names ll_link only.
   */
  @NonNull
  public static ActivityInvitationFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      // This ID is the camel-case recyclerView, unlike the snake-case IDs around it, so renaming
      // it in the layout must be matched here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      return new ActivityInvitationFriendBinding((RelativeLayout) rootView, ivImage, ivLink,
          llBottom, llLink, llPhoto, recyclerView, tvAdd, tvLink);
    }
    // Reached only through a break, when id holds the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
