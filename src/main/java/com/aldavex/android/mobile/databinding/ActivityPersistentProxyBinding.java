/*
 * Holds typed references to the views of the activity_persistent_proxy layout, found once when the
 * binding is made. The inflate methods create the layout and hand its root to bind. bind looks up
 * each required child ID in turn and builds the binding only if every one is found. The first
 * missing ID stops the search and is reported by resource name in a NullPointerException, so a
 * layout that drops or renames a view fails at bind time instead of at first use.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityPersistentProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etProxyInput;

  @NonNull
  public final ImageView ppBackButton;

  @NonNull
  public final View ppHeaderAccent;

  @NonNull
  public final TextView ppHeaderTitle;

  @NonNull
  public final RelativeLayout ppHeaderTitleContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView proxyButton;

  @NonNull
  public final LinearLayout proxyInfoContainer;

  @NonNull
  public final ConstraintLayout rlNetworkProgress;

  /**
   * Same object as rootView, taken from the root itself rather than by lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProxyInstruction;

  @NonNull
  public final TextView tvSpecialHint;

  /**
   * Private: instances come only from bind, which has already checked that none of these is null.
   */
  private ActivityPersistentProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etProxyInput, @NonNull ImageView ppBackButton,
      @NonNull View ppHeaderAccent, @NonNull TextView ppHeaderTitle,
      @NonNull RelativeLayout ppHeaderTitleContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView proxyButton, @NonNull LinearLayout proxyInfoContainer,
      @NonNull ConstraintLayout rlNetworkProgress, @NonNull ConstraintLayout rootview,
      @NonNull View shadow, @NonNull TextView tvHint, @NonNull TextView tvProxyInstruction,
      @NonNull TextView tvSpecialHint) {
    this.rootView = rootView;
    this.etProxyInput = etProxyInput;
    this.ppBackButton = ppBackButton;
    this.ppHeaderAccent = ppHeaderAccent;
    this.ppHeaderTitle = ppHeaderTitle;
    this.ppHeaderTitleContainer = ppHeaderTitleContainer;
    this.progressBar = progressBar;
    this.proxyButton = proxyButton;
    this.proxyInfoContainer = proxyInfoContainer;
    this.rlNetworkProgress = rlNetworkProgress;
    this.rootview = rootview;
    this.shadow = shadow;
    this.tvHint = tvHint;
    this.tvProxyInstruction = tvProxyInstruction;
    this.tvSpecialHint = tvSpecialHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersistentProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersistentProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterward, so the binding wraps the layout's
    // own root rather than parent; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_persistent_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersistentProxyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the code after the labeled block knows which one was
    // missing.
    int id;
    // Leaving this block by break means a lookup failed; reaching its return means all of them
    // succeeded.
    missingId: {
      id = R.id.et_proxy_input;
      // findChildViewById returns null when no view with this ID is found; a view of another class
      // makes the assignment throw ClassCastException instead.
      EditText etProxyInput = ViewBindings.findChildViewById(rootView, id);
      if (etProxyInput == null) {
        break missingId;
      }

      id = R.id.pp_back_button;
      ImageView ppBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ppBackButton == null) {
        break missingId;
      }

      id = R.id.pp_header_accent;
      View ppHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (ppHeaderAccent == null) {
        break missingId;
      }

      id = R.id.pp_header_title;
      TextView ppHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ppHeaderTitle == null) {
        break missingId;
      }

      id = R.id.pp_header_title_container;
      RelativeLayout ppHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.proxy_button;
      TextView proxyButton = ViewBindings.findChildViewById(rootView, id);
      if (proxyButton == null) {
        break missingId;
      }

      id = R.id.proxy_info_container;
      LinearLayout proxyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (proxyInfoContainer == null) {
        break missingId;
      }

      id = R.id.rl_network_progress;
      ConstraintLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkProgress == null) {
        break missingId;
      }

      // A cast, not a lookup; it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_proxy_instruction;
      TextView tvProxyInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyInstruction == null) {
        break missingId;
      }

      id = R.id.tv_special_hint;
      TextView tvSpecialHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialHint == null) {
        break missingId;
      }

      return new ActivityPersistentProxyBinding((ConstraintLayout) rootView, etProxyInput,
          ppBackButton, ppHeaderAccent, ppHeaderTitle, ppHeaderTitleContainer, progressBar,
          proxyButton, proxyInfoContainer, rlNetworkProgress, rootview, shadow, tvHint,
          tvProxyInstruction, tvSpecialHint);
    }
    // id still holds the last ID tried, which is the missing one. Example: if only tv_hint is
    // absent, every earlier lookup succeeds, the break leaves id at R.id.tv_hint, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
