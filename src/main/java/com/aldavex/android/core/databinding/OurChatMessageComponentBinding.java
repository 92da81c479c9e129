/*
 * Binds the our_chat_message_component layout, a ConstraintLayout with a chat text view and a
 * timestamp view, to typed fields. The inflate overloads build the view tree and delegate to bind,
 * which returns a binding when both text views exist and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class OurChatMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChatText;

  @NonNull
  public final TextView tvTimeStamp;

  private OurChatMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChatText, @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.tvChatText = tvChatText;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurChatMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurChatMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns this layout's root, not the parent, and that root is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.our_chat_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurChatMessageComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // tv_chat_text is checked before tv_time_stamp, so when both are missing only tv_chat_text
    // appears in the message.
    missingId: {
      id = R.id.tv_chat_text;
      TextView tvChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvChatText == null) {
        break missingId;
      }

      id = R.id.tv_time_stamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new OurChatMessageComponentBinding((ConstraintLayout) rootView, tvChatText, tvTimeStamp
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
