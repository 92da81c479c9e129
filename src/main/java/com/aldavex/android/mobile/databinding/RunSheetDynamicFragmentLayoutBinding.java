/*
 * Holds typed references to the views of the run sheet dynamic layout, plus a bindable LiveData of
 * RequestInspectionPageViewState. The subclass that implements setViewState does the actual
 * binding work. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.run_sheet_dynamic_fragment_layout. Each passes either the caller's component
 * or DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that have
 * already been located, so callers get instances through these factories.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.viewmodels.runsheet.RequestInspectionPageViewState;

public abstract class RunSheetDynamicFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TitleBarComponent navigationBar;

  @NonNull
  public final Button nextPage;

  @NonNull
  public final Button previousPageButton;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View track;

  @Bindable
  protected LiveData<RequestInspectionPageViewState> mViewState;

  protected RunSheetDynamicFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View buttonDivider, LinearLayout loadingContainer,
      TitleBarComponent navigationBar, Button nextPage, Button previousPageButton,
      ProgressBar progressBar2, RecyclerView questionsList, LinearLayout retryContainer,
      TextView step, TextView title, View titleDivider, View track) {
    // The base constructor must run before the fields are assigned. It records the component, the
    // root and how many local fields the binding observes; the subclass passes 1, for the
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDivider = buttonDivider;
    this.loadingContainer = loadingContainer;
    this.navigationBar = navigationBar;
    this.nextPage = nextPage;
    this.previousPageButton = previousPageButton;
    this.progressBar2 = progressBar2;
    this.questionsList = questionsList;
    this.retryContainer = retryContainer;
    this.step = step;
    this.title = title;
    this.titleDivider = titleDivider;
    this.track = track;
  }

  /**
   * The concrete class registers the LiveData for observation here, so later emissions schedule a
   * rebind as well as the immediate one this call triggers.
   */
  public abstract void setViewState(@Nullable LiveData<RequestInspectionPageViewState> viewState);

  @Nullable
  public LiveData<RequestInspectionPageViewState> getViewState() {
    return mViewState;
  }

  @NonNull
  public static RunSheetDynamicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunSheetDynamicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<RunSheetDynamicFragmentLayoutBinding>inflateInternal(inflater, R.layout.run_sheet_dynamic_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RunSheetDynamicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is never attached anywhere by this call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunSheetDynamicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater does not apply parent layout params to the inflated root.
    return ViewDataBinding.<RunSheetDynamicFragmentLayoutBinding>inflateInternal(inflater, R.layout.run_sheet_dynamic_fragment_layout, null, false, component);
  }

  public static RunSheetDynamicFragmentLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RunSheetDynamicFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from run_sheet_dynamic_fragment_layout.
    return (RunSheetDynamicFragmentLayoutBinding)bind(component, view, R.layout.run_sheet_dynamic_fragment_layout);
  }
}
