/*
 * Collapses an Ior<A, A> into one A. A lone side is returned unchanged, while Both joins left and
 * right with the Semigroup's combine.
 */
package o

import arrow.core.Ior as ICustomTabsService
import arrow.typeclasses.Semigroup as getSessionInfo

fun <A> getSessionInfo<A>.repeatModeSessionMapper(): (ICustomTabsService<A, A>) -> A {
    return {
        when (it) {
            is ICustomTabsService.Left -> identity(it.value)

            is ICustomTabsService.Right -> identity(it.value)

            is ICustomTabsService.Both -> it.leftValue.combine(it.rightValue)

        }
    }
}
