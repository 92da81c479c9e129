/*
 * Contract for screens that can show a loading state and report whether it is currently showing.
 */
package com.aldavex.android.core.base;

public interface IBaseView {

	void setLoading(boolean isProcessing);
	boolean isLoading();
}
