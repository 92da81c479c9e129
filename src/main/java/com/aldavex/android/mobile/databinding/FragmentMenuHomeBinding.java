/*
 * Abstract data binding for fragment_menu_home that gives typed access to its twelve views:
 * btnLogout, btnResetPassword, ccAccountRep, ccTitleBar, rvMenuOptions, the root
 * settingsgroupcontainer, three TextViews and three plain View dividers. Its static factories
 * inflate the layout, or wrap an existing view, through the data binding runtime. Each overload
 * without a component argument delegates to the deprecated overload using
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor,
 * which FragmentMenuHomeBindingImpl calls after mapping the view tree.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.AcvTitleBarComponent;
import com.aldavex.android.core.design.MyAccountRepComponent;
import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMenuHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnResetPassword;

  @NonNull
  public final MyAccountRepComponent ccAccountRep;

  @NonNull
  public final AcvTitleBarComponent ccTitleBar;

  @NonNull
  public final RecyclerView rvMenuOptions;

  @NonNull
  public final ConstraintLayout settingsgroupcontainer;

  @NonNull
  public final TextView tvAccountRepTitle;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final View vOptionsDivider;

  @NonNull
  public final View vRepresentativeDivider;

  @NonNull
  public final View vResetPasswordDivider;

  /**
   * Parameters follow the fields' alphabetical order, not their position in the layout, so a
   * subclass must pass each view in exactly this slot; two views of the same type, such as the
   * three View dividers or the two MaterialButtons, could be swapped without any compile error.
   */
  protected FragmentMenuHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogout, MaterialButton btnResetPassword, MyAccountRepComponent ccAccountRep,
      AcvTitleBarComponent ccTitleBar, RecyclerView rvMenuOptions,
      ConstraintLayout settingsgroupcontainer, TextView tvAccountRepTitle, TextView tvAppVersion,
      TextView tvPrivacyPolicy, View vOptionsDivider, View vRepresentativeDivider,
      View vResetPasswordDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnResetPassword = btnResetPassword;
    this.ccAccountRep = ccAccountRep;
    this.ccTitleBar = ccTitleBar;
    this.rvMenuOptions = rvMenuOptions;
    this.settingsgroupcontainer = settingsgroupcontainer;
    this.tvAccountRepTitle = tvAccountRepTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.vOptionsDivider = vOptionsDivider;
    this.vRepresentativeDivider = vRepresentativeDivider;
    this.vResetPasswordDivider = vResetPasswordDivider;
  }

  @NonNull
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_menu_home into root, attaching it when attachToRoot is
    // true, and returns the binding the runtime created for that layout.
    return ViewDataBinding.<FragmentMenuHomeBinding>inflateInternal(inflater, R.layout.fragment_menu_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentMenuHomeBinding>inflateInternal(inflater, R.layout.fragment_menu_home, null, false, component);
  }

  public static FragmentMenuHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentMenuHomeBinding)bind(component, view, R.layout.fragment_menu_home);
  }
}
