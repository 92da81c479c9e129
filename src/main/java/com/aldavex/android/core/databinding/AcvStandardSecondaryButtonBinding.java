/*
 * Wraps the secondary button layout so callers reach its single MaterialButton without repeated
 * lookups. Either inflate overload inflates the layout and hands the new root to bind, which finds
 * the button, checks that it exists and builds the immutable holder. bind can also be called
 * directly on a view that was inflated elsewhere. If the button is absent, bind throws instead of
 * returning a partial holder.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class AcvStandardSecondaryButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSecondary;

    private AcvStandardSecondaryButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSecondary) {
        this.rootView = rootView;
        this.btnSecondary = btnSecondary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcvStandardSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcvStandardSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater work out layout params, and false keeps the layout's
        // own root as the result. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.acv_standard_secondary_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcvStandardSecondaryButtonBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id that was looked up, so leaving this block early lets the message
        // below name the view that was not found.
        missingId: {
            id = R.id.btn_secondary;
            MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondary == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AcvStandardSecondaryButtonBinding((ConstraintLayout) rootView, btnSecondary
                   );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
