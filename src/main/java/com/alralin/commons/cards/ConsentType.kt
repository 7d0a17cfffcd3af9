/*
 * Plain three-value enum, carrying no data or behaviour of its own.
 */
package com.alralin.commons.cards

/** The user's consent to keep a card (tokenised) for later payments. */
enum class ConsentType {
    NONE,
    IMPLICIT,
    EXPLICIT
}
