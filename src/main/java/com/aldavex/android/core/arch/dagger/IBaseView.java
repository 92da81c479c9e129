/*
 * A contract for screens that can show and report a loading state.
 */
package com.aldavex.android.core.arch.dagger;

public interface IBaseView {
    void setLoading(final boolean isLoading);

    boolean isLoading();
}
