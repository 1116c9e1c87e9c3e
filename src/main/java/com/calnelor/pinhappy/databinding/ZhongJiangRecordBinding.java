/*
 * Binds the record layout: an arrow image and two text views found by id under a RelativeLayout
 * root. inflate creates the tree and delegates to bind, which returns a binding only if all three
 * children exist and otherwise throws with the missing id's name.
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

public final class ZhongJiangRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jiantouZhong;

  @NonNull
  public final TextView recordOneNext;

  @NonNull
  public final TextView recordTip;

  private ZhongJiangRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jiantouZhong, @NonNull TextView recordOneNext,
      @NonNull TextView recordTip) {
    this.rootView = rootView;
    this.jiantouZhong = jiantouZhong;
    this.recordOneNext = recordOneNext;
    this.recordTip = recordTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhongJiangRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhongJiangRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only through the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zhong_jiang_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhongJiangRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id set to that
    // view's id. For example, if record_one_next is absent, id equals R.id.record_one_next when
    // the exception is built.
    missingId: {
      id = R.id.jiantou_zhong;
      ImageView jiantouZhong = rootView.findViewById(id);
      if (jiantouZhong == null) {
        break missingId;
      }

      id = R.id.record_one_next;
      TextView recordOneNext = rootView.findViewById(id);
      if (recordOneNext == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = rootView.findViewById(id);
      if (recordTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type fails with
      // ClassCastException instead of the missing-view error.
      return new ZhongJiangRecordBinding((RelativeLayout) rootView, jiantouZhong, recordOneNext,
          recordTip);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
