/*
 * Declares typed fields and factory methods for a data-binding class over the fragment_sms_opt_in
 * layout. The class is abstract, so inflate and bind return an instance of a concrete subclass
 * that the data-binding library picks from the layout id. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.design.selectable.ACVToggleSelectionComponent;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so the library sets up instances
 * and their fields through the inherited machinery.
 */
public abstract class FragmentSmsOptInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ACVToggleSelectionComponent ccSmsOptInToggle;

  @NonNull
  public final TitleBarComponent ccTitleBar;

  @NonNull
  public final ConstraintLayout clSms;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tietPhone;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final View whiteLoadingScreen;

  /**
   * Protected, so only subclasses construct it; _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed variables from it.
   */
  protected FragmentSmsOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, ACVToggleSelectionComponent ccSmsOptInToggle,
      TitleBarComponent ccTitleBar, ConstraintLayout clSms, ProgressBar progressBar,
      TextInputEditText tietPhone, TextInputLayout tilPhoneNumber, TextView tvDescription,
      TextView tvHeading, TextView tvLearnMore, View whiteLoadingScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ccSmsOptInToggle = ccSmsOptInToggle;
    this.ccTitleBar = ccTitleBar;
    this.clSms = clSms;
    this.progressBar = progressBar;
    this.tietPhone = tietPhone;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvLearnMore = tvLearnMore;
    this.whiteLoadingScreen = whiteLoadingScreen;
  }

  @NonNull
  public static FragmentSmsOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one call; the explicit type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentSmsOptInBinding>inflateInternal(inflater, R.layout.fragment_sms_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new tree is created detached.
    return ViewDataBinding.<FragmentSmsOptInBinding>inflateInternal(inflater, R.layout.fragment_sms_opt_in, null, false, component);
  }

  public static FragmentSmsOptInBinding bind(@NonNull View view) {
    // The view has to come from fragment_sms_opt_in; the layout id passed along in the overload
    // below tells the library which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsOptInBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind(Object, View, int) and casts its ViewDataBinding result down
    // to this type.
    return (FragmentSmsOptInBinding)bind(component, view, R.layout.fragment_sms_opt_in);
  }
}
