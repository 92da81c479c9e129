/*
 * Declares typed references to the registration documents views (directions text, file upload
 * button and thumbnail, question list, submit button, title bar and a loading overlay) plus static
 * ways to get a binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_registration_documents. bind ends in the library's bind for the same layout,
 * so each path returns a binding whose concrete subclass supplies the views. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The ten public fields are final
 * and are set once by the protected constructor, which FragmentRegistrationDocumentsBindingImpl
 * calls with views it has already located.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

public abstract class FragmentRegistrationDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealerDocDirectionsTextView;

  @NonNull
  public final ImageView fileThumbnailImageView;

  @NonNull
  public final Button fileUploadButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final NestedScrollView nscRegistrationDocuments;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView registrationDocumentsQuestionList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleBarComponent titleBar;

  @NonNull
  public final View whiteLoadingScreen;

  /**
   * The first three arguments go to ViewDataBinding. _localFieldCount is the number of observable
   * fields the binding will track. The remaining arguments are stored in the fields of the same
   * name.
   */
  protected FragmentRegistrationDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dealerDocDirectionsTextView, ImageView fileThumbnailImageView,
      Button fileUploadButton, TextView loadingText, NestedScrollView nscRegistrationDocuments,
      ProgressBar progressBar, RecyclerView registrationDocumentsQuestionList, Button submitButton,
      TitleBarComponent titleBar, View whiteLoadingScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerDocDirectionsTextView = dealerDocDirectionsTextView;
    this.fileThumbnailImageView = fileThumbnailImageView;
    this.fileUploadButton = fileUploadButton;
    this.loadingText = loadingText;
    this.nscRegistrationDocuments = nscRegistrationDocuments;
    this.progressBar = progressBar;
    this.registrationDocumentsQuestionList = registrationDocumentsQuestionList;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.whiteLoadingScreen = whiteLoadingScreen;
  }

  @NonNull
  public static FragmentRegistrationDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentRegistrationDocumentsBinding>inflateInternal(inflater, R.layout.fragment_registration_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentRegistrationDocumentsBinding>inflateInternal(inflater, R.layout.fragment_registration_documents, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout. The cast relies on the library returning the
    // binding class registered for fragment_registration_documents.
    return (FragmentRegistrationDocumentsBinding)bind(component, view, R.layout.fragment_registration_documents);
  }
}
