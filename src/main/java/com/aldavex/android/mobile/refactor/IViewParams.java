/*
 * Supplies optional user and dealer ids; either getter may return null.
 */
package com.aldavex.android.mobile.refactor;

import androidx.annotation.Nullable;

public interface IViewParams {

    @Nullable
    String getUserId();

    @Nullable
    String getDealerId();
}
