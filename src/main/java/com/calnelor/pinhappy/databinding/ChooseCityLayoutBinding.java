/*
 * Collects the views of choose_city_layout: three MyWheelView wheels and two TextViews beneath a
 * LinearLayout root. An instance is built only through bind, which is reached directly or from
 * either inflate overload. bind resolves all five ids before calling the private constructor, so
 * an instance never exists with a wheel or button absent. The fields are final references to views
 * owned by the inflated tree, and the holder adds no behaviour of its own.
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
import com.calnelor.pinhappy.util.citypicker.MyWheelView;

public final class ChooseCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so its result is cast to MyWheelView on assignment in bind. A view of
   * another class under this id fails there with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final MyWheelView areaWheel;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MyWheelView cityWheel;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final MyWheelView provinceWheel;

  private ChooseCityLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyWheelView areaWheel,
      @NonNull TextView cancelButton, @NonNull MyWheelView cityWheel,
      @NonNull TextView confirmButton, @NonNull MyWheelView provinceWheel) {
    this.rootView = rootView;
    this.areaWheel = areaWheel;
    this.cancelButton = cancelButton;
    this.cityWheel = cityWheel;
    this.confirmButton = confirmButton;
    this.provinceWheel = provinceWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only contributes layout params. It is added
    // to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The five ids are checked in the order they appear here. For example, if cancel_button and
      // province_wheel are both gone, the message names cancel_button.
      id = R.id.area_wheel;
      MyWheelView areaWheel = rootView.findViewById(id);
      if (areaWheel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.city_wheel;
      MyWheelView cityWheel = rootView.findViewById(id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.province_wheel;
      MyWheelView provinceWheel = rootView.findViewById(id);
      if (provinceWheel == null) {
        break missingId;
      }

      return new ChooseCityLayoutBinding((LinearLayout) rootView, areaWheel, cancelButton,
          cityWheel, confirmButton, provinceWheel);
    }
    // id holds the last id that was tried, which is the one that came back null. Its resource name
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
