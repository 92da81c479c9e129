/*
 * Turns the report's sections into view rows in document order. For each section it requests a
 * header, then chooses a row for each question by its type string. MULTIVALUED and RANGE questions
 * become tables of label/value pairs, but only when the question is selected. TEXT questions
 * become single rows, and any other type is skipped.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.core.arch.presenter.BasePresenter;
import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.models.crv2.MultiValuedAnswerOption;
import com.aldavex.android.core.models.crv2.Question;
import com.aldavex.android.core.models.crv2.RangeAnswer;
import com.aldavex.android.core.models.crv2.Section;
import com.aldavex.android.core.models.crv2.TextAnswer;

import java.util.ArrayList;

import javax.inject.Inject;

public class ConditionReportPresenter extends BasePresenter<ConditionReportContract.View> implements ConditionReportContract.Presenter {

    @Inject
    public ConditionReportPresenter() {

    }

    @Override
    public void parseCr(final ArrayList<Section> sections) {
        // The view is fetched once and must already be attached, since every row is added through
        // it.
        final ConditionReportContract.View view = getView();

        for (final Section section : sections) {
            view.addTitleView(section.getSectionName());
            final ArrayList<Question> questions = section.getQuestions();

            for (final Question question : questions) {
                final String questionType = question.getQuestionType();
                final boolean isSelected = question.getSelected();

                switch (questionType) {
                    case "MULTIVALUED":
                        // The answer object is cast to the class that matches the question type.
                        final ArrayList<MultiValuedAnswerOption> answers = (ArrayList<MultiValuedAnswerOption>) question.getAnswer();
                        ArrayList<CrV2FormParser.DisplayTuple> tuples = null;

                        // An unselected question keeps tuples null, so its row shows "no" with no
                        // nested answers.
                        if (isSelected) {
                            tuples = new ArrayList<>();

                            for (final MultiValuedAnswerOption answer : answers) {
                                // Options without a value are dropped. For example, three options
                                // with one null value give two rows.
                                if (answer.getValue() != null) {
                                    tuples.add(new CrV2FormParser.DisplayTuple(answer.getDisplayName(), CrV2FormParser.getDisplayString(answer.getValue(), answer.getSuffix())));
                                }
                            }
                        }

                        view.addQuestionTable(question.getQuestionTitle(), tuples, isSelected);

                        break;

                    case "RANGE":
                        final RangeAnswer rangeAnswer = (RangeAnswer) question.getAnswer();
                        // The tuples variable is shared across the switch cases, so it is reset
                        // here before reuse.
                        tuples = null;

                        if (isSelected) {
                            tuples = new ArrayList<>();
                            final String minVal = CrV2FormParser.getDisplayString(rangeAnswer.getMinValue(), rangeAnswer.getMinSuffix());
                            final String maxVal = CrV2FormParser.getDisplayString(rangeAnswer.getMaxValue(), rangeAnswer.getMaxSuffix());
                            // Adds the minimum row, then the maximum row. Each row pairs a label
                            // with its value and suffix as formatted by getDisplayString.
                            tuples.add(new CrV2FormParser.DisplayTuple(rangeAnswer.getMinLabel(), minVal));
                            tuples.add(new CrV2FormParser.DisplayTuple(rangeAnswer.getMaxLabel(), maxVal));
                        }

                        view.addQuestionTable(question.getQuestionTitle(), tuples, isSelected);

                        break;

                    case "TEXT":
                        final TextAnswer textAnswer = (TextAnswer) question.getAnswer();

                        // The text is passed even for unselected questions, and the view shows it
                        // whenever it is non-empty.
                        view.addQuestionView(question.getQuestionTitle(), textAnswer.getValue(), question.getSelected());
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
