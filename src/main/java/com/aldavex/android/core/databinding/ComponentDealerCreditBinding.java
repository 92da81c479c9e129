/*
 * Gives typed access to the component_dealer_credit layout: a LinearLayout root holding a tooltip
 * ImageView and a credit-message TextView. Both inflate overloads create the layout and pass its
 * root to bind. bind resolves the two children by id and returns a binding only when both exist;
 * otherwise it throws naming the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentDealerCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDealerCreditTooltip;

  @NonNull
  public final TextView tvCreditMessage;

  private ComponentDealerCreditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDealerCreditTooltip, @NonNull TextView tvCreditMessage) {
    this.rootView = rootView;
    this.ivDealerCreditTooltip = ivDealerCreditTooltip;
    this.tvCreditMessage = tvCreditMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDealerCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller chooses where to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDealerCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params while
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.component_dealer_credit, parent, false);
    if (attachToParent) {
      // Adding manually after inflation places the root under the parent while keeping the
      // reference for binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDealerCreditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The tooltip icon is looked up first; if both views are missing, only
      // iv_dealer_credit_tooltip is reported.
      id = R.id.iv_dealer_credit_tooltip;
      ImageView ivDealerCreditTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerCreditTooltip == null) {
        break missingId;
      }

      id = R.id.tv_credit_message;
      TextView tvCreditMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ComponentDealerCreditBinding((LinearLayout) rootView, ivDealerCreditTooltip,
          tvCreditMessage);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
