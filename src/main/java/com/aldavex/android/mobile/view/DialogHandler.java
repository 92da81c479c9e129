/*
 * Builds DialogView instances by inflating a layout, filling its text views and buttons, attaching
 * click listeners, running TypeUtils.parseViewTree over the tree, and passing the view to
 * DialogView.Builder with a style and a gravity. The getDialogView overloads and the filtered
 * dealership selector hand their arguments straight to DialogView or DealershipDialog. The two
 * title-and-message variants set their message view first and then share makeDialog for the title,
 * subtitle, two buttons and bottom gravity. The dealership selector adds one row per dealership,
 * each followed by a separator, and highlights the row whose id equals the selected dealership's
 * id. The class has no fields, so no state carries over between calls.
 */
package com.aldavex.android.mobile.view;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aldavex.android.core.adapters.DealershipSelectAdapter;
import com.aldavex.android.core.common.dialog.DealershipDialog;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.design.CarViewMarketReportBadge;
import com.aldavex.android.core.design.extensions.ViewExtensionsKt;
import com.aldavex.android.core.models.dealership.Dealership;
import com.aldavex.android.core.models.dealership.DealershipList;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.NumberTextWatcher;
import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails;

import java.util.ArrayList;

/**
 * Wrapper class that creates and updates dialogs
 */

public class DialogHandler {

    /**
     * Only the message is supplied here; DialogView decides the layout and style.
     */
    public static DialogView getDialogView(LayoutInflater layoutInflater, String message) {
        return DialogView.getDialogView(layoutInflater, message);
    }

    public static DialogView getDialogView(View contentView, int style) {
        return DialogView.getDialogView(contentView, style);
    }

    /**
     * Same as the two-argument overload, except that the style is always ErrorDialog1.
     */
    public static DialogView getDialogView(View contentView) {
        return DialogView.getDialogView(contentView, R.style.ErrorDialog1);
    }

    public static DialogView getDialogView(LayoutInflater layoutInflater, int layoutId, int dialogStyle) {
        return DialogView.getDialogView( layoutInflater,  layoutId, dialogStyle);
    }

    /**
     * Adds a gravity value to the three-argument overload; DialogView decides how that value is
     * applied.
     */
    public static DialogView getDialogView(LayoutInflater layoutInflater, int layoutId, int dialogStyle, int gravityPosition) {
        return DialogView.getDialogView( layoutInflater,  layoutId, dialogStyle, gravityPosition);
    }

    public static DialogView getDialogView(LayoutInflater layoutInflater, int layoutId, int dialogStyle,String title,String message) {
        return DialogView.getDialogView( layoutInflater,  layoutId, dialogStyle, title, message);
    }

    /*
    * Offer input dialog
    */

    public static DialogView getInputDialog(LayoutInflater layInflater, int layId, int dialogStyle, ACVEstimateDetails estimateDetails, Boolean showMarketReport, View.OnClickListener viewMarketReportClickListener, View.OnClickListener bottomLeftButtonClickListener, View.OnClickListener rightButtonClickListener, DialogView.DialogViewInterface dialogViewInterface) {
        // Inflate layout
        View layInput = layInflater.inflate(layId, null, false);

        // Initialize views
        final EditText et = (EditText) layInput.findViewById(R.id.et_offer_input);
        // The watcher gets both the field and the pattern "#,###", so each dialog has its own
        // watcher bound to its own offer input.
        et.addTextChangedListener(new NumberTextWatcher(et, "#,###", null));

        CarViewMarketReportBadge marketReportBadge = (CarViewMarketReportBadge)layInput.findViewById(R.id.cc_market_report_badge);

        // The badge is filled only when estimate details exist. With null details it stays GONE
        // whatever showMarketReport holds, and viewMarketReportClickListener is never attached.
        if (estimateDetails != null) {
            marketReportBadge.setVisibility(View.VISIBLE);
            marketReportBadge.addViewMarketReportListener(viewMarketReportClickListener);
            marketReportBadge.setPriceRanges(estimateDetails.getMinPrice(), estimateDetails.getMaxPrice());
            marketReportBadge.setTitle(estimateDetails.getTitle());
            marketReportBadge.setDescription(estimateDetails.getInformationMessage());
            // This runs after the badge was set VISIBLE, so this extension's handling of
            // showMarketReport decides the badge's final visibility.
            ViewExtensionsKt.show(marketReportBadge, showMarketReport);
        } else {
            marketReportBadge.setVisibility(View.GONE);
        }

        // Listeners are matched to buttons by view id, not by listener name:
        // bottomLeftButtonClickListener goes to button_send and rightButtonClickListener goes to
        // button_cancel.
        Button btnOffer = (Button) layInput.findViewById(R.id.button_send);
        Button btnCancel = (Button) layInput.findViewById(R.id.button_cancel);

        // Add listeners
        btnOffer.setOnClickListener(bottomLeftButtonClickListener);
        btnCancel.setOnClickListener(rightButtonClickListener);

        // parse the view
        TypeUtils.parseViewTree((ViewGroup) layInput);

        DialogView.Builder dialogBuilder = new DialogView.Builder();
        // The offer field is passed as the focusable view, and the sheet is anchored at the
        // bottom.
        dialogBuilder.setStyle(dialogStyle)
                .setView(layInput)
                .setGravity(Gravity.BOTTOM)
                .setFocusableView(et);
        // The callback is set in a separate statement, but on the same builder, before build().
        dialogBuilder.setDialogCallback(dialogViewInterface);

        DialogView dialog = dialogBuilder.build();

        return dialog;
    }

    /*
    * Bottom confirmation Dialog
    * */
    public static DialogView getBottomConfirmationDialog(LayoutInflater layInflater, int layId, int dialogStyle, int confirmationMessageId, int message, int buttonId, int buttonText, View.OnClickListener onClickListener, DialogView.DialogViewInterface dialogViewInterface) {
        // Inflate layout
        View layAddOfferConf = layInflater.inflate(layId, null, false);

        // Initialize views
        TextView conMsg = (TextView) layAddOfferConf.findViewById(confirmationMessageId);
        // Because message is an int, this is the resource-id form of setText. A value that is not
        // a string resource throws Resources.NotFoundException.
        conMsg.setText(message);
        // Only the one caller-chosen button is found and wired here, so any other button in the
        // layout gets no listener from this method.
        Button btnOffer = (Button) layAddOfferConf.findViewById(buttonId);
        // buttonText must also be a string resource id, for the same reason as message.
        btnOffer.setText(buttonText);

        // Add listeners
        btnOffer.setOnClickListener(onClickListener);

        // parse the view
        TypeUtils.parseViewTree((ViewGroup) layAddOfferConf);

        DialogView.Builder dialogBuilder = new DialogView.Builder();
        // Unlike makeDialog, this builder gets the caller's dialogViewInterface.
        dialogBuilder.setStyle(dialogStyle)
                .setView(layAddOfferConf)
                .setDialogCallback(dialogViewInterface)
                .setGravity(Gravity.BOTTOM);

        DialogView dialog = dialogBuilder.build();

        return dialog;
    }

    /*
    * bottom confirmation dialog with title
    * */
    public static DialogView getBottomConfirmationDialogWithTitle(LayoutInflater layInflater, int layId, int dialogStyle, int confirmationTitleMessageId, String titleMessage, int confirmationSubtitleMessageId, String subtitleMessage, int buttonId, int buttonText, View.OnClickListener onRightButtonClickListener, int button2Id, int button2Text, View.OnClickListener onLeftButtonClickListener,boolean shouldCenterBottomSheet, DialogView.DialogViewInterface dialogViewInterface) {
        // Inflate layout
        View layAddOfferConf = layInflater.inflate(layId, null, false);

        // Initialize views
        TextView titleTextView = (TextView) layAddOfferConf.findViewById(confirmationTitleMessageId);
        titleTextView.setText(titleMessage);
        TextView subtitleTexView = (TextView) layAddOfferConf.findViewById(confirmationSubtitleMessageId);
        subtitleTexView.setText(subtitleMessage);
        // The button at buttonId gets onRightButtonClickListener, and the button at button2Id gets
        // onLeftButtonClickListener.
        Button btnOffer = (Button) layAddOfferConf.findViewById(buttonId);
        btnOffer.setText(buttonText);

        Button btnCancel = (Button) layAddOfferConf.findViewById(button2Id);
        btnCancel.setText(button2Text);

        // Add listeners
        btnOffer.setOnClickListener(onRightButtonClickListener);
        btnCancel.setOnClickListener(onLeftButtonClickListener);

        // parse the view
        TypeUtils.parseViewTree((ViewGroup) layAddOfferConf);
        // Example: the shorter overload passes false, so its sheet sits at BOTTOM; true centres it
        // instead.
        int gravity = shouldCenterBottomSheet ? Gravity.CENTER : Gravity.BOTTOM;
        DialogView.Builder dialogBuilder = new DialogView.Builder();
        dialogBuilder.setStyle(dialogStyle)
                .setView(layAddOfferConf)
                .setGravity(gravity)
                .setDialogCallback(dialogViewInterface);

        return dialogBuilder.build();
    }

    /**
     * Convenience overload that keeps the sheet at the bottom and registers no dialog callback
     * (null).
     */
    public static DialogView getBottomConfirmationDialogWithTitle(LayoutInflater layInflater, int layId, int dialogStyle, int confirmationTitleMessageId, String titleMessage, int confirmationSubtitleMessageId, String subtitleMessage, int buttonId, int buttonText, View.OnClickListener onRightButtonClickListener, int button2Id, int button2Text, View.OnClickListener onLeftButtonClickListener) {
        return getBottomConfirmationDialogWithTitle(layInflater, layId, dialogStyle, confirmationTitleMessageId, titleMessage, confirmationSubtitleMessageId, subtitleMessage, buttonId, buttonText, onRightButtonClickListener, button2Id, button2Text, onLeftButtonClickListener,false,null);
    }

    /**
     * This variant adds a third text view for the message, set as plain text, then passes the rest
     * to makeDialog. As a result it gets bottom gravity and no dialog callback.
     */
    public static DialogView getBottomConfirmationDialogWithTitle(LayoutInflater layInflater, int layId, int dialogStyle, int confirmationTitleMessageId, String titleMessage, int confirmationSubtitleMessageId, String subtitleMessage, int confirmationMessageId, String message, int buttonId, int buttonText, View.OnClickListener onRightButtonClickListener, int button2Id, int button2Text, View.OnClickListener onLeftButtonClickListener) {
        // Inflate layout
        View layAddOfferConf = layInflater.inflate(layId, null, false);

        // Initialize views
        TextView conMsg = (TextView) layAddOfferConf.findViewById(confirmationMessageId);
        conMsg.setText(message);

        return makeDialog(layAddOfferConf, dialogStyle, confirmationTitleMessageId, titleMessage, confirmationSubtitleMessageId, subtitleMessage, buttonId, buttonText, onRightButtonClickListener, button2Id, button2Text, onLeftButtonClickListener);
    }

    /**
     * Html.fromHtml turns markup in message into styled text; for example, "<b>Note</b>" is shown
     * as bold "Note". Everything else matches the plain-text variant above.
     */
    public static DialogView getBottomConfirmationDialogWithHTMLMessage(LayoutInflater layInflater, int layId, int dialogStyle, int confirmationTitleMessageId, String titleMessage, int confirmationSubtitleMessageId, String subtitleMessage, int confirmationMessageId, String message, int buttonId, int buttonText, View.OnClickListener onRightButtonClickListener, int button2Id, int button2Text, View.OnClickListener onLeftButtonClickListener) {
        // Inflate layout
        View layAddOfferConf = layInflater.inflate(layId, null, false);

        // Initialize views
        TextView conMsg = (TextView) layAddOfferConf.findViewById(confirmationMessageId);
        conMsg.setText(Html.fromHtml(message));

        return makeDialog(layAddOfferConf, dialogStyle, confirmationTitleMessageId, titleMessage, confirmationSubtitleMessageId, subtitleMessage, buttonId, buttonText, onRightButtonClickListener, button2Id, button2Text, onLeftButtonClickListener);
    }

    /**
     * Precondition: the layout's root must be a ViewGroup, because of the cast for parseViewTree,
     * and all four ids must exist in it. Otherwise findViewById returns null and the first setText
     * on that view throws.
     */
    private static DialogView makeDialog(View layAddOfferConf, int dialogStyle, int confirmationTitleMessageId, String titleMessage, int confirmationSubtitleMessageId, String subtitleMessage, int buttonId, int buttonText, View.OnClickListener onRightButtonClickListener, int button2Id, int button2Text, View.OnClickListener onLeftButtonClickListener) {
        // Initialize views
        TextView titleTextView = (TextView) layAddOfferConf.findViewById(confirmationTitleMessageId);
        titleTextView.setText(titleMessage);
        TextView subtitleTexView = (TextView) layAddOfferConf.findViewById(confirmationSubtitleMessageId);
        subtitleTexView.setText(subtitleMessage);

        Button btnOffer = (Button) layAddOfferConf.findViewById(buttonId);
        btnOffer.setText(buttonText);

        Button btnCancel = (Button) layAddOfferConf.findViewById(button2Id);
        btnCancel.setText(button2Text);

        // Add listeners
        btnOffer.setOnClickListener(onRightButtonClickListener);
        btnCancel.setOnClickListener(onLeftButtonClickListener);

        // parse the view
        TypeUtils.parseViewTree((ViewGroup) layAddOfferConf);

        DialogView.Builder dialogBuilder = new DialogView.Builder();
        dialogBuilder.setStyle(dialogStyle)
                .setView(layAddOfferConf)
                .setGravity(Gravity.BOTTOM);

        return dialogBuilder.build();
    }
    /*
    * Filtered dealership selector
    * */

    public static DialogView getFilteredDealershipSelector(LayoutInflater layoutInflater, DealershipSelectAdapter adapter, AdapterView.OnItemClickListener listener) {
        // Delegates to the singleton INSTANCE of DealershipDialog.
        return DealershipDialog.INSTANCE.getFilteredDealershipSelector(layoutInflater, adapter, listener);
    }

    /**
     * Builds the dealership selector dialog
     */
    public static DialogView getDealershipSelectorDialog(LayoutInflater layoutInflater, DialogView dialog, DealershipList dealershipList, Dealership selectedDealership) {
        // Inflate layout
        ScrollView layDealershipSelector = (ScrollView) layoutInflater.inflate(R.layout.layout_dealership_selector, null, false);
        // The inflater's context is used only to look up the accent color for the selected row.
        Context context = layoutInflater.getContext();
        // Hide the Progress bar view
        layDealershipSelector.findViewById(R.id.rl_network_progress).setVisibility(View.GONE);

        // Rows are appended to ll_parent in list order, which is therefore the display order.
        LinearLayout llParent = layDealershipSelector.findViewById(R.id.ll_parent);

        // Add the dealerships
        ArrayList<Dealership> dealershipListCopy = new ArrayList<>();
        // The loop walks this new list rather than the list returned by getDealershipList, so it
        // does not iterate that list directly. A null dealershipList throws here.
        dealershipListCopy.addAll(dealershipList.getDealershipList());

        for (final Dealership dealership : dealershipListCopy) {
            // Each row is inflated without a parent and without attaching, and is added to
            // ll_parent explicitly below.
            View element = layoutInflater.inflate(R.layout.generic_list_element, null, false);

            TextView tvTitle = (TextView) element.findViewById(R.id.tv_title);
            tvTitle.setText(dealership.getName());

            // Rows are matched by id through equals, not by object identity. A null
            // selectedDealership highlights no row; a selected dealership with a null id throws.
            // Example: with three dealerships and the selected one second in the list, only the
            // second row gets accent-colored text and the check icon.
            if (selectedDealership != null && selectedDealership.getId().equals(dealership.getId())) {

                tvTitle.setTextColor(ResourceUtils.getColor(context, R.color.colorAccent));
                element.findViewById(R.id.iv_check).setVisibility(View.VISIBLE);
            }

            // Every row gets the same listener from dealershipList, so the Dealership stored in
            // the tag is what tells the rows apart.
            element.setTag(dealership);
            element.setOnClickListener(dealershipList.getClickListenerForRows());

            llParent.addView(element);
            // A separator follows every row, including the last one. The cast requires
            // layout_separator's root to be a RelativeLayout.
            llParent.addView((RelativeLayout) layoutInflater.inflate(R.layout.layout_separator, null));
        }

        // parse the view
        TypeUtils.parseViewTree(layDealershipSelector);

        DialogView.Builder dialogBuilder = new DialogView.Builder();
        // The style and bottom gravity are fixed here and do not depend on the dialog argument.
        dialogBuilder.setStyle(R.style.ErrorDialog3)
                .setView(layDealershipSelector)
                .setGravity(Gravity.BOTTOM);

        // When an existing dialog with a live underlying Dialog is passed in, its content is
        // swapped for this new view. The method still builds and returns a new DialogView that is
        // given the same view.
        if (dialog != null && dialog.getDialog() != null) {
            dialog.getDialog().setContentView(layDealershipSelector);
        }

        return dialogBuilder.build();
    }
}
