/*
 * Binds the notification_dialog layout. Its RelativeLayout root is exposed twice, as rootView and
 * as the notification field, next to a content TextView, an ImageView and another TextView.
 * Inflate builds the tree and hands it to bind, which looks up the three children by ID and throws
 * if any is absent.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class NotificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView notificationLing;

  /**
   * notification and rootView receive the same object from bind, so changes through either field
   * affect the same view.
   */
  private NotificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notification, @NonNull TextView notificationContent,
      @NonNull ImageView notificationImg, @NonNull TextView notificationLing) {
    this.rootView = rootView;
    this.notification = notification;
    this.notificationContent = notificationContent;
    this.notificationImg = notificationImg;
    this.notificationLing = notificationLing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The root joins it only through the addView call when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the notification view, so it needs no lookup or null check. The cast
      // throws ClassCastException for a non-RelativeLayout root before any child is searched.
      RelativeLayout notification = (RelativeLayout) rootView;

      // From here on, id tracks the lookup in progress, so a break reports exactly which child was
      // missing.
      id = R.id.notification_content;
      TextView notificationContent = rootView.findViewById(id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = rootView.findViewById(id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notification_ling;
      TextView notificationLing = rootView.findViewById(id);
      if (notificationLing == null) {
        break missingId;
      }

      // Reached only after all three children are found. The root is cast again because it fills
      // both rootView and notification.
      return new NotificationDialogBinding((RelativeLayout) rootView, notification,
          notificationContent, notificationImg, notificationLing);
    }
    // If the ID has no resource entry, getResourceName throws Resources.NotFoundException, and
    // that exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
