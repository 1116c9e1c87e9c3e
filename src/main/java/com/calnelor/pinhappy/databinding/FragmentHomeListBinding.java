/*
 * Holds typed references to the views of the fragment_home_list layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads end in bind, which looks up go_choujiang,
 * home_no_data and produce_list beneath the root. bind either builds the binding from all three or
 * throws a NullPointerException naming the first id it cannot find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnelor.pinhappy.R;

public final class FragmentHomeListBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView goChoujiang;

  @NonNull
  public final LinearLayout homeNoData;

  @NonNull
  public final RecyclerView produceList;

  /**
   * Same object as rootView, because bind casts the one root view for both fields; this is the
   * public handle to the root's refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView goChoujiang, @NonNull LinearLayout homeNoData,
      @NonNull RecyclerView produceList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.goChoujiang = goChoujiang;
    this.homeNoData = homeNoData;
    this.produceList = produceList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only supplies layout params and attaching is done
    // below by hand; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.go_choujiang;
      TextView goChoujiang = (TextView) rootView.findViewById(id);
      if (goChoujiang == null) {
        break missingId;
      }

      id = R.id.home_no_data;
      LinearLayout homeNoData = (LinearLayout) rootView.findViewById(id);
      if (homeNoData == null) {
        break missingId;
      }

      id = R.id.produce_list;
      RecyclerView produceList = (RecyclerView) rootView.findViewById(id);
      if (produceList == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a missing child is reported before
      // a root of the wrong type raises ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHomeListBinding((SmartRefreshLayout) rootView, goChoujiang, homeNoData,
          produceList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
