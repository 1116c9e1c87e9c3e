/*
 * Holds typed references to the views of the activity_winningrecord layout, whose root is a
 * SmartRefreshLayout and whose tree contains a LinearLayout, a TextView and a RecyclerView.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * tree to bind. Both paths end in bind, which looks up each child once and throws with the name of
 * the first id it cannot find. The resulting instance is immutable, so callers read its fields
 * instead of repeating findViewById.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnelor.pinhappy.R;

public final class ActivityWinningrecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout choujiangNoData;

  @NonNull
  public final TextView goChoujiang;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root. The
   * root itself is therefore the refresh container, and it never takes part in the missing-id
   * check.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityWinningrecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout choujiangNoData, @NonNull TextView goChoujiang,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.choujiangNoData = choujiangNoData;
    this.goChoujiang = goChoujiang;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinningrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinningrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params. Attaching happens by hand below, which means bind receives the layout's own root and
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_winningrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinningrecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the exception names the
      // earliest one. For example, with both go_choujiang and recyclerView missing, the message
      // reports go_choujiang.
      id = R.id.choujiang_no_data;
      LinearLayout choujiangNoData = rootView.findViewById(id);
      if (choujiangNoData == null) {
        break missingId;
      }

      id = R.id.go_choujiang;
      TextView goChoujiang = rootView.findViewById(id);
      if (goChoujiang == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityWinningrecordBinding((SmartRefreshLayout) rootView, choujiangNoData,
          goChoujiang, recyclerView, refreshLayout);
    }
    // At this point id still holds the value set just before the failed lookup. getResourceName
    // turns it into the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
