/*
 * The settings block runs on the new adapter before create returns it, so sizes and padding are
 * set first.
 */
package common

import android.content.Context

/** Builds a reaction popup's adapter for the given reactions, then applies the caller's settings. */
object ReactionPopupFactory {
    fun create(context: Context, reactions: List<Reaction>, settings: ReactionsAdapter.() -> Unit): ReactionsAdapter =
        ReactionsAdapter(context, reactions).apply(settings)
}
