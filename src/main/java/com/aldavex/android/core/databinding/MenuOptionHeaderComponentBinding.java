/*
 * Binds the menu_option_header_component layout to a binding that exposes its ConstraintLayout
 * root and a single TextView, tv_auctions_title. inflate creates the views and delegates to bind,
 * which fails with a NullPointerException carrying the resource name if that text view is absent.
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

public final class MenuOptionHeaderComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuctionsTitle;

  /**
   * Only bind calls this, after confirming the text view exists, so both fields are non-null.
   */
  private MenuOptionHeaderComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAuctionsTitle) {
    this.rootView = rootView;
    this.tvAuctionsTitle = tvAuctionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuOptionHeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOptionHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only. Attachment follows separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.menu_option_header_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOptionHeaderComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With one required view, this block can only break on tv_auctions_title, so that is the only
    // name the error can report.
    missingId: {
      id = R.id.tv_auctions_title;
      TextView tvAuctionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionsTitle == null) {
        break missingId;
      }

      return new MenuOptionHeaderComponentBinding((ConstraintLayout) rootView, tvAuctionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
