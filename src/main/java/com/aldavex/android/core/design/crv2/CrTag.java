/*
 * Binds one form question to an inflated row view: it fills the row's titles and inputs for a
 * MULTIVALUED, TEXT or RANGE question and wires either a toggle switch or a yes/no button pair.
 * Those controls write the question's selected flag and show or hide the input section. A Builder
 * creates the instance, and the constructor runs setup once; the row stores the instance as its
 * tag, so callers later pass the same row view to isValid and getQuestion. Optional multivalued
 * rows that are not on screen wait in mOptionalViews, which is shared by the add-more button,
 * delete buttons, showEditables and getQuestion. getQuestion reports those waiting rows as null.
 * isValid marks empty required inputs with an error background.
 */
package com.aldavex.android.core.design.crv2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.aldavex.android.core.R;
import com.aldavex.android.core.models.crv2.MultiValuedAnswerOption;
import com.aldavex.android.core.models.crv2.Question;
import com.aldavex.android.core.models.crv2.RangeAnswer;
import com.aldavex.android.core.models.crv2.TextAnswer;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * State is split between the fields below and the row's views, so every method that takes a
 * rowView expects the same view that was passed to the Builder.
 */
public class CrTag {
	private final static Gson mGson = new GsonBuilder().serializeNulls().create();
	private final static String TAG = "CrTag";
	private final Question mQuestion;
	private final String mQuestionType;

	/**
	 * Yes/no button states kept in mCurrentButtonState; in button mode isValid treats UNDEFINED as
	 * not answered and fails.
	 */
	public static final int UNDEFINED = -1;
	public static final int YES = 1;
	public static final int NO = 0;

	/**
	 * Written only by setButtonState; read by isValid and getButtonState.
	 */
	private int mCurrentButtonState = UNDEFINED;
	/**
	 * Used only in toggle mode, where isValid reads it instead of mCurrentButtonState.
	 */
	private boolean mCurrentToggleButtonState = false;
	/**
	 * Copy of the question's selected flag taken in setup; null means neither yes nor no was
	 * chosen, and toggle mode turns that into false.
	 */
	private Boolean mSelected = null;

	private boolean mUseToggleSwitch = false;
	/**
	 * Detached optional rows that are not in the options container, used first-in-first-out;
	 * created lazily, so both null and empty mean nothing is waiting.
	 */
	private ArrayList<View> mOptionalViews = null;


	/**
	 * Reads the question rather than mSelected, so it reflects the latest setSelected call; a null
	 * flag counts as false.
	 */
	public boolean isSelected() {
		return mQuestion.getSelected() != null && mQuestion.getSelected();
	}


	/**
	 * Fields must be assigned before setup runs, because setup reads mQuestionType and
	 * mUseToggleSwitch.
	 */
	private CrTag(Context context, View rowView, Question question, boolean showToggleSwitch) {
		mQuestion = question;
		mQuestionType = question.getQuestionType();
		mUseToggleSwitch = showToggleSwitch;
		setup(context, rowView);
	}


	private void setup(Context context, View rowView) {
		// The context must be an Activity, or this cast throws ClassCastException.
		Activity currentActivity = (Activity) context;
		// Kept for the toggle listener, which clears focus from the whole content view before the
		// inputs are hidden.
		ViewGroup rootView = (ViewGroup) currentActivity.getWindow().getDecorView().findViewById(android.R.id.content);// cleared of focus when the toggle changes
		LayoutInflater inflater = currentActivity.getLayoutInflater();
		// Lets a holder of the row view find this instance again through getTag.
		rowView.setTag(this);// link this CrTag to the layout

		Object answer;
		Timber.d("Processing Question Type: " + mQuestion.getQuestionType());

		TextView rowTitle = (TextView) rowView.findViewById(R.id.title);
		TextView rowSubtitle = (TextView) rowView.findViewById(R.id.subtitle);
		rowTitle.setText(mQuestion.getQuestionTitle());
		rowSubtitle.setText(mQuestion.getQuestionSubTitle());

		// get required layout references.
		Switch toggle = (Switch) rowView.findViewById(R.id.toggle);
		RelativeLayout itemSelector = (RelativeLayout) rowView.findViewById(R.id.item_selector);

		// The button and toggle branches below, and the first showEditables call, all work from
		// this snapshot.
		mSelected = mQuestion.getSelected();

		// Options view form question
		switch (mQuestionType) {

			///////////////////////////
			// Multivalued questions //
			///////////////////////////
			case "MULTIVALUED":

				LinearLayout optionsContainer = (LinearLayout) rowView.findViewById(R.id.options_container);
				// For this question type the answer is expected to be a list of options; any other
				// answer type fails on this cast.
				ArrayList<MultiValuedAnswerOption> options = (ArrayList<MultiValuedAnswerOption>) mQuestion.getAnswer();
				TextView addMoreButton = (TextView) rowView.findViewById(R.id.button_addmore);

				// Add required and filled options, queue the empty optional ones
				for (MultiValuedAnswerOption option : options) {

					Timber.d("Option: " + option.getDisplayName());
					// Inflated without a parent so the row can stay detached in the queue until it
					// is added to the container.
					View optionRow = inflater.inflate(R.layout.layout_multivalued_cr_extra_2, null);
					// The tag maps the row back to its option object; getQuestion and
					// isAnswerValid read it to write values and check required flags.
					optionRow.setTag(option);
					TextView optionRowTitle = (TextView) optionRow.findViewById(R.id.rowTitle);
					EditText optionRowInput = (EditText) optionRow.findViewById(R.id.rowInput);
					String dataType = option.getType();
					// The input type is set before the text so the stored value appears under the
					// right keyboard type.
					setInputType(optionRowInput, dataType);

					// Assigning attributes for displaying
					optionRowTitle.setText(option.getDisplayName());

					// Populate placeholder
					if (isNotEmpty(option.getPlaceholder())) {
						optionRowInput.setHint(String.valueOf(option.getPlaceholder()));
					}

					// Populate value
					if (isNotEmpty(option.getValue())) {
						// formatData converts the stored value to the option's data type; for
						// example, a Double 12.7 on an "integer" option shows as "12".
						optionRowInput.setText(String.valueOf(formatData(option.getValue(), dataType)));
					}

					// Populate suffix
					if (isNotEmpty(option.getSuffix())) {
						getTextView(optionRow, R.id.rowSuffix).setText(String.valueOf(option.getSuffix()));
					}

					TypeUtils.parseViewTree((ViewGroup) optionRow);

					// The test reduces to "required or already has a value": required rows are
					// shown with no delete button, filled optional rows are shown with one, and
					// empty optional rows go to the queue.
					if (option.getRequired() || (!option.getRequired() && isNotEmpty(option.getValue()))) {
						if (!option.getRequired()) {
							setupDeleteButton(optionsContainer, optionRow, addMoreButton);
						}
						optionsContainer.addView(optionRow);
					} else {
						queueOptionalView(optionRow);
					}
				}

				// With nothing queued there is nothing to add, so the button stays gone;
				// showEditables also leaves it alone in that case.
				if (mOptionalViews == null || mOptionalViews.size() == 0) {
					addMoreButton.setVisibility(View.GONE);
				}

				// Takes the front queued row and attaches it with a delete button. This handler
				// relies on the button being visible only while the queue is non-empty, since
				// getOptionalView returns null on an empty queue. It hides the button once the
				// last row is used.
				addMoreButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						hideKeyboard(v);
						View optionView = getOptionalView();
						setupDeleteButton(optionsContainer, optionView, addMoreButton);
						if (mOptionalViews.size() == 0) {
							addMoreButton.setVisibility(View.GONE);
						}
						optionsContainer.addView(optionView);
					}
				});

				break;

			///////////////////
			// Text question //
			///////////////////
			case "TEXT":

				answer = mQuestion.getAnswer();
				// For TEXT questions the answer must be a TextAnswer, and for RANGE questions a
				// RangeAnswer, or the casts throw.
				TextAnswer textAnswer = (TextAnswer) answer;
				EditText rowInput = (EditText) rowView.findViewById(R.id.rowInput);

				if (isNotEmpty(textAnswer.getPlaceholder())) {
					rowInput.setHint(String.valueOf(textAnswer.getPlaceholder()));
				}

				if (isNotEmpty(textAnswer.getValue())) {
					rowInput.setText(String.valueOf(textAnswer.getValue()));
				}

				// mark this input as part of the toggleable section
				rowInput.setTag(R.id.toggleable_section, true);

				break;

			/////////////////////
			// Range questions //
			/////////////////////
			case "RANGE":

				answer = mQuestion.getAnswer();
				RangeAnswer rangeAnswer = (RangeAnswer) answer;
				// One data type drives both inputs' keyboard type and how their stored values are
				// formatted.
				String rangeDataType = rangeAnswer.getDataType();

				getTextView(rowView, R.id.rowTitleLow).setText(rangeAnswer.getMinLabel());
				getTextView(rowView, R.id.rowTitleHigh).setText(rangeAnswer.getMaxLabel());

				EditText minInput = (EditText) rowView.findViewById(R.id.rowMinInput);
				EditText maxInput = (EditText) rowView.findViewById(R.id.rowMaxInput);

				// Set input type
				setInputType(minInput, rangeDataType);
				setInputType(maxInput, rangeDataType);

				// Populate placeholder
				if (isNotEmpty(rangeAnswer.getMinPlaceholder())) {
					minInput.setHint(String.valueOf(rangeAnswer.getMinPlaceholder()));
				}
				if (isNotEmpty(rangeAnswer.getMaxPlaceholder())) {
					maxInput.setHint(String.valueOf(rangeAnswer.getMaxPlaceholder()));
				}

				// Populate current values
				if (isNotEmpty(rangeAnswer.getMinValue())) {
					minInput.setText(String.valueOf(formatData(rangeAnswer.getMinValue(), rangeDataType)));
				}

				if (isNotEmpty(rangeAnswer.getMaxValue())) {
					maxInput.setText(String.valueOf(formatData(rangeAnswer.getMaxValue(), rangeDataType)));
				}

				// Checking suffixes for both input
				if (isNotEmpty(rangeAnswer.getMinSuffix())) {
					getTextView(rowView, R.id.rowMinSuffix).setText(String.valueOf(rangeAnswer.getMinSuffix()));
				}

				if (isNotEmpty(rangeAnswer.getMaxSuffix())) {
					getTextView(rowView, R.id.rowMaxSuffix).setText(String.valueOf(rangeAnswer.getMaxSuffix()));
				}
				break;
		}

		// to make sure the toggleable section is visibly correct
		showEditables(rowView, mSelected);

		// If we use toggle button instead.
		if (mUseToggleSwitch) {

			// The subtitle is hidden only in toggle mode; the button layout keeps it even when
			// empty.
			if (!mQuestion.hasSubTitle()) {
				rowSubtitle.setVisibility(View.GONE);
			}

			// hide selectors
			itemSelector.setVisibility(View.GONE);

			toggle.setVisibility(View.VISIBLE);

			// A switch cannot show "unanswered", so null becomes unchecked; the question's own
			// flag is not written until the user flips the switch.
			if (mSelected == null)
				mSelected = false;

			mCurrentToggleButtonState = mSelected;
			toggle.setChecked(mSelected);

			// Focus is cleared and the keyboard hidden before the inputs are hidden, then the
			// local state and the question's flag are both updated so that isValid and getQuestion
			// agree.
			toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					rootView.clearFocus();
					hideKeyboard(buttonView);
					showEditables(rowView, isChecked);
					mCurrentToggleButtonState = isChecked;
					setSelected(isChecked);
				}
			});

		} else {

			// hide toggles
			toggle.setVisibility(View.GONE);

			itemSelector.setVisibility(View.VISIBLE);

			// set the current state of the buttons.
			Timber.d("Selected: " + mSelected);
			// A null flag leaves the buttons UNDEFINED and does not touch the question, so isValid
			// fails until the user picks yes or no.
			if (mSelected == null) { // not selected
				setButtonState(context, rowView, UNDEFINED);
			} else if (mSelected) {
				setButtonState(context, rowView, YES);
				setSelected(true);
			} else {
				setButtonState(context, rowView, NO);
				setSelected(false);
			}

			rowView.findViewById(R.id.report_yes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideKeyboard(v);
					// The clicked button's grandparent is used as the root for setButtonState, so
					// both buttons must sit two levels below a view that contains both ids.
					View view = (View) v.getParent().getParent();
					setButtonState(context, view, YES);
					showEditables(rowView, true);
					setSelected(true);
				}
			});

			rowView.findViewById(R.id.report_no).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideKeyboard(v);
					View view = (View) v.getParent().getParent();
					setButtonState(context, view, NO);
					showEditables(rowView, false);
					setSelected(false);
				}
			});
		}
	}


	/**
	 * Removes and returns the front of the queue, or null when the queue is null or empty.
	 */
	private View getOptionalView() {
		View optionalView = null;
		int queueSize = mOptionalViews == null ? 0 : mOptionalViews.size();
		if (mOptionalViews != null && queueSize > 0) {
			optionalView = mOptionalViews.get(0);
			mOptionalViews.remove(optionalView);
		}
		return optionalView;
	}


	///////////////////////
	// Data type methods //
	///////////////////////

	private static Object formatData(Object data, String dataType) {
		Object formattedData;
		if ("integer".equals(dataType)) {
			formattedData = formatDataToInteger(data);
		} else if ("decimal".equals(dataType)) {
			formattedData = formatDataToDecimal(data);
		} else {
			formattedData = String.valueOf(data);
		}
		return formattedData;
	}


	/**
	 * Queue an optional row so it can be added later
	 */
	private void queueOptionalView(View optionalRow) {
		// Appends at the back, so rows queued during setup come back in the question's option
		// order.
		if (mOptionalViews == null) {
			mOptionalViews = new ArrayList<>();
		}
		mOptionalViews.add(optionalRow);
	}


	/**
	 * Puts the row back at the front of the optional queue and removes it from the container
	 */
	private void removeOptionalViewFromUI(final ViewGroup optionsContainer, final View optionView, final View addButton) {
		// The removed row goes to the front, so the next add-more click returns that same view
		// with whatever text it still holds. The add button is shown again because the queue is
		// now non-empty.
		if (mOptionalViews == null) {
			mOptionalViews = new ArrayList<>();
		}
		mOptionalViews.add(0, optionView);
		addButton.setVisibility(View.VISIBLE);
		optionsContainer.removeView(optionView);
	}


	/**
	 * Called only for non-required rows, both in setup and when the add-more button brings a
	 * queued row back.
	 */
	private void setupDeleteButton(final ViewGroup optionsContainer, final View optionView, final View addButton) {
		// Delete button for non-required rows
		View deleteButton = optionView.findViewById(R.id.remove_button);
		deleteButton.setVisibility(View.VISIBLE);
		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard(v);
				removeOptionalViewFromUI(optionsContainer, optionView, addButton);
			}
		});
	}


	////////////////////////////
	// Private-static methods //
	////////////////////////////

	private static int formatDataToInteger(Object data) {
		int value = 0;
		if (data instanceof Integer) {
			value = (Integer) data;
		} else if (data instanceof Double) {
			value = ((Double) data).intValue();
		} else if (data instanceof String) {
			try {
				value = Integer.parseInt(String.valueOf(data));
			} catch (Exception e) {
				Timber.e(e);
			}
		}
		return value;
	}


	/**
	 * Same rules as formatDataToInteger but toward double: "3.5" gives 3.5, Integer 4 gives 4.0,
	 * and other types give 0.0.
	 */
	private static double formatDataToDecimal(Object data) {
		double value = 0;
		if (data instanceof Integer) {
			value = ((Integer) data).doubleValue();
		} else if (data instanceof Double) {
			value = (Double) data;
		} else if (data instanceof String) {
			try {
				value = Double.parseDouble(String.valueOf(data));
			} catch (Exception e) {
				Timber.e(e);
			}
		}
		return value;
	}


	/**
	 * "12" gives 12; "12.5" or "abc" is logged and gives null, so the answer gets null rather than
	 * 0.
	 */
	private static Integer parseIntegerOrNull(String value) {
		try {
			return Integer.valueOf(value);
		} catch (NumberFormatException e) {
			Timber.e(e);
			return null;
		}
	}


	/**
	 * "2.5" gives 2.5; "abc" is logged and gives null.
	 */
	private static Double parseDecimalOrNull(String value) {
		try {
			return Double.valueOf(value);
		} catch (NumberFormatException e) {
			Timber.e(e);
			return null;
		}
	}


	/**
	 * Copies the row's current input text into the question's answer objects, changing them in
	 * place, and returns the same Question instance; call it with the row view given to the
	 * Builder.
	 */
	public Question getQuestion(View rowView) {
		Object mAnswerObj = mQuestion.getAnswer();
		EditText input;
		String string = null;

		switch (mQuestionType) {

			///////////////////////////
			// Multivalued questions //
			///////////////////////////
			case "MULTIVALUED": {

				// The new list holds on-screen rows first, in container order, and then the queued
				// rows. The answer's option order can therefore change after rows are added or
				// removed.
				ArrayList<MultiValuedAnswerOption> updatedOptions = new ArrayList<>();

				ViewGroup optionsContainer = (ViewGroup) rowView.findViewById(R.id.options_container);

				for (int i = 0; i < optionsContainer.getChildCount(); i++) {
					View optionRow = optionsContainer.getChildAt(i);
					MultiValuedAnswerOption answerOption = (MultiValuedAnswerOption) optionRow.getTag();
					input = (EditText) optionRow.findViewById(R.id.rowInput);
					string = input.getText().toString();
					TextView titleTextView = (TextView) optionRow.findViewById(R.id.rowTitle);

					// An empty input is stored as null, not as 0 or as an empty string.
					// Text in a numeric row that does not parse is logged and stored as null.
					string = string.equals("") ? null : string;
					// Types are compared case-insensitively here; for a type other than the three
					// below, the option keeps its earlier value.
					if (answerOption.getType().equalsIgnoreCase("integer")) {
						answerOption.setValue(string == null ? null : parseIntegerOrNull(string));
					} else if (answerOption.getType().equalsIgnoreCase("string")) {
						answerOption.setValue(string);
					} else if (answerOption.getType().equalsIgnoreCase("decimal")) {
						answerOption.setValue(string == null ? null : parseDecimalOrNull(string));
					}
					updatedOptions.add(answerOption);
				}


				// For unfilled optional rows set them to null to tell CR
				if (mOptionalViews != null) {
					for (View view : mOptionalViews) {
						MultiValuedAnswerOption answerOption = (MultiValuedAnswerOption) view.getTag();
						answerOption.setValue(null);
						updatedOptions.add(answerOption);
					}
				}
				mQuestion.setAnswer(updatedOptions);
			}
			break;

			///////////////////
			// Text question //
			///////////////////
			case "TEXT":

				input = (EditText) rowView.findViewById(R.id.rowInput);
				string = input.getText().toString();
				// Unlike the other types, an empty TEXT input is stored as an empty string, not
				// null.
				string = string == null ? "" : string;
				((TextAnswer) mAnswerObj).setValue(string);
				break;

			/////////////////////
			// Range questions //
			/////////////////////
			case "RANGE":
				EditText inputA = (EditText) rowView.findViewById(R.id.rowMinInput);
				EditText inputB = (EditText) rowView.findViewById(R.id.rowMaxInput);
				String valueA = inputA.getText().toString();
				String valueB = inputB.getText().toString();
				// Empty inputs become null; for an "integer" range, inputs "7" and "x" give a
				// minimum of 7 and a maximum of null.
				valueA = valueA == null || valueA.equals("") ? null : valueA;
				valueB = valueB == null || valueB.equals("") ? null : valueB;

				RangeAnswer rangeAnswerObj = (RangeAnswer) mAnswerObj;
				if (rangeAnswerObj.getDataType().equalsIgnoreCase("integer")) {
					rangeAnswerObj.setMinValue(valueA == null ? null : parseIntegerOrNull(valueA));
					rangeAnswerObj.setMaxValue(valueB == null ? null : parseIntegerOrNull(valueB));
				} else if (rangeAnswerObj.getDataType().equalsIgnoreCase("string")) {
					rangeAnswerObj.setMinValue(valueA);
					rangeAnswerObj.setMaxValue(valueB);
				} else if (rangeAnswerObj.getDataType().equalsIgnoreCase("decimal")) {
					rangeAnswerObj.setMinValue(valueA == null ? null : parseDecimalOrNull(valueA));
					rangeAnswerObj.setMaxValue(valueB == null ? null : parseDecimalOrNull(valueB));
				}
				break;
		}

		return mQuestion;
	}


	/**
	 * Exact-case match; for any other data type the input keeps the input type set in its layout.
	 */
	private void setInputType(EditText editText, String dataType) {
		if (dataType.equals("integer")) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else if (dataType.equals("string")) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
		} else if (dataType.equals("decimal")) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}

	/////////////////////////////
	// Local Private Functions //
	/////////////////////////////


	private void setSelected(boolean isSelected) {
		mQuestion.setSelected(isSelected);
	}

	//////////////
	// Helpers. //
	//////////////


	private boolean isNotEmpty(String value) {
		return value != null && !value.equals("");
	}


	/**
	 * Non-string values are tested by their string form, so 0 or false count as not empty and are
	 * shown.
	 */
	private boolean isNotEmpty(Object value) {
		if (value != null) {
			return isNotEmpty(String.valueOf(value));
		}
		return false;
	}


	/**
	 * A null flag counts as hidden.
	 */
	private void setVisible(View view, Boolean visible) {
		view.setVisibility(visible == null || !visible ? View.GONE : View.VISIBLE);
	}


	private TextView getTextView(View rowView, int id) {
		return (TextView) rowView.findViewById(id);
	}


	////////////////////
	// Button states. //
	////////////////////

	private void setButtonState(Context context, View rowView, int buttonState) {
		final TextView yesButton = (TextView) rowView.findViewById(R.id.report_yes);
		final TextView noButton = (TextView) rowView.findViewById(R.id.report_no);
		switch (buttonState) {

			case CrTag.UNDEFINED:
				yesButton.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_ghost_button_right));
				noButton.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_ghost_button_left));
				yesButton.setTextColor(ResourceUtils.getColor(context, R.color.grey3));
				noButton.setTextColor(ResourceUtils.getColor(context, R.color.grey3));
				mCurrentButtonState = UNDEFINED;
				break;

			case CrTag.YES:
				yesButton.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_accent_button_right));
				noButton.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_ghost_button_left));
				yesButton.setTextColor(Color.WHITE);
				noButton.setTextColor(ResourceUtils.getColor(context, R.color.grey3));
				mCurrentButtonState = YES;
				break;


			case CrTag.NO:
				yesButton.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_ghost_button_right));
				noButton.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_grey_button_left));
				yesButton.setTextColor(ResourceUtils.getColor(context, R.color.grey3));
				noButton.setTextColor(Color.WHITE);
				mCurrentButtonState = NO;
				break;
		}
	}


	/**
	 * Hides/Shows the details of the question
	 */
	private void showEditables(View rowView, Boolean selected) {

		boolean isSelected = selected != null && selected;

		Object answer;
		String questionType = mQuestion.getQuestionType();
		switch (questionType) {
			///////////////////////////
			// Multivalued questions //
			///////////////////////////
			case "MULTIVALUED":

				LinearLayout optionsContainer = (LinearLayout) rowView.findViewById(R.id.options_container);
				TextView addMoreButton = (TextView) rowView.findViewById(R.id.button_addmore);

				setVisible(optionsContainer, isSelected);

				if (mOptionalViews != null && mOptionalViews.size() > 0) {
					setVisible(addMoreButton, isSelected);
				}
				break;

			///////////////////
			// Text question //
			///////////////////
			case "TEXT":


				answer = mQuestion.getAnswer();
				TextAnswer textAnswer = (TextAnswer) answer;
				setVisible(rowView.findViewById(R.id.rowItemText), isSelected);
				// The required hint is shown only when the section is open and the answer is
				// required.
				setVisible(rowView.findViewById(R.id.required_details_hint), isSelected && textAnswer.getRequired());

				break;

			/////////////////////
			// Range questions //
			/////////////////////
			case "RANGE":

				answer = mQuestion.getAnswer();
				RangeAnswer rangeAnswer = (RangeAnswer) answer;

				setVisible(rowView.findViewById(R.id.rowItemLow), isSelected);
				setVisible(rowView.findViewById(R.id.rowItemHigh), isSelected);
				setVisible(rowView.findViewById(R.id.required_details_hint), isSelected && rangeAnswer.getRequired());

				break;
		}
	}


	/**
	 * Serializes the question as it currently stands; edits in the inputs are included only after
	 * getQuestion has copied them in.
	 */
	public String getJson() {
		return CrV2FormParser.GSON_INSTANCE.toJson(mQuestion);
	}


	/**
	 * Check if field is required or not.
	 */
	public boolean isValid(View rowView) {
		if (mUseToggleSwitch) {
			if (mCurrentToggleButtonState) {
				return isAnswerValid(mQuestion.getAnswer(), rowView);
			} else {
				mQuestion.setSelected(false);
			}
		} else {
			if (UNDEFINED == mCurrentButtonState) {
				return false;
			} else if (YES == mCurrentButtonState) {
				return isAnswerValid(mQuestion.getAnswer(), rowView);
			}
		}
		return true;
	}


	/**
	 * Returns false when a required input is empty and paints that input's container with the
	 * error background; answers whose required flag is false always pass.
	 */
	private boolean isAnswerValid(Object mAnswerObj, View rowView) {
		EditText input;
		String string;
		boolean isAnswerValid = true;

		switch (mQuestionType) {
			///////////////////////////
			// Multivalued questions //
			///////////////////////////
			case "MULTIVALUED": {
				ArrayList<MultiValuedAnswerOption> options = (ArrayList<MultiValuedAnswerOption>) mQuestion.getAnswer();
				LinearLayout optionsContainer = (LinearLayout) rowView.findViewById(R.id.options_container);
				// Only rows in the container are checked, so queued rows never block validation.
				// The loop stops at the first empty required row.
				for (int i = 0; i < optionsContainer.getChildCount(); i++) {
					View optionRow = optionsContainer.getChildAt(i);
					MultiValuedAnswerOption answerOption = (MultiValuedAnswerOption) optionRow.getTag();
					input = (EditText) optionRow.findViewById(R.id.rowInput);
					string = input.getText().toString();
					View container = optionRow.findViewById(R.id.rowInputContainer);
					// Each checked row is reset first, so an error from an earlier check clears
					// once the row is filled.
					setErrorState(container, false);
					if (answerOption.getRequired() && (string == null || string.equals(""))) {
						setErrorState(container, true);
						isAnswerValid = false;
						break;
					}
				}
			}
			break;

			///////////////////
			// Text question //
			///////////////////
			case "TEXT":

				TextAnswer textAnswer = (TextAnswer) mAnswerObj;
				if (textAnswer.getRequired()) {
					input = (EditText) rowView.findViewById(R.id.rowInput);
					string = input.getText().toString();
					setErrorState(input, false);
					if (string == null || string.equals("")) {
						setErrorState(input, true);
						isAnswerValid = false;
					}
				}
				break;

			/////////////////////
			// Range questions //
			/////////////////////
			case "RANGE":
				RangeAnswer rangeAnswer = (RangeAnswer) mAnswerObj;

				if (rangeAnswer.getRequired()) {
					EditText inputA = (EditText) rowView.findViewById(R.id.rowMinInput);
					EditText inputB = (EditText) rowView.findViewById(R.id.rowMaxInput);
					String valueA = inputA.getText().toString();
					String valueB = inputB.getText().toString();

					View containerA = rowView.findViewById(R.id.rowMinInputContainer);
					View containerB = rowView.findViewById(R.id.rowMaxInputContainer);

					setErrorState(containerA, false);
					setErrorState(containerB, false);
					// Only the first empty side is flagged: if both are empty, only the minimum
					// container is marked, and the maximum is checked on a later call.
					if (valueA == null || valueA.equals("")) {
						setErrorState(containerA, true);
						isAnswerValid = false;
					} else if (valueB == null || valueB.equals("")) {
						setErrorState(containerB, true);
						isAnswerValid = false;
					}
				}
				break;
		}
		return isAnswerValid;
	}


	/**
	 * Swaps the whole background drawable; false restores the normal input background.
	 */
	private void setErrorState(View view, boolean status) {
		if (status) {
			view.setBackgroundResource(R.drawable.error_edittext_bg);
		} else {
			view.setBackgroundResource(R.drawable.proxy_input_bg);
		}
	}


	/**
	 * Uses the focused view's window token; with no focus, a new View is created just to supply a
	 * token.
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		//Find the currently focused view, so we can grab the correct window token from it.
		View view = activity.getCurrentFocus();
		//If no view currently has focus, create a new one, just so we can grab a window token from it
		if (view == null) {
			view = new View(activity);
		}
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Hides the keyboard for the window that holds the given view, which is why the click handlers
	 * pass the clicked view.
	 */
	public static void hideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}


	/**
	 * One of UNDEFINED, YES or NO; it stays UNDEFINED in toggle mode.
	 */
	public int getButtonState() {
		return mCurrentButtonState;
	}


	/**
	 * isValid reads this flag to pick which state decides validity; the views were already set up
	 * from the value given to the Builder.
	 */
	public void useToggleSwitch(boolean useToggleSwitch) {
		mUseToggleSwitch = useToggleSwitch;
	}

	///////////////
	// Builders. //
	///////////////
	public static class Builder {
		private View _view;
		private Question _question;
		private Context _context;
		private boolean _useToggle;


		private Builder() {
		}


		static public Builder configure(View view) {
			Builder builder = new Builder();
			builder._view = view;
			return builder;
		}


		public Builder showToggleSwitch(boolean toggleSwitch) {
			_useToggle = toggleSwitch;
			return this;
		}


		public Builder using(Question question) {
			_question = question;
			return this;
		}


		public Builder with(Context context) {
			_context = context;
			return this;
		}


		/**
		 * The CrTag is built and bound to the view here: setup runs inside the constructor and
		 * sets the view's tag.
		 */
		public CrTag build() {
			return new CrTag(_context, _view, _question, _useToggle);
		}
	}

}
