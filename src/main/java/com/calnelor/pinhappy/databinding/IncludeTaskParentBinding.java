/*
 * Wraps the include_task_parent layout, whose root is a LinearLayout. It follows the same path as
 * the other holders: inflate, an optional manual attach, then bind. The difference is that one of
 * its four references, llTaskRoot, is the root view itself rather than a looked-up child. bind
 * checks the three child ids in order and throws on the first one that is absent.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class IncludeTaskParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llTaskRoot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTaskType;

  private IncludeTaskParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llTaskRoot, @NonNull TextView tvMore, @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.llChild = llChild;
    this.llTaskRoot = llTaskRoot;
    this.tvMore = tvMore;
    this.tvTaskType = tvTaskType;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskParentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is attached below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_task_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskParentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      // No lookup and no null check are made here, because the root stands for ll_task_root.
      // llTaskRoot and getRoot() therefore return the same object, and the root cast throws if the
      // root is not a LinearLayout.
      LinearLayout llTaskRoot = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      return new IncludeTaskParentBinding((LinearLayout) rootView, llChild, llTaskRoot, tvMore,
          tvTaskType);
    }
    // id holds the failed lookup. If ll_child is present but tv_more is not, the message names
    // tv_more, and tv_task_type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
