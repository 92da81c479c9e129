/*
 * A padded card that shows a title above one styled text block built from question items. Each
 * item that has both a title and a description becomes an uppercased bold title line followed by a
 * description line, both in the question text colour. setSummaryItems rebuilds the whole block on
 * every call, so earlier items never carry over.
 */
package com.aldavex.android.core.design

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvInspectionSummaryComponentBinding
import java.util.Locale

class AcvInspectionSummaryComponent @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: AcvInspectionSummaryComponentBinding =
    AcvInspectionSummaryComponentBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Read once at construction and reused for every span.
   */
  private val textColor = ContextCompat.getColor(context, R.color.question_text_color)

  init {
    layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    background = AppCompatResources
      .getDrawable(
        context,
        R.drawable.dynamic_questions_field_bg
      )
    val padding = context.resources.getDimensionPixelSize(
      R.dimen.summary_question_padding
    )
    // Bottom padding stays at zero, while the other three sides share the dimension.
    setPadding(padding, padding, padding, 0)

  }

  @SuppressLint("SetTextI18n")
  fun setSummaryItems(title: String?, values: List<SummaryQuestionItem>) {
    binding.summaryTitle.text = title
    val spannableBuilder = SpannableStringBuilder()

    values.forEach {
      // Separates item blocks with a blank line, because the previous item already ends with a
      // newline. This runs before the null checks, so a skipped item still adds one. For items A,
      // B with no description, and C, two empty lines end up between A and C.
      if (spannableBuilder.isNotEmpty()) spannableBuilder.append("\n")

      // Items missing either a title or a description are skipped
      it.title?.let { item ->
        it.desc?.let { desc ->
          val summaryTitle = SpannableString(item.uppercase(Locale.ROOT)).apply {
            // Spans use the uppercased string's own length, which can differ from the original's
            // for some characters.
            setSpan(ForegroundColorSpan(textColor), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, 0)
          }
          // The description gets the colour only, not bold, which sets it apart from the title.
          val summaryDescription = SpannableString(desc).apply {
            setSpan(ForegroundColorSpan(textColor), 0, this.length, 0)
          }

          // Each item adds title, newline, description and newline; for example, title "tires"
          // with desc "Good" gives "TIRES\nGood\n".
          spannableBuilder.append(summaryTitle)
            .append("\n")
            .append(summaryDescription)
            .append("\n")
        }
      }
    }

    // The SPANNABLE buffer type keeps the colour and bold spans on the shown text. An empty list,
    // or one where every item is skipped, leaves the description empty.
    binding.sumaryDesc.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
  }
}
