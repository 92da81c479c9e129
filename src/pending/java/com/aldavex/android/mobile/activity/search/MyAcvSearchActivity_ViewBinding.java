/*
 * Finds the search input, result list, back button and search button under a root view, assigns
 * them to the activity's fields, and clears them on unbind. The one-argument constructor uses the
 * window's decor view as root, so the content view must be set first. Each lookup throws when its
 * id is missing, and the first two also throw when the view has the wrong type.
 */
package com.aldavex.android.mobile.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.aldavex.R;

public class MyAcvSearchActivity_ViewBinding implements Unbinder {
  private MyAcvSearchActivity target;

  public MyAcvSearchActivity_ViewBinding(MyAcvSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAcvSearchActivity_ViewBinding(MyAcvSearchActivity target, View source) {
    this.target = target;

    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'mSearchInput'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_search_results, "field 'mListView'", ListView.class);
    target.mBackButton = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton'");
    target.mSearchButton = Utils.findRequiredView(source, R.id.search_button, "field 'mSearchButton'");
  }

  @Override
  public void unbind() {
    MyAcvSearchActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchInput = null;
    target.mListView = null;
    target.mBackButton = null;
    target.mSearchButton = null;
  }
}
