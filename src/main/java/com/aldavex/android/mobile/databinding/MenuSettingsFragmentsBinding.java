/*
 * Gives typed access to the title bar and the settings RecyclerView of the menu_settings_fragments
 * layout through the data binding library. Each inflate and bind overload that takes no component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin then
 * hands the layout id to the base class, either to inflateInternal or to bind. The abstract class
 * only holds the two child views, and MenuSettingsFragmentsBindingImpl supplies the dirty-flag and
 * rebind logic.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.AcvTitleBarComponent;
import com.aldavex.android.mobile.R;

public abstract class MenuSettingsFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final AcvTitleBarComponent ccTitleBar;

  @NonNull
  public final RecyclerView rvSettingsList;

  protected MenuSettingsFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcvTitleBarComponent ccTitleBar, RecyclerView rvSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTitleBar = ccTitleBar;
    this.rvSettingsList = rvSettingsList;
  }

  @NonNull
  public static MenuSettingsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MenuSettingsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated view is added to root, otherwise it is
    // returned without a parent.
    return ViewDataBinding.<MenuSettingsFragmentsBinding>inflateInternal(inflater, R.layout.menu_settings_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSettingsFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MenuSettingsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<MenuSettingsFragmentsBinding>inflateInternal(inflater, R.layout.menu_settings_fragments, null, false, component);
  }

  public static MenuSettingsFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MenuSettingsFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id on the given view; the cast narrows it
    // to this type.
    return (MenuSettingsFragmentsBinding)bind(component, view, R.layout.menu_settings_fragments);
  }
}
