/*
 * Binds the negotiation_elem_person1 layout: a RelativeLayout root holding a RoundedImageView and
 * two text views. inflate creates the view without attaching it, adds it to the parent when asked,
 * and passes it to bind. bind looks up the image, then tvChatId, then tvChatText. The first null
 * result turns into a NullPointerException carrying that view's resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class NegotiationElemPerson1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivChatHead;

  /**
   * The root view under another name; bind does not look it up.
   */
  @NonNull
  public final RelativeLayout layoutPerson1;

  @NonNull
  public final TextView tvChatId;

  @NonNull
  public final TextView tvChatText;

  private NegotiationElemPerson1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivChatHead, @NonNull RelativeLayout layoutPerson1,
      @NonNull TextView tvChatId, @NonNull TextView tvChatText) {
    this.rootView = rootView;
    this.ivChatHead = ivChatHead;
    this.layoutPerson1 = layoutPerson1;
    this.tvChatId = tvChatId;
    this.tvChatText = tvChatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NegotiationElemPerson1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NegotiationElemPerson1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps attachment under the caller's control.
    View root = inflater.inflate(R.layout.negotiation_elem_person1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NegotiationElemPerson1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // id is assigned before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.iv_chat_head;
      RoundedImageView ivChatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatHead == null) {
        break missingId;
      }

      // Cast rather than found, so id is not updated, and a root of another type throws
      // ClassCastException.
      RelativeLayout layoutPerson1 = (RelativeLayout) rootView;

      id = R.id.tv_chat_id;
      TextView tvChatId = ViewBindings.findChildViewById(rootView, id);
      if (tvChatId == null) {
        break missingId;
      }

      id = R.id.tv_chat_text;
      TextView tvChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvChatText == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field of the holder is non-null.
      return new NegotiationElemPerson1Binding((RelativeLayout) rootView, ivChatHead,
          layoutPerson1, tvChatId, tvChatText);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
