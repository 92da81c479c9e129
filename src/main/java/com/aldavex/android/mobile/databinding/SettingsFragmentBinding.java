/*
 * Holds typed references to the settings screen's progress bar, retry container, settings list,
 * container and title bar, and declares no bindable variables. The static inflate and bind
 * factories all pass R.layout.settings_fragment to ViewDataBinding.inflateInternal or bind. Each
 * uses either the caller's component or DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores views that the subclass has already located.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final RecyclerView settingList;

  /**
   * In the concrete subclass this is slot 0 of the mapped views, the layout's root.
   */
  @NonNull
  public final ConstraintLayout settingsgroupcontainer;

  @NonNull
  public final TitleBarComponent titleBar;

  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LinearLayout retryContainer, RecyclerView settingList,
      ConstraintLayout settingsgroupcontainer, TitleBarComponent titleBar) {
    // The subclass passes a local field count of 0, because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.retryContainer = retryContainer;
    this.settingList = settingList;
    this.settingsgroupcontainer = settingsgroupcontainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches when attachToRoot is true.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached view.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from settings_fragment.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
