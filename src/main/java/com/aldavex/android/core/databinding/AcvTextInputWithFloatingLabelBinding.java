/*
 * Binds the floating-label text input layout under a ConstraintLayout root. The views are title
 * and hint labels, an EditText, a description, an error title and error message, a Group, and a
 * plain view. The inflate overloads produce the root and hand it to bind. bind resolves the eight
 * child ids in a fixed order and stops at the first absent one with an exception naming it. The
 * root appears both as getRoot and as the merge field.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class AcvTextInputWithFloatingLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView error;

    /**
     * This is a ConstraintLayout helper Group. The views it controls come from the layout, not
     * from this class.
     */
    @NonNull
    public final Group errorGroup;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final EditText inputText;

    /**
     * This is not a separate child: bind sets it to the cast root, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout merge;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleHint;

    /**
     * This field is typed only as View, so callers must cast it to use anything beyond the View
     * API.
     */
    @NonNull
    public final View view;

    private AcvTextInputWithFloatingLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull TextView error, @NonNull Group errorGroup,
            @NonNull TextView errorTitle, @NonNull EditText inputText,
            @NonNull ConstraintLayout merge, @NonNull TextView title, @NonNull TextView titleHint,
            @NonNull View view) {
        this.rootView = rootView;
        this.description = description;
        this.error = error;
        this.errorGroup = errorGroup;
        this.errorTitle = errorTitle;
        this.inputText = inputText;
        this.merge = merge;
        this.title = title;
        this.titleHint = titleHint;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcvTextInputWithFloatingLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcvTextInputWithFloatingLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the layout's own root as the return value. addView attaches it
        // afterwards when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.acv_text_input_with_floating_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcvTextInputWithFloatingLabelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks out of the labeled block so the code
        // after it reports that id. For example, if description is found but error is not, the
        // block exits at error and the message names error.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.errorGroup;
            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.inputText;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            // merge needs no lookup, so it cannot trigger the missing-view branch. A root that is
            // not a ConstraintLayout throws ClassCastException here instead.
            ConstraintLayout merge = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleHint;
            TextView titleHint = ViewBindings.findChildViewById(rootView, id);
            if (titleHint == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new AcvTextInputWithFloatingLabelBinding((ConstraintLayout) rootView, description,
                    error, errorGroup, errorTitle, inputText, merge, title, titleHint, view);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows an id name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
