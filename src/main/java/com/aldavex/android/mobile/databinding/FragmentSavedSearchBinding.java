/*
 * Declares typed references to the saved search screen's views (title bar, forecast banner, name
 * field with its layout and labels, filter and exclusion rows, notification switch, delete and
 * save buttons) plus static factories for that layout. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_saved_search. Each bind overload ends in the library's
 * bind for the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The eleven public fields are final and set once by the
 * protected constructor, which FragmentSavedSearchBindingImpl calls with the views it has located.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.design.mp2.AcvForecastBanner;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSavedSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeleteSearch;

  @NonNull
  public final MaterialButton btnSaveSearch;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final AcvForecastBanner forecastBanner;

  @NonNull
  public final LinearLayout llConditionExclusions;

  @NonNull
  public final LinearLayout llVehicleFilter;

  @NonNull
  public final Switch swNotification;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TitleBarComponent titlebar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDescription;

  /**
   * Passes the component, root and count of observed fields to ViewDataBinding, then stores each
   * view argument in the field of the same name.
   */
  protected FragmentSavedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeleteSearch, MaterialButton btnSaveSearch, TextInputEditText etName,
      AcvForecastBanner forecastBanner, LinearLayout llConditionExclusions,
      LinearLayout llVehicleFilter, Switch swNotification, TextInputLayout tilName,
      TitleBarComponent titlebar, TextView tvName, TextView tvNameDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteSearch = btnDeleteSearch;
    this.btnSaveSearch = btnSaveSearch;
    this.etName = etName;
    this.forecastBanner = forecastBanner;
    this.llConditionExclusions = llConditionExclusions;
    this.llVehicleFilter = llVehicleFilter;
    this.swNotification = swNotification;
    this.tilName = tilName;
    this.titlebar = titlebar;
    this.tvName = tvName;
    this.tvNameDescription = tvNameDescription;
  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_saved_search into root, attaching only when attachToRoot
    // is true, and returns the binding made for the new view.
    return ViewDataBinding.<FragmentSavedSearchBinding>inflateInternal(inflater, R.layout.fragment_saved_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is neither attached nor given a container's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedSearchBinding>inflateInternal(inflater, R.layout.fragment_saved_search, null, false, component);
  }

  @NonNull
  public static FragmentSavedSearchBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_saved_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id.
    return (FragmentSavedSearchBinding)bind(component, view, R.layout.fragment_saved_search);
  }
}
