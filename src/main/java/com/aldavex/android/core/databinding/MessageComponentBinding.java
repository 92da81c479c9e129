/*
 * Binds the message_component layout, whose views are inflated straight into a caller-supplied
 * parent, to a message TextView, a title TextView and a colour-indicator View. The parent itself
 * serves as the binding's root, and bind searches it for all three ids.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class MessageComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vColorIndicator;

  private MessageComponentBinding(@NonNull View rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View vColorIndicator) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vColorIndicator = vColorIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at runtime, failing before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so this
    // binding has no detached variant.
    inflater.inflate(R.layout.message_component, parent);
    // bind receives the parent, not an inflated root, so lookups search the whole parent,
    // including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static MessageComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ids are checked in the order tv_message, tv_title, v_color_indicator, and the first
    // absent one is reported.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_color_indicator;
      View vColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vColorIndicator == null) {
        break missingId;
      }

      return new MessageComponentBinding(rootView, tvMessage, tvTitle, vColorIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
