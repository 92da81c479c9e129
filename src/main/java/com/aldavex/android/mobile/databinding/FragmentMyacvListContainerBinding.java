/*
 * Finds four required children of a LinearLayout layout and keeps them, with the root, in final
 * fields. The children are a badged floating action button, two FrameLayouts and a RecyclerView.
 * Both inflate overloads end in bind. bind looks up each id in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find. Nothing is data-bound; the
 * object only caches view references for its caller.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.fragment_myacv_list_container.
 */
public final class FragmentMyacvListContainerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonPrimary fabMyacvFilter;

  @NonNull
  public final android.widget.FrameLayout myAcvListContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilter;

  @NonNull
  public final android.widget.FrameLayout searchContainer;

  private FragmentMyacvListContainerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonPrimary fabMyacvFilter, @NonNull android.widget.FrameLayout myAcvListContainer, @NonNull androidx.recyclerview.widget.RecyclerView rvFilter, @NonNull android.widget.FrameLayout searchContainer) {
    this.rootView = rootView;
    this.fabMyacvFilter = fabMyacvFilter;
    this.myAcvListContainer = myAcvListContainer;
    this.rvFilter = rvFilter;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyacvListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyacvListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params for that container
    // type. The view is added by the next step, and only when asked. A true attachToParent needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_myacv_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyacvListContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // that failed. Lookups run in declaration order: if both rv_filter and searchContainer are
    // absent, the error names rv_filter.
    missingId: {
      id = R.id.fab_myacv_filter;
      com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonPrimary fabMyacvFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabMyacvFilter == null) {
        break missingId;
      }

      id = R.id.myAcvListContainer;
      android.widget.FrameLayout myAcvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAcvListContainer == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      androidx.recyclerview.widget.RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      android.widget.FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // then throws a ClassCastException rather than the missing-view error.
      return new FragmentMyacvListContainerBinding((android.widget.LinearLayout) rootView, fabMyacvFilter, myAcvListContainer, rvFilter, searchContainer);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
