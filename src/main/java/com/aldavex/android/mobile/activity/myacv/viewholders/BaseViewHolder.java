/*
 * Every row holder extends this class, so ButterKnife binding runs once in the base constructor,
 * before any subclass constructor body. The subclass's bound fields can therefore already be used
 * in its own constructor.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base of the My ACV list rows: binds the subclass's @BindView fields to the row view and gives
 * the row's context.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
