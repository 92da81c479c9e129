/*
 * View-binding holder for inspection_requested_layout that keeps the ConstraintLayout root and ten
 * required child views found by id. inflate creates the layout detached, adds it to the parent by
 * hand when asked, and then passes the root to bind. bind looks up each id in a fixed order and
 * stops at the first one it cannot find, raising a NullPointerException that carries that id's
 * resource name. The constructor is private, so bind, reached directly or through inflate, is the
 * only way to get an instance.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

public final class InspectionRequestedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TitleBarComponent navigationBar;

  @NonNull
  public final Button startNewRequest;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View track;

  private InspectionRequestedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonDivider, @NonNull ImageView imageView2,
      @NonNull TitleBarComponent navigationBar, @NonNull Button startNewRequest,
      @NonNull TextView step, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView title, @NonNull View titleDivider, @NonNull View track) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.imageView2 = imageView2;
    this.navigationBar = navigationBar;
    this.startNewRequest = startNewRequest;
    this.step = step;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.title = title;
    this.titleDivider = titleDivider;
    this.track = track;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, which is the view that inflate created or the
    // view the caller passed in.
    return rootView;
  }

  @NonNull
  public static InspectionRequestedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionRequestedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root; any attaching happens afterwards.
    View root = inflater.inflate(R.layout.inspection_requested_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionRequestedLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Any break jumps to the exception below this labelled block, while a full pass returns from
    // inside it.
    missingId: {
      id = R.id.buttonDivider;
      // findChildViewById searches below rootView and returns null when nothing carries the id.
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      TitleBarComponent navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.startNewRequest;
      Button startNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (startNewRequest == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.track;
      View track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view whose root is not a
      // ConstraintLayout.
      return new InspectionRequestedLayoutBinding((ConstraintLayout) rootView, buttonDivider,
          imageView2, navigationBar, startNewRequest, step, textView2, textView3, title,
          titleDivider, track);
    }
    // Example: if only titleDivider is absent, id still holds R.id.titleDivider here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
