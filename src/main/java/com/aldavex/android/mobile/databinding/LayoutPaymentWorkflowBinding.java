/*
 * Binds the layout_payment_workflow layout, whose root is a RelativeLayout, to typed fields for
 * its back button, title bar, title text and a FrameLayout container. The inflate overloads
 * inflate the layout and hand its root to bind. bind checks four child ids in order and throws
 * NullPointerException naming the first that is absent. rootTransport and the private root field
 * hold the same view.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutPaymentWorkflowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root for it instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout rootTransport;

  @NonNull
  public final ImageView transportBackButton;

  @NonNull
  public final RelativeLayout transportTitleBar;

  @NonNull
  public final TextView transportTitleText;

  @NonNull
  public final FrameLayout workflowContainer;

  private LayoutPaymentWorkflowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootTransport, @NonNull ImageView transportBackButton,
      @NonNull RelativeLayout transportTitleBar, @NonNull TextView transportTitleText,
      @NonNull FrameLayout workflowContainer) {
    this.rootView = rootView;
    this.rootTransport = rootTransport;
    this.transportBackButton = transportBackButton;
    this.transportTitleBar = transportTitleBar;
    this.transportTitleText = transportTitleText;
    this.workflowContainer = workflowContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, not the parent, which
    // is what bind must receive; attaching, when asked, is done by the next lines.
    View root = inflater.inflate(R.layout.layout_payment_workflow, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWorkflowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any id
      // is checked.
      RelativeLayout rootTransport = (RelativeLayout) rootView;

      // Lookup order fixes which id is reported: with transport_title_text and workflow_container
      // both absent, the error names transport_title_text.
      id = R.id.transport_back_button;
      ImageView transportBackButton = ViewBindings.findChildViewById(rootView, id);
      if (transportBackButton == null) {
        break missingId;
      }

      id = R.id.transport_title_bar;
      RelativeLayout transportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (transportTitleBar == null) {
        break missingId;
      }

      id = R.id.transport_title_text;
      TextView transportTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transportTitleText == null) {
        break missingId;
      }

      id = R.id.workflow_container;
      FrameLayout workflowContainer = ViewBindings.findChildViewById(rootView, id);
      if (workflowContainer == null) {
        break missingId;
      }

      return new LayoutPaymentWorkflowBinding((RelativeLayout) rootView, rootTransport,
          transportBackButton, transportTitleBar, transportTitleText, workflowContainer);
    }
    // Reached only through a break, with id holding the view that was not found; the message
    // carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
