/*
 * Binds the dateItem, jineItem, shouZhiJineItem and typeItem text views of account_item to fields
 * on a LinearLayout-rooted object. inflate creates the view tree, and bind resolves and checks
 * each child.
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

public final class AccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateItem;

  @NonNull
  public final TextView jineItem;

  @NonNull
  public final TextView shouZhiJineItem;

  @NonNull
  public final TextView typeItem;

  private AccountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateItem,
      @NonNull TextView jineItem, @NonNull TextView shouZhiJineItem, @NonNull TextView typeItem) {
    this.rootView = rootView;
    this.dateItem = dateItem;
    this.jineItem = jineItem;
    this.shouZhiJineItem = shouZhiJineItem;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate passes a null parent, which yields a detached row with no parent
   * layout parameters. This form uses parent for those parameters and adds the view itself only
   * when asked.
   */
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child surfaces as a NullPointerException naming the resource. For example, a layout
   * lacking jine_item fails after date_item is found, with id still set to R.id.jine_item when
   * getResourceName runs.
   */
  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.date_item;
      TextView dateItem = rootView.findViewById(id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.jine_item;
      TextView jineItem = rootView.findViewById(id);
      if (jineItem == null) {
        break missingId;
      }

      id = R.id.shou_zhi_jine_item;
      TextView shouZhiJineItem = rootView.findViewById(id);
      if (shouZhiJineItem == null) {
        break missingId;
      }

      id = R.id.type_item;
      TextView typeItem = rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails this cast.
      return new AccountItemBinding((LinearLayout) rootView, dateItem, jineItem, shouZhiJineItem,
          typeItem);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
