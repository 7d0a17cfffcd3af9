/*
 * Serves the popup's settings through ReactionConfig: the list given at construction, itemWidth as
 * the reaction size, and popupPadding. Sizes and padding stay 0 until a caller, such as
 * ReactionPopupFactory's settings block, sets them.
 */
package common

import android.content.Context
import o.ReactionConfig

/** The reaction popup's settings: its reactions, each item's size and the padding around them. */
class ReactionsAdapter(val context: Context, private val reactions: List<Reaction>) : ReactionConfig {
    var itemWidth = 0
    var itemHeight = 0
    var popupPadding = 0
    var isAnimated = true
    var cancelable = true

    override fun reactions(): List<Reaction> = reactions

    override fun reactionSize(): Int = itemWidth

    override fun popupPadding(): Int = popupPadding
}
