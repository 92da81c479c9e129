/*
 * Declares the typed view holder for the arbitration management screen's layout. Callers get an
 * instance through one of the static inflate methods, or through bind on a view that was already
 * inflated from that layout. Both paths go through the data-binding library, which builds the
 * concrete subclass and passes in the located views. The public final fields then give direct
 * access to the containers, lists, progress bar and text views, with no findViewById calls. The
 * layout id is fixed to R.layout.fragment_arbitration_management in every factory method, so the
 * results only fit that layout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.mobile.R;

/**
 * Abstract so that the library's mapper can create the concrete subclass, which resolves each view
 * and hands it to the constructor below.
 */
public abstract class FragmentArbitrationManagementBinding extends ViewDataBinding {
  @NonNull
  public final View arbitrationComplaintsSeparator;

  @NonNull
  public final ConstraintLayout clArbitrationComplaints;

  @NonNull
  public final ConstraintLayout clArbitrationContactInfo;

  @NonNull
  public final ConstraintLayout clArbitrationManagement;

  @NonNull
  public final ConstraintLayout clTitleSection;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ProgressBar pbArbitration;

  @NonNull
  public final RecyclerView rvArbitrationComplaints;

  @NonNull
  public final RecyclerView rvArbitrationEvents;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvArbitrationDescription;

  @NonNull
  public final TextView tvArbitrationEmail;

  @NonNull
  public final TextView tvArbitrationPhone;

  @NonNull
  public final TextView tvArbitrationPolicy;

  @NonNull
  public final TextView tvArbitrationStartLink;

  @NonNull
  public final TextView tvArbitrationSupport;

  @NonNull
  public final TextView tvArbitrationTitle;

  @NonNull
  public final TextView tvComplaintsHeading;

  @NonNull
  public final TextView tvDateHeading;

  @NonNull
  public final TextView tvEventHeading;

  /**
   * Parameters follow the field order exactly, and the subclass passes its views positionally.
   * Adding or reordering a view means changing both signatures together. _localFieldCount sizes
   * the base class's observer slots.
   */
  protected FragmentArbitrationManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View arbitrationComplaintsSeparator,
      ConstraintLayout clArbitrationComplaints, ConstraintLayout clArbitrationContactInfo,
      ConstraintLayout clArbitrationManagement, ConstraintLayout clTitleSection, Guideline gl1,
      Guideline gl2, ProgressBar pbArbitration, RecyclerView rvArbitrationComplaints,
      RecyclerView rvArbitrationEvents, View separator, TextView tvArbitrationDescription,
      TextView tvArbitrationEmail, TextView tvArbitrationPhone, TextView tvArbitrationPolicy,
      TextView tvArbitrationStartLink, TextView tvArbitrationSupport, TextView tvArbitrationTitle,
      TextView tvComplaintsHeading, TextView tvDateHeading, TextView tvEventHeading) {
    // The base constructor must run first; it records the root and the binding component before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arbitrationComplaintsSeparator = arbitrationComplaintsSeparator;
    this.clArbitrationComplaints = clArbitrationComplaints;
    this.clArbitrationContactInfo = clArbitrationContactInfo;
    this.clArbitrationManagement = clArbitrationManagement;
    this.clTitleSection = clTitleSection;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.pbArbitration = pbArbitration;
    this.rvArbitrationComplaints = rvArbitrationComplaints;
    this.rvArbitrationEvents = rvArbitrationEvents;
    this.separator = separator;
    this.tvArbitrationDescription = tvArbitrationDescription;
    this.tvArbitrationEmail = tvArbitrationEmail;
    this.tvArbitrationPhone = tvArbitrationPhone;
    this.tvArbitrationPolicy = tvArbitrationPolicy;
    this.tvArbitrationStartLink = tvArbitrationStartLink;
    this.tvArbitrationSupport = tvArbitrationSupport;
    this.tvArbitrationTitle = tvArbitrationTitle;
    this.tvComplaintsHeading = tvComplaintsHeading;
    this.tvDateHeading = tvDateHeading;
    this.tvEventHeading = tvEventHeading;
  }

  /**
   * Uses the process-wide default component, so custom binding adapters set through
   * DataBindingUtil.setDefaultComponent apply here.
   */
  @NonNull
  public static FragmentArbitrationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArbitrationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the matching binding. root and
    // attachToRoot behave as in LayoutInflater.inflate: a non-null root supplies layout params,
    // and attachToRoot adds the view to it.
    return ViewDataBinding.<FragmentArbitrationManagementBinding>inflateInternal(inflater, R.layout.fragment_arbitration_management, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params from XML are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentArbitrationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArbitrationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false leaves the new view detached; the caller must add binding.getRoot()
    // to a parent itself.
    return ViewDataBinding.<FragmentArbitrationManagementBinding>inflateInternal(inflater, R.layout.fragment_arbitration_management, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, for example a
   * fragment's existing root view.
   */
  public static FragmentArbitrationManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArbitrationManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper chooses the binding class by layout id, and the cast narrows the general result
    // back to this type.
    return (FragmentArbitrationManagementBinding)bind(component, view, R.layout.fragment_arbitration_management);
  }
}
