/*
 * Binds the fragment_loan_main layout, whose LinearLayout root holds add_card, kabao_recylce and
 * no_data. inflate builds the view tree and hands it to bind, which finds the three children in
 * that order. bind then returns a binding holding them, or throws a NullPointerException naming
 * the first missing id.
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

import com.calnelor.pinhappy.R;

public final class FragmentLoanMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCard;

  @NonNull
  public final RecyclerView kabaoRecylce;

  @NonNull
  public final TextView noData;

  private FragmentLoanMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addCard,
      @NonNull RecyclerView kabaoRecylce, @NonNull TextView noData) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.kabaoRecylce = kabaoRecylce;
    this.noData = noData;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loan_main, parent, false);
    if (attachToParent) {
      // The root was inflated with its parent's layout params but not attached; it is added only
      // here, and a null parent with true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_card;
      LinearLayout addCard = (LinearLayout) rootView.findViewById(id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.kabao_recylce;
      // For example, if add_card exists but kabao_recylce does not, id now holds
      // R.id.kabao_recylce, the break skips the no_data lookup, and the message names
      // kabao_recylce.
      RecyclerView kabaoRecylce = (RecyclerView) rootView.findViewById(id);
      if (kabaoRecylce == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = (TextView) rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      return new FragmentLoanMainBinding((LinearLayout) rootView, addCard, kabaoRecylce, noData);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message points to
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
