/*
 * Pairs the condition-report screen with its presenter. The presenter walks the sections and calls
 * the View methods to append header and question rows in order.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.models.crv2.Section;

import java.util.ArrayList;

public interface ConditionReportContract {
    interface View {
        void addTitleView(final String title);
        void addQuestionView(final String questionName, final String displayValue, final boolean isSelected);
        void addQuestionTable(final String questionName, final ArrayList<CrV2FormParser.DisplayTuple> displayedAnswers, final boolean isSelected);
    }

    interface Presenter {
        void parseCr(final ArrayList<Section> sections);
    }
}
