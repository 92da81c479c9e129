/*
 * Holds typed, final references to the issue RecyclerView and two TextViews of
 * arbitration_issue_list_fragment. Static helpers inflate the layout or attach to an existing
 * view. All overloads route through ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed
 * by this layout id, and then cast the returned binding to this type. The views themselves are
 * located by the subclass that the data-binding mapper creates for the layout.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for arbitration_issue_list_fragment; the generated subclass sets its views once.
 */
public abstract class ArbitrationIssueListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvArbIssueList;
    @NonNull
    public final android.widget.TextView tvArbPolicyLink;
    @NonNull
    public final android.widget.TextView tvSubHeader;

    /**
     * The fields are filled once here in argument order. Any change to the view set must keep this
     * signature in step with the subclass that calls it.
     */
    protected ArbitrationIssueListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvArbIssueList
        , android.widget.TextView tvArbPolicyLink
        , android.widget.TextView tvSubHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvArbIssueList = rvArbIssueList;
        this.tvArbPolicyLink = tvArbPolicyLink;
        this.tvSubHeader = tvSubHeader;
    }

    @NonNull
    public static ArbitrationIssueListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Picks up DataBindingUtil's default component, which stays null until the app sets one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationIssueListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new hierarchy to root. With false, root only supplies layout
        // params.
        return (ArbitrationIssueListFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_issue_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ArbitrationIssueListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationIssueListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root gets no parent layout params and is left detached for
        // the caller to place.
        return (ArbitrationIssueListFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_issue_list_fragment, null, false, component);
    }
    @NonNull
    public static ArbitrationIssueListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArbitrationIssueListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over view's existing children instead of inflating, using the layout
        // id to pick the binding type.
        return (ArbitrationIssueListFragmentBinding)bind(component, view, R.layout.arbitration_issue_list_fragment);
    }
}
