/*
 * Builds selector dialogs anchored to the bottom of the screen around a RecyclerView list. Both
 * methods inflate the same titled selector layout, format the title into the select_custom string,
 * and attach a vertical LinearLayoutManager and the given adapter. They then run
 * TypeUtils.parseViewTree over the layout and wrap it in a DialogView with the ErrorDialog3 style
 * and bottom gravity. The two differ only in the adapter type they accept. The view is set before
 * build(), so these methods return a dialog and not null.
 */
package com.aldavex.android.core.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.R;
import com.aldavex.android.core.adapters.BasicColorAdapter;
import com.aldavex.android.core.adapters.StringAdapter;
import com.aldavex.android.core.util.TypeUtils;

public class SelectorDialogHandler {
  public static DialogView getColorSelector(final LayoutInflater inflater, final String title,
      final BasicColorAdapter adapter) {

    final Context context = inflater.getContext();

    // Inflated with a null parent and attachToRoot false, so the layout stays detached until
    // DialogView places it in the alert dialog.
    final LinearLayout stringLayout =
        (LinearLayout) inflater.inflate(R.layout.component_generic_selector_with_title, null,
            false);

    final RecyclerView recyclerView =
        (RecyclerView) stringLayout.findViewById(R.id.selectorListView);
    final TextView selectionText = (TextView) stringLayout.findViewById(R.id.selectionTitleText);

    // If select_custom holds no format specifier, the title is left out, because String.format
    // ignores extra arguments.
    selectionText.setText(
        String.format(context.getResources().getString(R.string.select_custom), title));

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    // LinearLayout.VERTICAL has the same value as the layout manager's own VERTICAL constant, so
    // the list scrolls top to bottom.
    layoutManager.setOrientation(LinearLayout.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    TypeUtils.parseViewTree(stringLayout);

    return new DialogView.Builder().setStyle(R.style.ErrorDialog3)
        .setView(stringLayout)
        .setGravity(Gravity.BOTTOM)
        .build();
  }

  /**
   * Same steps as getColorSelector, but the rows come from a StringAdapter.
   */
  public static DialogView getStringSelector(final LayoutInflater inflater, final String title,
      final StringAdapter adapter) {

    final Context context = inflater.getContext();

    final LinearLayout stringLayout =
        (LinearLayout) inflater.inflate(R.layout.component_generic_selector_with_title, null,
            false);

    final RecyclerView recyclerView =
        (RecyclerView) stringLayout.findViewById(R.id.selectorListView);
    final TextView selectionText = (TextView) stringLayout.findViewById(R.id.selectionTitleText);

    selectionText.setText(
        String.format(context.getResources().getString(R.string.select_custom), title));

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayout.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    TypeUtils.parseViewTree(stringLayout);

    return new DialogView.Builder().setStyle(R.style.ErrorDialog3)
        .setView(stringLayout)
        .setGravity(Gravity.BOTTOM)
        .build();
  }
}
