/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself acts as the root. inflate adds the layout's children to parent and then binds against
 * parent. bind finds description, title and toggle in that order and throws for the first one it
 * cannot find. There is no overload that works without a parent.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class AcvToggleSelectionComponentBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, or the view given to bind, rather than a view created
     * by the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final Switch toggle;

    private AcvToggleSelectionComponentBinding(@NonNull View rootView,
            @NonNull TextView description, @NonNull TextView title, @NonNull Switch toggle) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AcvToggleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required: the two-argument inflate attaches the inflated views to it, and bind
        // then searches it for them.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.acv_toggle_selection_component, parent);
        // bind receives parent itself, so the lookups search everything parent holds, including
        // children it already had before this call.
        return bind(parent);
    }

    @NonNull
    public static AcvToggleSelectionComponentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Order is description, title, toggle. With only toggle absent, the first two succeed
            // and the message names toggle.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toggle;
            Switch toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            // There is no cast here: rootView is stored as a plain View, so any container type
            // works.
            return new AcvToggleSelectionComponentBinding(rootView, description, title, toggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
