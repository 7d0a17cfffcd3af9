/*
 * Three getters that describe one reaction popup; both sizes are plain ints.
 */
package o

import common.Reaction

/** What a reaction popup shows: its reactions, the size of each, and the padding around them. */
interface ReactionConfig {
    fun reactions(): List<Reaction>

    fun reactionSize(): Int

    fun popupPadding(): Int
}
