/*
 * Empty interface with no members, so it adds no behaviour to any type.
 */
package com.aldavex.android.mobile.activity.runlist.model.gson;

public interface RunListContract {
}
