/*
 * Renders a card-saving consent block: a message with an optional tappable know-more link and an
 * optional checkbox, inside a parent whose background and text colours can be overridden. The view
 * starts hidden. setConsentData then sets the visibility of the block and the checkbox from the
 * consent type and flow, presets the checkbox, builds the spanned message and applies colours, in
 * that order. Checkbox taps and know-more taps both go to the single listener set through
 * setOnKnowMoreTextClickListener, and reset returns the view to its hidden, unchecked state.
 */
package com.alralin.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentData
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.isValidColor
import com.google.android.material.checkbox.MaterialCheckBox

import core.R

internal class CardConsentView : ConstraintLayout {
    private lateinit var cbConsentBox: MaterialCheckBox
    private lateinit var parentView: View
    private lateinit var tvConsentMessage: TextView
    private var knowMoreTextClickListener: OnKnowMoreTextClickListener? = null

    interface OnKnowMoreTextClickListener {
        fun onKnowMoreTextClick()
        fun onConsentChecked(consented: Boolean)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Every constructor calls this, so the three child views are bound before any other method
     * touches them. LinkMovementMethod is what lets the ClickableSpan in the message receive taps.
     */
    fun initView(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_card_consent, this, true)
        parentView = rootView.findViewById(R.id.clConsentParent)
        cbConsentBox = rootView.findViewById(R.id.cbSaveCardConsent)
        tvConsentMessage = rootView.findViewById(R.id.tvConsentMessage)
        tvConsentMessage.movementMethod = LinkMovementMethod.getInstance()
        // The block stays hidden until setConsentData decides to show it.
        visibility = View.GONE
        // An OnClickListener fires only on user taps, so setCheckBox and reset change the state
        // without notifying the listener. isChecked is read after the toggle, so it gives the new
        // value.
        cbConsentBox.setOnClickListener { knowMoreTextClickListener?.onConsentChecked(cbConsentBox.isChecked) }
    }

    fun isConsentChecked(): Boolean = cbConsentBox.isChecked

    fun setCheckBox(isChecked: Boolean) {
        cbConsentBox.isChecked = isChecked
    }



    /**
     * Example cases: EXPLICIT in SAVED_CARD shows the block and the checkbox; EXPLICIT in ADD_CARD
     * shows the block without the checkbox; NONE in SAVED_CARD hides everything. setConsentMessage
     * can still hide the view afterwards when it builds no text.
     */
    fun setConsentData(consentData: ConsentData, flow : CardConsentFlowEnum) {
        if (consentData.consentType != ConsentType.NONE) {
            visibility = View.VISIBLE
            if (consentData.consentType == ConsentType.EXPLICIT && flow != CardConsentFlowEnum.ADD_CARD) {
                cbConsentBox.visibility = View.VISIBLE
            } else {
                cbConsentBox.visibility = View.GONE
            }
        } else {
            if(flow == CardConsentFlowEnum.SAVED_CARD){
                visibility = View.GONE
            }else{
                cbConsentBox.visibility = View.GONE
                visibility = View.VISIBLE
            }
        }

        // This is applied even when the checkbox is hidden, so isConsentChecked reports
        // preSelectConsent in that case.
        setCheckBox(consentData.preSelectConsent)

        setConsentMessage(consentData, flow)

        applyColors(consentData.backgroundColor.orEmpty(), consentData.textColor.orEmpty())
        invalidate()
    }

    /**
     * Colours are all-or-nothing: if either string fails isValidColor, neither is applied. The
     * background is tinted only when it is a GradientDrawable; otherwise only the text colour
     * changes.
     */
    private fun applyColors(backgroundColor: String, textColor: String) {
        if (backgroundColor.isValidColor() && textColor.isValidColor()) {
            if (parentView.background is GradientDrawable) {
                val drawable = parentView.background as GradientDrawable
                drawable.setColor(Color.parseColor(backgroundColor))
            }
            tvConsentMessage.setTextColor(Color.parseColor(textColor))
        }
    }

    /**
     * For NONE, ADD_CARD uses disableMessage, ADD_CARD_AND_PAY uses consentMessage, and any other
     * flow adds no text. For every other type consentMessage is used.
     */
    private fun setConsentMessage(consentData: ConsentData, cardConsentFlow: CardConsentFlowEnum) {
        val knowMore: String
        val initialText = StringBuilder()

        if(consentData.consentType == ConsentType.NONE){
            if(cardConsentFlow == CardConsentFlowEnum.ADD_CARD){
                initialText.append(consentData.disableMessage.orEmpty())
            }else if(cardConsentFlow == CardConsentFlowEnum.ADD_CARD_AND_PAY){
                initialText.append(consentData.consentMessage.orEmpty())
            }
        }else{
            if (!consentData.consentMessage.isNullOrEmpty()) {
                initialText.append(consentData.consentMessage)
            }
        }

        if (initialText.isNotEmpty()) {
            // When tokenisationKnowMoreData is null, knowMore stays empty and no link text is
            // appended or spanned.
            knowMore = if (consentData.tokenisationKnowMoreData == null) {
                ""
            } else {
                resources.getString(R.string.dpay_know_more).also { knowMoreText ->
                    initialText.append("\n")
                    // The trailing space matters because the span offsets below count back from
                    // one character before the end of the message.
                    initialText.append("$knowMoreText ")
                }
            }

            var message = initialText.toString()

            // Only NONE messages get the note prefix. It is added before the link spans are
            // placed, and those spans are measured from the end, so the prefix does not shift
            // them.
            val spannableStringBuilder = if(consentData.consentType == ConsentType.NONE){
                message = "${resources.getString(R.string.dpay_note_str)} $message"
                // Bold the leading note label
                SpannableStringBuilder(message).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }else{
                SpannableStringBuilder(message)
            }


            if (knowMore.isNotEmpty()) {
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        knowMoreTextClickListener?.onKnowMoreTextClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // consentData.textColor is applied only when it is a valid colour string;
                        // otherwise the link keeps its default colour.
                        val linkColor = consentData.textColor.orEmpty()
                        if (linkColor.isValidColor()) {
                            ds.color = Color.parseColor(linkColor)
                        }
                        ds.isUnderlineText = true
                    }
                }
                // The know-more text sits at the end, followed by one trailing space
                message.apply {
                    // Example: with message "Save card\nKnow more " (length 20) and knowMore "Know
                    // more" (length 9), the span runs from 19 - 9 = 10 to 19. That covers exactly
                    // the link words and excludes the final space.
                    spannableStringBuilder.setSpan(
                        clickSpan,
                        length.dec() - knowMore.length,
                        length.dec(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A plain UnderlineSpan over the same range keeps the link text underlined.
                    spannableStringBuilder.setSpan(
                        UnderlineSpan(),
                        length.dec() - knowMore.length,
                        length.dec(),
                        0
                    )
                }
            }
            tvConsentMessage.text = spannableStringBuilder
        } else {
            // Reached for NONE in flows other than ADD_CARD and ADD_CARD_AND_PAY, or when the
            // chosen message is null or empty.
            visibility = View.GONE
        }
    }

    /**
     * Hides the block and the checkbox and clears the check without calling the listener.
     */
    fun reset() {
        visibility = View.GONE
        cbConsentBox.isChecked = false
        cbConsentBox.visibility = View.GONE
    }

    fun setOnKnowMoreTextClickListener(listener: OnKnowMoreTextClickListener) {
        knowMoreTextClickListener = listener
    }
}
