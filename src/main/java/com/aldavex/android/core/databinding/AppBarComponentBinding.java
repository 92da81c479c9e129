/*
 * Holds the app bar's back image, action button, title text and divider view, which the layout
 * places directly into a caller's parent. inflate requires that parent, inflates the layout into
 * it and binds against it. bind looks up the four ids in order and either returns the holder or
 * throws naming the first one it cannot find. Because parent becomes the root, getRoot returns the
 * caller's own container.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class AppBarComponentBinding implements ViewBinding {
    /**
     * This is the caller's container, not a view created by the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final MaterialButton tvAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vTitleDivider;

    private AppBarComponentBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBack,
            @NonNull MaterialButton tvAction, @NonNull TextView tvTitle,
            @NonNull View vTitleDivider) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.vTitleDivider = vTitleDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarComponentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is checked up front so that a null parent fails with an exception naming it,
        // before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent.
        // That is why parent, not the inflate result, is passed to bind.
        inflater.inflate(R.layout.app_bar_component, parent);
        return bind(parent);
    }

    @NonNull
    public static AppBarComponentBinding bind(@NonNull View rootView) {
        int id;
        // Order is iv_back, tv_action, tv_title, v_title_divider. If only tv_title is absent, the
        // first two succeed and the message names tv_title.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_action;
            MaterialButton tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_title_divider;
            View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTitleDivider == null) {
                break missingId;
            }

            // rootView is kept as given, with no ConstraintLayout cast, because it is the caller's
            // container.
            return new AppBarComponentBinding(rootView, ivBack, tvAction, tvTitle, vTitleDivider);
        }
        // getResourceName converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
