/*
 * Relays ObservableList change events to the matching notify calls of a RecyclerView adapter, so a
 * bound list refreshes its view as it changes. The adapter is held weakly, so this callback does
 * not keep it alive, and once it is collected every event is dropped.
 */
package com.aldavex.android.mobile.refactor;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class ObservableListCallback<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {

    private final WeakReference<RecyclerView.Adapter> adapterReference;

    public ObservableListCallback(RecyclerView.Adapter adapter) {
        adapterReference = new WeakReference<>(adapter);
    }

    @Override
    public void onChanged(T sender) {
        // The reference is read on each event because the adapter may be collected between events.
        RecyclerView.Adapter adapter = adapterReference.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
        RecyclerView.Adapter adapter = adapterReference.get();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
        RecyclerView.Adapter adapter = adapterReference.get();
        if (adapter != null) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
        RecyclerView.Adapter adapter = adapterReference.get();
        if (adapter != null) {
            // notifyItemMoved takes one position pair, so itemCount is not passed to the adapter.
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
        RecyclerView.Adapter adapter = adapterReference.get();
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
