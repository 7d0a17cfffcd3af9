/*
 * Text view that applies LinkTransformationMethod to its text and passes touches on spannable text
 * to LinkTouchMovementMethod, and whose onUrlClicked and onUrlSelected calls are forwarded to an
 * optional OnLinkClickListener as click and long-click events. This setup runs only from the
 * attribute constructor.
 */
package com.app.dream11.ui

import android.content.Context
import android.text.Spannable
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import common.LinkTouchMovementMethod
import common.LinkTransformationMethod
import common.R

/**
 * "Linkifies" urls inside its text and gives you a
 * simple click listener.
 */
class LinkableCustomTextView: CustomTextView, DreamUrlSpan.UrlClickListener {
    private var linkClickListener: OnLinkClickListener? = null
    /**
     * Read once, when setupTextView builds the transformation, so a later setUnderlineLinks call
     * changes nothing until setupTextView runs again.
     */
    private var underlineLinks = true

    interface OnLinkClickListener {
        fun onUrlLinkClicked(url: String)
        fun onUrlLinkLongClicked(url: String)
    }

    constructor(context: Context): super(context) {}

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinkableCustomTextView)
        // recycle runs in finally so the TypedArray is released even if reading it throws.
        try {
            // Index 0 of the LinkableCustomTextView styleable, which defaults to true when the
            // attribute is absent.
            underlineLinks = typedArray.getBoolean(0, true)
        } finally {
            typedArray.recycle()
        }
        setupTextView()
    }

    fun setOnLinkClickListener(listener: OnLinkClickListener?) {
        linkClickListener = listener
    }

    fun setUnderlineLinks(shouldUnderline: Boolean) {
        underlineLinks = shouldUnderline
    }

    fun setupTextView() {
        isFocusableInTouchMode = true
        setTextIsSelectable(true)

        setTransformationMethod(LinkTransformationMethod(this, underlineLinks) as TransformationMethod)
        setMovementMethod(LinkTouchMovementMethod.getInstance())
    }

    // Hands touches on spannable text to the movement method
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Text that is not spannable returns false, so the touch is not consumed and no link can
        // be hit.
        return if (text is Spannable) {
            movementMethod.onTouchEvent(this as TextView, text as Spannable, event)
        } else {
            false
        }
    }

    override fun onUrlClicked(url: String) {
        if (linkClickListener != null) {
            linkClickListener!!.onUrlLinkClicked(url)
        }
    }

    override fun onUrlSelected(url: String) {
        if (linkClickListener != null) {
            linkClickListener!!.onUrlLinkLongClicked(url)
        }
    }
}
