/*
 * Binds the five named views of the their_chat_message_component layout (a guideline, a rounded
 * chat-head image and three text views) to final fields. The inflate overloads create the layout
 * detached, optionally add it to a parent, and pass its root to bind. bind looks up each id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TheirChatMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is bound like any other child, so a layout without it fails bind even though it
   * shows no content.
   */
  @NonNull
  public final Guideline guidelineChatEnd;

  @NonNull
  public final RoundedImageView ivChatHead;

  @NonNull
  public final TextView tvChatId;

  @NonNull
  public final TextView tvChatText;

  @NonNull
  public final TextView tvTimeStamp;

  private TheirChatMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineChatEnd, @NonNull RoundedImageView ivChatHead,
      @NonNull TextView tvChatId, @NonNull TextView tvChatText, @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.guidelineChatEnd = guidelineChatEnd;
    this.ivChatHead = ivChatHead;
    this.tvChatId = tvChatId;
    this.tvChatText = tvChatText;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheirChatMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is unattached and its
    // layout params do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheirChatMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.their_chat_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheirChatMessageComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order; for example, a layout missing both tv_chat_text and
      // tv_time_stamp reports tv_chat_text, the earlier of the two.
      id = R.id.guideline_chat_end;
      Guideline guidelineChatEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineChatEnd == null) {
        break missingId;
      }

      id = R.id.iv_chat_head;
      RoundedImageView ivChatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatHead == null) {
        break missingId;
      }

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

      id = R.id.tv_time_stamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, only after every child was found.
      return new TheirChatMessageComponentBinding((ConstraintLayout) rootView, guidelineChatEnd,
          ivChatHead, tvChatId, tvChatText, tvTimeStamp);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
