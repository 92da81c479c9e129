/*
 * Turns condition-report JSON into lists of Android row views. GSON_INSTANCE parses the input,
 * with Question objects built by QuestionDeserializer. Each builder then inflates one layout per
 * entry, fills in text, icons and tags, and passes the row through TypeUtils.parseViewTree. The
 * list builders (getAnnouncements, getNestedTableView, getViewsForStringList) then give each row a
 * top, middle or bottom background through getBackgroundResource, based on its final position.
 * getAnnouncements also uses getDisplayString and getNestedTableView to render range and
 * multi-valued answers as nested label/value tables, so the only state shared by all methods is
 * the static Gson instance.
 */
package com.aldavex.android.core.design.crv2;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldavex.android.core.R;
import com.aldavex.android.core.models.crv2.CrV2Data;
import com.aldavex.android.core.models.crv2.MultiValuedAnswerOption;
import com.aldavex.android.core.models.crv2.Question;
import com.aldavex.android.core.models.crv2.QuestionDeserializer;
import com.aldavex.android.core.models.crv2.RangeAnswer;
import com.aldavex.android.core.models.crv2.Section;
import com.aldavex.android.core.models.crv2.TextAnswer;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.core.util.TypeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CrV2FormParser {
    private static final String TAG = "CrV2FormParser";
    /**
     * serializeNulls keeps null fields in any JSON this instance writes. The registered adapter
     * builds every Question, so the casts of question.getAnswer() in getAnnouncements need it to
     * return the answer type that matches each question type.
     */
    public static final Gson GSON_INSTANCE = new GsonBuilder().serializeNulls().registerTypeAdapter(Question.class, new QuestionDeserializer()).create();

    /**
     * Parses the JSON used for the CR for display within the application.
     *
     * @param result JSON string for the CR data.
     * @return CrV2Data object for the data displayed.
     */
    public static CrV2Data parseCrV2Template(String result) {
        // The anonymous TypeToken subclass keeps the generic type GsonResponseV2<CrV2Data> at
        // runtime, so Gson fills the envelope's data as CrV2Data and not as a map; the CR itself
        // is read from that envelope.
        Type type = new TypeToken<GsonResponseV2<CrV2Data>>() {
        }.getType();
        GsonResponseV2<CrV2Data> table = GSON_INSTANCE.fromJson(result, type);
        return table.getData();
    }

    /**
     * Deserialize JSON into Section object.
     */
    public static Section deserializeSectionObject(final String result) {
        return GSON_INSTANCE.fromJson(result, Section.class);
    }

    /**
     * Parse the section headers for the CR and returns views to display.
     *
     * @param inflater        inflater from the context in which the headers are displayed
     * @param result          JSON string for the CR data
     * @param clickListener   click listener to be attached to each view
     * @return  ArrayList of Views to be displayed
     */
    public static ArrayList<View> getSectionHeaders(LayoutInflater inflater, String result, View.OnClickListener clickListener) {
        // Get CR data
        CrV2Data crv2Data = GSON_INSTANCE.fromJson(result, CrV2Data.class);
        ArrayList<View> columns = new ArrayList<>();
        // One header row per section, in JSON order; a CR with no sections yields an empty list.
        for (Section section : crv2Data.getSections()) {
            View rowContainer = inflater.inflate(R.layout.layout_cr_header_row, null);
            View row = rowContainer.findViewById(R.id.row_item);
            // The section id goes on the clickable row itself, so the one listener shared by all
            // rows can tell from the clicked view which section it belongs to.
            row.setTag(section.getSectionId());
            ((TextView) rowContainer.findViewById(R.id.tv_row_title)).setText(section.getSectionName());
            // The flag is a nullable Boolean, so the null check comes first; the check icon is set
            // only when it is explicitly true.
            if (section.getConfirmedSection() != null && section.getConfirmedSection()) {
                ((ImageView) rowContainer.findViewById(R.id.check)).setImageResource(R.drawable.filter_check);
            }
            row.setOnClickListener(clickListener);
            TypeUtils.parseViewTree((ViewGroup) rowContainer);
            columns.add(rowContainer);
        }
        return columns;
    }

    /**
     * Parse a section object to display the questions for a segment of the CR.
     *
     * @param inflater      inflater from the context in which the headers are displayed
     * @param result        JSON string for the section.
     * @param asBlue        passed on as whether the toggle switch is shown.
     * @return list of views corresponding to the questions in this section.
     */
    public static ArrayList<View> getCrRows(LayoutInflater inflater, final String result, boolean asBlue) {
        // Unlike getSectionHeaders, the input here is a single section's JSON, and the first view
        // in the result is always that section's title card.
        Section section = GSON_INSTANCE.fromJson(result, Section.class);
        ArrayList<View> questionViewList = new ArrayList<>();
        final Context context = inflater.getContext();

        questionViewList.add(getTitleView(inflater, section));

        for (Question question : section.getQuestions()) {
            View inflatedQuestion = null;
            String type = question.getQuestionType();
            // The question type picks the input layout: TEXT, RANGE or MULTIVALUED. CrTag then
            // fills that layout from the question, and asBlue decides whether its toggle switch is
            // shown.
            switch (type) {
                case "TEXT":
                    inflatedQuestion = inflater.inflate(R.layout.layout_text_cr_input, null);
                    break;
                case "RANGE":
                    inflatedQuestion = inflater.inflate(R.layout.layout_range_cr_input, null);
                    break;
                case "MULTIVALUED":
                    inflatedQuestion = inflater.inflate(R.layout.layout_multivalued_cr_input, null);
                    break;
            }
            // Configure the tag to display proper values and colors and then add to cr list.
            CrTag.Builder.configure(inflatedQuestion).with(context).using(question).showToggleSwitch(asBlue).build();
            TypeUtils.parseViewTree((ViewGroup) inflatedQuestion);
            questionViewList.add(inflatedQuestion);
        }
        return questionViewList;
    }

    public static ArrayList<View> getCarfaxRows(LayoutInflater inflater, ArrayList<String> crAlerts) {
        ArrayList<View> alertViews = new ArrayList<>();
        // With no alerts nothing is built, not even the header card, so the caller gets an empty
        // list.
        if (crAlerts.size() > 0) {
            Context context = inflater.getContext();
            RelativeLayout card = (RelativeLayout) inflater.inflate(R.layout.condition_report_list_header, null);
            TextView title = card.findViewById(R.id.cr_header_title);
             View titleContainer = card.findViewById(R.id.cr_header_title_container);
             // The header's title container carries no tag here, while getTitleView tags its
             // container with the Section; this tells a CARFAX header apart from a section header.
             titleContainer.setTag(null);
                // The string resource is run through Html.fromHtml, so markup in it is rendered
                // rather than shown as literal tags.
                title.setText(Html.fromHtml(context.getResources().getString(R.string.carfax_alerts)));
             TypeUtils.with(context).setType(title, "Roboto-Black.ttf");
            alertViews.add(card);
            for (String carfaxString : crAlerts) {
                alertViews.add(getViewForCarfaxString(inflater, carfaxString));
            }
        }
        return alertViews;
    }

    private static View getViewForCarfaxString(LayoutInflater inflater, String carfaxString) {
        RelativeLayout card = (RelativeLayout) inflater.inflate(R.layout.carfax_string_entry, null);
        // The alert card carries no tag; it holds only the alert text.
        card.setTag(null);
        ((TextView) card.findViewById(R.id.cr_item_title)).setText(carfaxString);
        return card;
    }

    private static View getTitleView(LayoutInflater inflater, Section section) {
        final String titleText = section.getSectionName();
        RelativeLayout card = (RelativeLayout) inflater.inflate(R.layout.condition_report_list_header, null);
        TextView title = card.findViewById(R.id.cr_header_title);
        View titleContainer = card.findViewById(R.id.cr_header_title_container);
        // The Section object is stored on the container so code that reads the header later can
        // get at the whole section, not just its name.
        titleContainer.setTag(section);
        title.setText(titleText);
        TypeUtils.parseViewTree(card);
        return card;
    }

    /**
     * Builds announcement rows for the alerts and the selected questions.
     * Yellow-light rows come first, followed by all other rows.
     */
    public static ArrayList<View> getAnnouncements(LayoutInflater inflater, String result, ArrayList<String> crAlerts) {
        Context context = inflater.getContext();
        CrV2Data crv2Data = GSON_INSTANCE.fromJson(result, CrV2Data.class);
        View row;
        String item;

        String questionTitle;
        ArrayList<DisplayTuple> rowItems;
        // The row format takes three arguments: a title, a separator and a value. Every TEXT and
        // CARFAX row is built from it.
        String format = context.getResources().getString(R.string.announcement_row_format);

        ArrayList<View> yellowTagList = new ArrayList<>();
        ArrayList<View> nonYellowTagList = new ArrayList<>();
        ArrayList<View> allViews = new ArrayList<>();

        ArrayList<Section> sections = crv2Data.getSections();


        // CARFAX alerts go into the non-yellow list, so they always appear after every
        // yellow-light question row. A null alert list is skipped.
        if (crAlerts != null) {
            for (String alert : crAlerts) {
                row = inflater.inflate(R.layout.layout_announcement_row, null);
                TextView title = row.findViewById(R.id.tv_title);
                TextView value = row.findViewById(R.id.text_item);
                // The CARFAX title holds HTML for a superscript TM, which Html.fromHtml below
                // renders.
                item = String.format(format, "CARFAX<sup><small><small>TM</small></small></sup> REPORTS", ": ", alert);

                title.setVisibility(View.GONE);
                value.setText(Html.fromHtml(item));
                value.setVisibility(View.VISIBLE);
                nonYellowTagList.add(row);
            }
        }

        if (sections != null) {
            for (Section section : sections) {
                ArrayList<Question> questions = section.getQuestions();

                for (Question question : questions) {
                    String questionValue = "";
                    boolean addFlag = false;
                    String type;

                    // Only questions whose nullable selected flag is true get a row; null
                    // questions and unselected ones are skipped.
                    if (question != null && question.getSelected() != null && question.getSelected()) {

                        type = question.getQuestionType();

                        row = inflater.inflate(R.layout.layout_announcement_row, null);

                        TextView title = row.findViewById(R.id.tv_title);
                        TextView value = row.findViewById(R.id.text_item);

                        View yellowBar = row.findViewById(R.id.yellow_light_bar);
                        LinearLayout landscapeLayout = row.findViewById(R.id.container);
                        switch (type) {
                            case "TEXT":
                                TextAnswer textQuestion = (TextAnswer) question.getAnswer();
                                questionValue = textQuestion.getValue();
                                // When the answer is null or empty, both the separator and the
                                // value are blank. For example, the title "Tires" with value
                                // "Worn" gives format("Tires", ": ", "Worn"), while an empty value
                                // gives format("Tires", "", "").
                                addFlag = questionValue != null && !questionValue.equals("");

                                questionTitle = question.getQuestionTitle();


                                item = String.format(format, questionTitle, addFlag ? ": " : "", addFlag ? questionValue : "");

                                title.setVisibility(View.GONE);
                                value.setText(Html.fromHtml(item));
                                value.setVisibility(View.VISIBLE);

                                break;
                            case "RANGE":
                                RangeAnswer rangeAnswer = (RangeAnswer) question.getAnswer();
                                // The min and max values are each turned into text by
                                // getDisplayString, using the same getMaxSuffix suffix.
                                DisplayTuple min = new DisplayTuple(rangeAnswer.getMinLabel(), getDisplayString(rangeAnswer.getMinValue(), rangeAnswer.getMaxSuffix()));
                                DisplayTuple max = new DisplayTuple(rangeAnswer.getMaxLabel(), getDisplayString(rangeAnswer.getMaxValue(), rangeAnswer.getMaxSuffix()));
                                rowItems = new ArrayList<>();

                                title.setText(question.getQuestionTitle());
                                rowItems.add(min);
                                rowItems.add(max);

                                // The plain text view is hidden because the range is shown as a
                                // nested table of its min and max rows, added below the title
                                // inside the container.
                                View textItemContainer = landscapeLayout.findViewById(R.id.text_item);
                                textItemContainer.setVisibility(View.GONE);

                                View nestedTableContainer;
                                for (View v : getNestedTableView(inflater, rowItems)) {
                                    nestedTableContainer = v;
                                    landscapeLayout.addView(nestedTableContainer);
                                }
                                break;
                            case "MULTIVALUED":
                                // For this type the answer is the list of options itself, with no
                                // wrapper object.
                                ArrayList<MultiValuedAnswerOption> multiOptions = (ArrayList<MultiValuedAnswerOption>) question.getAnswer();
                                String key;
                                questionTitle = question.getQuestionTitle();
                                title.setText(questionTitle);

                                rowItems = new ArrayList<>();

                                for (MultiValuedAnswerOption option : multiOptions) {
                                    Object obd2SubValue = option.getValue();
                                    // Options whose value is null or formats to an empty string
                                    // are dropped before a table row is built.
                                    if (obd2SubValue == null || formatDataToString(obd2SubValue).equals("")) {
                                        continue;
                                    }
                                    key = question.getQuestionKey();
                                    // For OBD-II code questions the option name is left empty, so
                                    // getNestedTableView shows the code alone in bold in the title
                                    // slot.
                                    if (key.contains("obdii_codes")) {
                                        rowItems.add(new DisplayTuple("", getDisplayString(obd2SubValue, option.getSuffix())));
                                    } else {
                                        rowItems.add(new DisplayTuple(option.getDisplayName(), getDisplayString(obd2SubValue, option.getSuffix())));
                                    }
                                }

                                textItemContainer = landscapeLayout.findViewById(R.id.text_item);
                                textItemContainer.setVisibility(View.GONE);


                                for (View v : getNestedTableView(inflater, rowItems)) {
                                    nestedTableContainer = v;
                                    landscapeLayout.addView(nestedTableContainer);
                                }
                                break;
                            default:
                                break;
                        }

                        // Yellow-light rows get a visible bar and go into their own list. Other
                        // rows keep the bar INVISIBLE, not GONE, so it still takes up layout space
                        // and all rows stay aligned.
                        if (question.getYellowLight()) {
                            yellowBar.setVisibility(View.VISIBLE);
                            yellowTagList.add(row);
                        } else {
                            yellowBar.setVisibility(View.INVISIBLE);
                            nonYellowTagList.add(row);
                        }
                    }

                }
            }
        }

        // Yellow-light rows are placed before every other row, keeping their order from the
        // sections.
        for (View v : yellowTagList) {
            allViews.add(v);
        }
        for (View v : nonYellowTagList) {
            allViews.add(v);
        }

        // Backgrounds are assigned only after the final order is known, so the first row gets the
        // top curve and the last row the bottom shape.
        for (int t = 0, size = allViews.size(); t < size; t++) {
            View view = allViews.get(t);
            View backgroundView = view.findViewById(R.id.background_view);
            backgroundView.setBackgroundResource(getBackgroundResource(context, t, size));
            TypeUtils.parseViewTree((ViewGroup) view);
        }

        return allViews;
    }

    public static String appendSuffix(String stringToAppend, String stringToAppendWith) {
        // Both strings are trimmed and joined with nothing between them. For example, " 12 " and "
        // mi" give "12mi".
        stringToAppendWith = stringToAppendWith.trim();
        stringToAppend = stringToAppend.trim();
        return stringToAppendWith != null ? stringToAppend + stringToAppendWith : stringToAppend;
    }

    public static String getDisplayString(Object data, Object suffix) {
        // A null suffix becomes "", so getDisplayString(5, null) returns "5". Any other suffix
        // object is converted with String.valueOf.
        suffix = suffix == null ? "" : suffix;
        return appendSuffix(formatDataToString(data), String.valueOf(suffix));
    }

    public static final String formatDataToString(Object data) {
        String dataToSet;
        // Whole-number Doubles lose their ".0". For example, 120.0 is cast to 120, the difference
        // is 0.0, and the result is "120". For 3.5 the difference is 0.5, so the result stays
        // "3.5". Other types, including null, go through String.valueOf.
        if (data instanceof Integer) {
            dataToSet = String.valueOf((int) data);
        } else if (data instanceof Double) {
            double value = (Double) data;
            long longVal = (int) value;
            if (value - longVal == 0.0) {
                dataToSet = String.valueOf(longVal);
            } else {
                dataToSet = String.valueOf(value);
            }
        } else {
            dataToSet = String.valueOf(data);
        }
        return dataToSet;
    }

    public static ArrayList<View> getNestedTableView(LayoutInflater inflater, ArrayList<DisplayTuple> tuples) {
        Context context = inflater.getContext();
        ArrayList<View> views = new ArrayList<>();
        View row;
        DisplayTuple tuple;
        for (int i = 0, size = tuples.size(); i < size; i++) {
            tuple = tuples.get(i);
            // Tuples with a null or empty value make no row. The background index in the second
            // loop counts only the rows that were kept, so the shapes have no gaps.
            if (tuple.value != null && !"".equals(tuple.value)) {
                row = inflater.inflate(R.layout.layout_vehicle_detail, null);
                TextView title = row.findViewById(R.id.tv_detail_title);
                TextView value = row.findViewById(R.id.tv_detail_value);
                // An empty name shows the value alone, in bold in the title view, with the value
                // view hidden. The name must not be null, because isEmpty is called on it.
                if(tuple.name.isEmpty()){
                    TypeUtils.with(context).setType(title,"Roboto-Bold.ttf");
                    value.setVisibility(View.GONE);
                    title.setText(tuple.value);
                }
                else{
                    TypeUtils.with(context).setType(title,"Roboto-Regular.ttf");
                    TypeUtils.with(context).setType(value,"Roboto-Bold.ttf");
                    title.setVisibility(View.VISIBLE);
                    title.setText(tuple.name);
                    value.setText(tuple.value);
                }
                views.add(row);
            }
        }

        for (int t = 0, size = views.size(); t < size; t++) {
            View view = views.get(t);
            View backgroundView = view.findViewById(R.id.rl_vehicle_detail);
            backgroundView.setBackgroundResource(getBackgroundResource(context, t, size));
            TypeUtils.parseViewTree((ViewGroup) view);
        }

        return views;
    }

    public static ArrayList<View> getViewsForStringList(LayoutInflater inflater, String[] strings) {
        ArrayList<View> viewList = new ArrayList<>();
        Context context = inflater.getContext();
        View row;
        TextView value;
        TextView title;
        // One row per string, with the string trimmed; an empty array gives an empty list.
        for (String string : strings) {
            row = inflater.inflate(R.layout.layout_announcement_row, null);
            title = row.findViewById(R.id.tv_title);
            value = row.findViewById(R.id.text_item);
            title.setVisibility(View.GONE);
            value.setText(string.trim());
            value.setVisibility(View.VISIBLE);
            viewList.add(row);
        }

        for (int t = 0, size = viewList.size(); t < size; t++) {
            View view = viewList.get(t);
            View backgroundView = view.findViewById(R.id.background_view);
            backgroundView.setBackgroundResource(getBackgroundResource(context, t, size));
            TypeUtils.parseViewTree((ViewGroup) view);
        }

        return viewList;
    }

    /**
     * Holds the label/value pair that getNestedTableView renders. The fields are package-private
     * so that method reads them directly.
     */
    public static class DisplayTuple {
        String name;
        String value;

        public DisplayTuple(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * Picks a shape by position: index 0 always gets the top curve, even when it is the only row.
     * The last row alternates between two bottom shapes by parity, and the middle rows alternate
     * between two middle shapes. For example, with size 4, the rows get the top shape, middle1,
     * middle2 and bottom2.
     */
    private static int getBackgroundResource(Context context, int location, int size) {
        int topCurveDrawable = R.drawable.shape_vehicle_detail_top_v2;
        int middleShapeDrawable1 = R.drawable.shape_vehicle_detail_middle1;
        int middleShapeDrawable2 = R.drawable.shape_vehicle_detail_middle2;
        int middleShapeDrawable3 = R.drawable.shape_vehicle_detail_middle3;
        int middleShapeDrawable4 = R.drawable.shape_vehicle_detail_middle4;
        int bottomShapeDrawable1 = R.drawable.shape_vehicle_detail_bottom1_v2;
        int bottomShapeDrawable2 = R.drawable.shape_vehicle_detail_bottom2_v2;
        if (location == 0) return topCurveDrawable;
        // The top check runs first, so a single row (size 1, location 0) gets the top curve and
        // never a bottom shape.
        if (size - 1 == location) {
            return location % 2 == 0 ? bottomShapeDrawable1 : bottomShapeDrawable2;
        } else {
            return location % 2 == 0 ? middleShapeDrawable2 : middleShapeDrawable1;
        }
    }
}
