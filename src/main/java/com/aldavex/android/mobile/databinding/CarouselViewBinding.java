/*
 * Binds the carousel_view layout, a HorizontalScrollView root holding one LinearLayout found by id
 * as carouselContainer. inflate creates the tree and calls bind, which either returns the binding
 * or throws if the container is absent.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class CarouselViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout carouselContainer;

  private CarouselViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout carouselContainer) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; the scroll view is added to parent separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carouselContainer;
      LinearLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a HorizontalScrollView
      // throws ClassCastException rather than the missing-view exception below.
      return new CarouselViewBinding((HorizontalScrollView) rootView, carouselContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
