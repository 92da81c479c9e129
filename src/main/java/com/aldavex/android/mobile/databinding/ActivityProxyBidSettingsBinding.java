/*
 * Gives typed access to the proxy bid settings layout: a ConstraintLayout root and seven views
 * beneath it, among them a back ImageView, a save Button, a ScrollView and a LinearLayout
 * container. Callers inflate or bind once and then read the public final fields. bind looks up the
 * seven ids in a fixed order and throws on the first that is missing, so an instance it returns
 * holds no null field. The root is reachable only through getRoot.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityProxyBidSettingsBinding implements ViewBinding {
  /**
   * Set only by the private constructor; bind supplies the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final LinearLayout proxySettingsContainer;

  @NonNull
  public final Button saveProxySettings;

  @NonNull
  public final ScrollView settingsScroll;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with all arguments already checked.
   */
  private ActivityProxyBidSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout buttonContainer,
      @NonNull LinearLayout proxySettingsContainer, @NonNull Button saveProxySettings,
      @NonNull ScrollView settingsScroll, @NonNull ConstraintLayout titleBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.proxySettingsContainer = proxySettingsContainer;
    this.saveProxySettings = saveProxySettings;
    this.settingsScroll = settingsScroll;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBidSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no
    // container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBidSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_proxy_bid_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyBidSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the failing id for the error message.
    int id;
    // Any null lookup exits this block early; finishing it normally always goes through the return
    // below.
    missingId: {
      id = R.id.back_button;
      // The assignment casts the result to ImageView, so a wrong class under this id throws
      // ClassCastException.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.proxy_settings_container;
      LinearLayout proxySettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingsContainer == null) {
        break missingId;
      }

      id = R.id.save_proxy_settings;
      Button saveProxySettings = ViewBindings.findChildViewById(rootView, id);
      if (saveProxySettings == null) {
        break missingId;
      }

      id = R.id.settings_scroll;
      ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a wrong root type surfaces only
      // when every child was found.
      return new ActivityProxyBidSettingsBinding((ConstraintLayout) rootView, backButton,
          buttonContainer, proxySettingsContainer, saveProxySettings, settingsScroll, titleBar,
          titleText);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
