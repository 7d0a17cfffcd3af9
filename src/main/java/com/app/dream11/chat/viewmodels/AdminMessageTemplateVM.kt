/*
 * Wraps an admin message template for data binding. The init block copies the title, subtitle and
 * icon URL from the template and builds a styled CTA text. The getters then derive visibility, top
 * margins and backgrounds from those copied fields and from the automatic-contest flag. A CTA
 * click hands the template's CTA path to the listener passed in.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.app.dream11.chat.models.AdminMessageTemplate
import com.app.dream11Pro.R
import o.ResourceProvider
import common.TextSpec

class AdminMessageTemplateVM(
        private val resourceProvider: ResourceProvider, val isAutomaticContestAdminMessage: Boolean = false, val adminMessageTemplate: AdminMessageTemplate, private val onClickListener: (String) -> Unit) : BaseObservable() {
    var title: String?
    var subtitle: String?
    var iconUrl: String?
    var cta: CharSequence? = null

    init {
        title = adminMessageTemplate.title
        subtitle = adminMessageTemplate.subtitle
        iconUrl = adminMessageTemplate.icon
        adminMessageTemplate.cta?.let {
            val ctaText = it.text
            // One style span covers the whole CTA text, e.g. "Join" gets a span from 0 to 4; when
            // the template has no CTA, cta stays null and getShouldShowCta hides it.
            cta = resourceProvider.styleText(ctaText, listOf(TextSpec(ctaText, 0, ctaText.length, null, null, null, true)))
        }
    }

    /**
     * Does nothing when the template has no CTA or the CTA has no path.
     */
    val onCtaClicked: () -> Unit = {
        adminMessageTemplate.cta?.path?.let { onClickListener(it) }
    }

    fun getTitleTopMargin(): Float = if (getShouldShowIcon()) resourceProvider.getDimension(R.dimen.dp_8) else resourceProvider.getDimension(R.dimen.dp_4)

    /**
     * The larger margin applies only when an icon shows with no title above, e.g. icon plus blank
     * title gives dp_8, while icon plus title gives dp_4.
     */
    fun getSubtitleTopMargin(): Float = if (getShouldShowIcon() && !getShouldShowTitle()) resourceProvider.getDimension(R.dimen.dp_8) else resourceProvider.getDimension(R.dimen.dp_4)

    /**
     * A null or blank icon URL hides the icon, which also switches both margins above.
     */
    fun getShouldShowIcon(): Boolean = iconUrl?.let { !it.isBlank() } ?: false

    fun getBackground(): Drawable? {
        return if (isAutomaticContestAdminMessage) resourceProvider.getDrawable(R.drawable.rounded_corner_8dp_solid_border_colour_highlightlightest) else resourceProvider.getDrawable(R.drawable.solid_brand_color_10_border_brad_color_20_8dp_radius)
    }

    fun getInfoIconBackground(): Drawable? {
        return if (isAutomaticContestAdminMessage) resourceProvider.getDrawable(R.drawable.solid_yellow_color_10_circle) else resourceProvider.getDrawable(R.drawable.solid_brand_color_10_circle)
    }

    fun getShouldShowTitle(): Boolean = title?.let { !it.isBlank() } ?: false

    fun getShouldShowSubtitle(): Boolean = subtitle?.let { !it.isBlank() } ?: false

    /**
     * Hidden when the template had no CTA or its text is blank.
     */
    fun getShouldShowCta(): Boolean = cta != null && cta?.let { !it.isBlank() } ?: false
}
