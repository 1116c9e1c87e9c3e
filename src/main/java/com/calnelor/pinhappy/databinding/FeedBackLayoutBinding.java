/*
 * Gives typed access to the feed_back_layout views: one Button and two EditText fields under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * button, then the contact field, then the content field, and throws at the first absent id with
 * its resource name. The fields are final, so a binding always refers to the tree it was built
 * from, and a fresh tree needs a new inflate.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelor.pinhappy.R;

public final class FeedBackLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button feedBackBtn;

  @NonNull
  public final EditText feedBackContact;

  @NonNull
  public final EditText feedContent;

  private FeedBackLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button feedBackBtn,
      @NonNull EditText feedBackContact, @NonNull EditText feedContent) {
    this.rootView = rootView;
    this.feedBackBtn = feedBackBtn;
    this.feedBackContact = feedBackContact;
    this.feedContent = feedContent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the addView call below. A true attachToParent with a
    // null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.feed_back_btn;
      Button feedBackBtn = rootView.findViewById(id);
      if (feedBackBtn == null) {
        break missingId;
      }

      id = R.id.feed_back_contact;
      EditText feedBackContact = rootView.findViewById(id);
      if (feedBackContact == null) {
        break missingId;
      }

      id = R.id.feed_content;
      EditText feedContent = rootView.findViewById(id);
      if (feedContent == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the root to be a LinearLayout
      // or it throws ClassCastException.
      return new FeedBackLayoutBinding((LinearLayout) rootView, feedBackBtn, feedBackContact,
          feedContent);
    }
    // Only the first missing id is reported: if feed_back_btn and feed_content are both absent,
    // the message names feed_back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
