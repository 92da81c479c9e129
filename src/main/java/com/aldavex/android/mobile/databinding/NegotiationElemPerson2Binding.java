/*
 * Binds the negotiation_elem_person2 layout, a RelativeLayout root with a single chat text view.
 * inflate attaches the view to the parent only on request and then calls bind. bind takes the root
 * as layoutPerson1 and finds tvChatText, throwing a NullPointerException that names the id if the
 * text is missing.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class NegotiationElemPerson2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPerson1;

  @NonNull
  public final TextView tvChatText;

  private NegotiationElemPerson2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPerson1, @NonNull TextView tvChatText) {
    this.rootView = rootView;
    this.layoutPerson1 = layoutPerson1;
    this.tvChatText = tvChatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NegotiationElemPerson2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NegotiationElemPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is not attached yet.
    View root = inflater.inflate(R.layout.negotiation_elem_person2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NegotiationElemPerson2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The root cast comes before any id assignment, but it never breaks, so id is always set
    // before the error path reads it.
    missingId: {
      // The root itself, so a non-RelativeLayout root fails with ClassCastException instead of the
      // missing-view message.
      RelativeLayout layoutPerson1 = (RelativeLayout) rootView;

      id = R.id.tv_chat_text;
      TextView tvChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvChatText == null) {
        break missingId;
      }

      return new NegotiationElemPerson2Binding((RelativeLayout) rootView, layoutPerson1,
          tvChatText);
    }
    // Only tv_chat_text can reach this point, so its resource name is the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
