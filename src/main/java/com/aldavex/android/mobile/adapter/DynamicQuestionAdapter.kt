/*
 * Shows a list of DynamicQuestion items as RecyclerView rows, with one kind of input or report
 * view per question subtype. getViewType maps each subtype to a ViewType ordinal.
 * onCreateViewHolder builds the component and holder that match that ordinal, and renderItem hands
 * the item to the holder's render, which casts it back to its subtype and copies its fields into
 * the view. User input goes back out through DynamicQuestionAction callbacks. The two ordinal
 * mappings must stay in step, because a mismatch makes a holder cast an item of a different
 * subtype and throw.
 */
package com.aldavex.android.mobile.adapter

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.AcvBlackBookComponent
import com.aldavex.android.core.design.AcvInspectionSummaryComponent
import com.aldavex.android.core.design.AcvMarketReportComponent
import com.aldavex.android.core.design.AcvMarketSweetSpotComponent
import com.aldavex.android.core.design.MarketWithSweetSpotData
import com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent
import com.aldavex.android.core.design.dropdown.setClickToSelectHint
import com.aldavex.android.core.design.dropdown.setClickToSelectText
import com.aldavex.android.core.design.input.ACVBooleanInputComponent
import com.aldavex.android.core.design.input.ACVPositiveNegativeButtonInput
import com.aldavex.android.core.design.input.ACVTextInputFloatingLabel
import com.aldavex.android.core.design.input.setInputErrorText
import com.aldavex.android.core.design.input.setInputHint
import com.aldavex.android.core.design.input.setInputText
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.viewmodels.runsheet.AcvMarketReportQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.AcvMarketSweetSpotReportQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.BlackbookReportQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.BooleanQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.CustomDynamicQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.DividerDecorationQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.IntQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.MultiSelectQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.PositiveNegativeQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.SingleSelectQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.StringQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.SummaryQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion.TitleDecorationQuestion

import timber.log.Timber

/**
 * Rows are built in code rather than from layouts, except the divider. Most holders get the value
 * of listener that was set when they were created, so assigning a new listener later only reaches
 * holders created after that.
 */
class DynamicQuestionAdapter(
    var listener: DynamicQuestionAction?,
) : AbstractListAdapter<DynamicQuestion, DynamicQuestionAdapter.DynamicQuestionItemVH>() {

    /**
     * Only the ordinals are used, as the Int view type passed between getViewType and
     * onCreateViewHolder. Reordering the entries changes the numbers but keeps both sides
     * consistent. UNKNOWN is the fallback for custom questions with no matching component.
     */
    enum class ViewType {
        STRING,
        SINGLE_SELECT,
        BOOL,
        INT,
        POSITIVE_NEGATIVE,
        MULTI_SELECT,
        ACV_REPORT,
        ACV_MARKET_SWEET_SPOT_REPORT,
        BLACKBOOK_REPORT,
        SUMMARY,
        TITLE,
        DIVIDER,
        UNKNOWN,
    }

    /**
     * The outer when is an expression with no else, so it must cover every DynamicQuestion
     * subtype. CustomDynamicQuestion is split again by its concrete class. A custom subtype not
     * listed here becomes UNKNOWN and is shown as an empty TextView.
     */
    override fun getViewType(item: DynamicQuestion, position: Int): Int {
        return when (item) {
            is BooleanQuestion -> ViewType.BOOL.ordinal
            is StringQuestion -> ViewType.STRING.ordinal
            is SingleSelectQuestion -> ViewType.SINGLE_SELECT.ordinal
            is IntQuestion -> ViewType.INT.ordinal
            is PositiveNegativeQuestion -> ViewType.POSITIVE_NEGATIVE.ordinal
            is MultiSelectQuestion -> ViewType.MULTI_SELECT.ordinal
            is SummaryQuestion -> ViewType.SUMMARY.ordinal
            is TitleDecorationQuestion -> ViewType.TITLE.ordinal
            is DividerDecorationQuestion -> ViewType.DIVIDER.ordinal
            is CustomDynamicQuestion -> when (item) {
                is AcvMarketReportQuestion -> ViewType.ACV_REPORT.ordinal
                is AcvMarketSweetSpotReportQuestion -> ViewType.ACV_MARKET_SWEET_SPOT_REPORT.ordinal
                is BlackbookReportQuestion -> ViewType.BLACKBOOK_REPORT.ordinal
                else -> ViewType.UNKNOWN.ordinal
            }
        }
    }

    /**
     * Derives the item id from the hash of the question id, so equal ids give equal values. Two
     * different ids whose hashes collide also share a value.
     */
    override fun getIdForItem(item: DynamicQuestion): Long = item.id.hashCode().toLong()

    /**
     * All per-type binding lives in the holders, so this only forwards the call.
     */
    override fun renderItem(holder: DynamicQuestionItemVH, position: Int, item: DynamicQuestion) {
        holder.render(position, item)
    }

    /**
     * The inflater is used only by the divider branch. Every other view is constructed directly
     * from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicQuestionItemVH {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewType.STRING.ordinal -> {
                val stringView = ACVTextInputFloatingLabel(parent.context)
                // This anonymous watcher reads the adapter's listener property each time text
                // changes, so it follows later reassignments, unlike the listener passed to the
                // holder.
                val afterTextChangedWatcher = object : AfterTextChangedWatcher() {
                    override fun textHasChanged(text: String, question: DynamicQuestion) {
                        listener?.textChanged(text, question)
                    }
                }
                StringDynamicQuestionVH(stringView, afterTextChangedWatcher, listener)
            }
            ViewType.INT.ordinal -> {
                val stringView = ACVTextInputFloatingLabel(parent.context)
                val afterTextChangedWatcher = object : AfterTextChangedWatcher() {
                    override fun textHasChanged(text: String, question: DynamicQuestion) {
                        // toInt throws on empty text, on non-digit characters and on values
                        // outside the Int range, for example "" or "3000000000". Those cases are
                        // logged and the listener is not called, so the last valid value is the
                        // only one reported.
                        try {
                            listener?.intChanged(text.toInt(), question)
                        } catch (e: Exception) {
                            Timber.e("Unable to cast new int value for quest: ${question.id}")
                        }
                    }
                }
                // The Int holder gets no listener, so its only outgoing path is this watcher's
                // intChanged call.
                IntDynamicQuestionVH(stringView, afterTextChangedWatcher)
            }
            ViewType.SINGLE_SELECT.ordinal -> {
                val singleSelectView = ACVClickToSelectComponent(parent.context)
                SingleSelectDynamicQuestionVH(singleSelectView, listener)
            }
            ViewType.BOOL.ordinal -> {
                val boolSelectView = ACVBooleanInputComponent(parent.context)
                BooleanDynamicQuestionVH(boolSelectView, listener)
            }
            ViewType.POSITIVE_NEGATIVE.ordinal -> {
                val positiveNegativeView = ACVPositiveNegativeButtonInput(parent.context)
                PositiveNegativeDynamicQuestionVH(positiveNegativeView, listener)
            }
            ViewType.MULTI_SELECT.ordinal -> {
                val multiSelectedView = ACVClickToSelectComponent(parent.context)
                MultiSelectDynamicQuestionVH(multiSelectedView, listener)
            }
            ViewType.ACV_REPORT.ordinal -> {
                val acvReportComponent = AcvMarketReportComponent(parent.context)
                AcvReportQuestionVH(acvReportComponent, listener)
            }
            ViewType.BLACKBOOK_REPORT.ordinal -> {
                val blackbookComponent = AcvBlackBookComponent(parent.context)
                AcvBlackbookQuestionVH(blackbookComponent)
            }
            ViewType.SUMMARY.ordinal -> {
                val inspectionSummaryComponent = AcvInspectionSummaryComponent(parent.context)
                SummaryQuestionVH(inspectionSummaryComponent, listener)
            }
            ViewType.TITLE.ordinal -> {
                // The title row is a plain TextView. Its look comes entirely from the
                // SectionQuestionTitle style applied here.
                val titleDecorationView = TextView(parent.context).apply {
                    setTextAppearance(R.style.SectionQuestionTitle)
                }

                TitleDynamicQuestionVH(titleDecorationView)
            }
            ViewType.DIVIDER.ordinal -> {
                // attachToRoot is false because RecyclerView attaches the row itself. Passing
                // parent still lets the layout's params be resolved against it.
                val dividerDecorationView = inflater.inflate(
                    R.layout.acv_list_divider_component,
                    parent,
                    false,
                )
                DividerDecorationDynamicQuestionVH(dividerDecorationView)
            }
            ViewType.ACV_MARKET_SWEET_SPOT_REPORT.ordinal -> {
                val acvMarketSweetSpotReportComponent = AcvMarketSweetSpotComponent(parent.context)
                AcvMarketSweetSpotReportQuestionVH(acvMarketSweetSpotReportComponent, listener)
            }
            else -> {
                val unknownQuestionView = TextView(parent.context)
                DynamicQuestionUnknownVH(unknownQuestionView)
            }
        }
    }

    /**
     * Holders are reused for different StringQuestion items, so render sets every property on each
     * bind instead of relying on values left from an earlier item.
     */
    class StringDynamicQuestionVH(
        private val view: ACVTextInputFloatingLabel,
        private val watcher: AfterTextChangedWatcher,
        private val listener: DynamicQuestionAction?,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as StringQuestion
            // The input type is set in both branches, so a reused row that showed an all-caps
            // question doesn't keep that mode for the next one.
            if (question.allCaps) {
                view.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            } else {
                view.setInputType(InputType.TYPE_CLASS_TEXT)
            }
            view.setCharacterCount(question.characterCount)
            view.setInputText(question.text)
            view.setInputHint(question.hint)
            view.setInputErrorText(question.error)
            view.isEnabled(question.isEnabled)
            view.setTitle(question.title, question.isOptional)
            view.setDescription(question.description)
            // The watcher gets the new text and question before it is attached as the change
            // listener, so its callbacks carry the question now bound to this row.
            watcher.setInitialValue(question.text)
            watcher.setQuestion(question)
            view.setTextChangeListener(watcher)

            // Clicking the right button reports the question through the listener captured when
            // the holder was created, not through the text watcher.
            view.setRightButton(question.rightButton) { listener?.clicked(question) }
        }
    }

    /**
     * Shares its component type and watcher class with the string row. It also passes the view and
     * the currency flag into the watcher, and sets no description and no right button.
     */
    class IntDynamicQuestionVH(
        private val view: ACVTextInputFloatingLabel,
        private val watcher: AfterTextChangedWatcher,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            // Number input is set on every bind, even though all rows of this view type use it.
            view.setInputType(InputType.TYPE_CLASS_NUMBER)
            val question = item as IntQuestion
            view.setCharacterCount(question.characterCount)
            view.setInputText(question.text)
            view.setInputHint(question.hint)
            view.setInputErrorText(question.error)
            view.isEnabled(question.isEnabled)
            view.setTitle(question.title, question.isOptional)
            watcher.setView(view)
            watcher.setIsCurrency(question.isCurrency)
            watcher.setInitialValue(question.text)
            watcher.setQuestion(question)
            view.setTextChangeListener(watcher)
        }
    }

    /**
     * Opens no picker itself: a tap only reports the question through clicked, and whatever picks
     * the value must update the item so it is drawn again.
     */
    class SingleSelectDynamicQuestionVH(
        private val view: ACVClickToSelectComponent,
        private val listener: DynamicQuestionAction?,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as SingleSelectQuestion
            view.setClickToSelectHint(question.hint)
            view.setClickToSelectText(question.text)
            view.isEnabled(question.isEnabled)
            view.setTitle(question.title)
            view.setInputErrorText(question.error)
            view.setDrawableEndIcon(question.drawableEnd)

            view.setOnClickListener {
                listener?.clicked(question)
            }

            // Both branches set the subtext visibility, so a reused row whose new question has no
            // subtext hides text left from the previous one.
            question.subtext?.let {
                view.setSubTextVisible(true)
                view.setSubText(question.subtext)
            } ?: run { view.setSubTextVisible(false) }
        }
    }

    /**
     * A checkbox-style row whose checked state comes from question.isSelected on each bind.
     */
    class BooleanDynamicQuestionVH(
        private val view: ACVBooleanInputComponent,
        private val listener: DynamicQuestionAction?,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as BooleanQuestion
            view.setEnabled(question.isEnabled)
            view.setDescription(item.title)
            view.setError(item.error)
            view.isSelected(question.isSelected)
            // The listener is replaced on every bind, so toggles report the item currently shown
            // rather than the one first bound to this holder.
            view.setOnCheckedChangeListener { _, isChecked ->
                listener?.boolStateChanged(isChecked, item)
            }
        }
    }

    /**
     * A two-option row whose highlighted options come from the positiveSelected and
     * negativeSelected flags.
     */
    class PositiveNegativeDynamicQuestionVH(
        private val view: ACVPositiveNegativeButtonInput,
        private val listener: DynamicQuestionAction?,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as PositiveNegativeQuestion
            view.setTitle(question.title)
            view.setDescription(question.description)
            view.setOptional(question.isOptional)
            view.setOptionsText(question.positiveText, question.negativeText)
            view.setSelection(question.positiveSelected, question.negativeSelected)
            view.setErrorText(question.error)
            // A fresh listener object replaces the previous one on each bind. onOptionSelected
            // forwards the chosen Boolean with the current question.
            view.listener = object :
                ACVPositiveNegativeButtonInput.PositiveNegativeInputListener {
                override fun onOptionSelected(value: Boolean) {
                    listener?.positiveNegativeStateChange(value, question)
                }

                override fun advantageTermsAndConditionsClicked() {
                }
            }
        }
    }

    /**
     * Same click-to-select component and click path as the single-select row. It sets no subtext
     * and no end drawable, so those stay at whatever state the component starts with.
     */
    class MultiSelectDynamicQuestionVH(
        private val view: ACVClickToSelectComponent,
        private val listener: DynamicQuestionAction?,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as MultiSelectQuestion
            view.setClickToSelectHint(question.hint)
            view.setClickToSelectText(question.text)
            view.isEnabled(question.isEnabled)
            view.setTitle(question.title)
            view.setInputErrorText(question.error)

            view.setOnClickListener {
                listener?.clicked(question)
            }
        }
    }

    /**
     * Shows only the price-range text taken from detailsSubtitle. The whole row reports a click on
     * the item.
     */
    class AcvReportQuestionVH(
        private val view: AcvMarketReportComponent,
        private val listener: DynamicQuestionAction?,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as AcvMarketReportQuestion

            view.setPriceRange(question.detailsSubtitle)

            view.setOnClickListener {
                listener?.clicked(item)
            }
        }
    }

    /**
     * Display-only row. It takes no listener, so taps are not reported.
     */
    class AcvBlackbookQuestionVH(
        private val view: AcvBlackBookComponent,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as BlackbookReportQuestion

            view.setPrices(question.rough, question.average, question.clean)
        }
    }

    /**
     * Passes the title and the list of values to the summary component in one call, and reports
     * taps on the whole row.
     */
    class SummaryQuestionVH(
        private val view: AcvInspectionSummaryComponent,
        private val listener: DynamicQuestionAction?,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as SummaryQuestion

            view.setSummaryItems(question.title, question.values)

            view.setOnClickListener {
                listener?.clicked(item)
            }
        }
    }

    /**
     * Gathers the five sweet-spot fields into one MarketWithSweetSpotData value, so the component
     * receives them together rather than through separate setters.
     */
    class AcvMarketSweetSpotReportQuestionVH(
        private val view: AcvMarketSweetSpotComponent,
        private val listener: DynamicQuestionAction?,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {
            val question = item as AcvMarketSweetSpotReportQuestion

            val marketWithSweetSpotData = MarketWithSweetSpotData(
                title = question.detailsTitle,
                subtitle = question.detailsSubtitle,
                high = question.highValue,
                low = question.lowValue,
                sweetSpot = question.sweetSpot,
            )

            view.setData(marketWithSweetSpotData)

            view.setOnClickListener {
                listener?.clicked(item)
            }
        }
    }

    /**
     * Uses as? so an item of another subtype sets the text to null instead of throwing.
     */
    class TitleDynamicQuestionVH(
        private val textView: TextView,
    ) : DynamicQuestionItemVH(textView) {
        override fun render(position: Int, item: DynamicQuestion) {
            textView.text = (item as? TitleDecorationQuestion)?.title
        }
    }

    /**
     * The divider has no per-item data, so binding leaves the inflated view as it is.
     */
    class DividerDecorationDynamicQuestionVH(
        view: View,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {

        }
    }

    /**
     * Paired with the UNKNOWN fallback, so an unmatched question shows as an empty TextView.
     */
    class DynamicQuestionUnknownVH(
        view: View,
    ) : DynamicQuestionItemVH(view) {
        override fun render(position: Int, item: DynamicQuestion) {

        }
    }

    /**
     * Common base that lets the adapter call render without knowing the concrete holder. Each
     * subclass casts the item to the subtype its view type guarantees.
     */
    abstract class DynamicQuestionItemVH(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        abstract fun render(position: Int, item: DynamicQuestion)
    }
}
