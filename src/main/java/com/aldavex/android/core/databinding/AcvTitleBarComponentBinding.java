/*
 * Holds the title bar's back ImageButton and title TextView under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the result to bind. bind finds both children, back
 * button first, and either builds the holder or throws naming the first one it cannot find.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class AcvTitleBarComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ivBackButton;

    @NonNull
    public final TextView tvArbitrationTitle;

    private AcvTitleBarComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ivBackButton, @NonNull TextView tvArbitrationTitle) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.tvArbitrationTitle = tvArbitrationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcvTitleBarComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the bar detached, with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcvTitleBarComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done by addView afterwards when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.acv_title_bar_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcvTitleBarComponentBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If the back button is present but the title is not, the
        // message names tv_arbitration_title.
        missingId: {
            id = R.id.iv_back_button;
            ImageButton ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }

            id = R.id.tv_arbitration_title;
            TextView tvArbitrationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArbitrationTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed. A root of
            // another type fails with ClassCastException.
            return new AcvTitleBarComponentBinding((ConstraintLayout) rootView, ivBackButton,
                    tvArbitrationTitle);
        }
        // This line is reached only through break missingId. getResourceName turns id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
