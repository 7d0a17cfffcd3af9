/*
 * Card category enum with a lenient parser: "credit" gives CREDIT, null or "prepaid" gives
 * UNKNOWN.
 */
package com.alralin.commons.cards

enum class CardCategoryEnum {
    CREDIT,
    DEBIT,
    UNKNOWN;

    companion object {
        /** Raw values are matched ignoring case; anything else is UNKNOWN. */
        @JvmStatic
        fun getObject(rawValue: String?): CardCategoryEnum =
            values().firstOrNull { it.name.equals(rawValue, ignoreCase = true) } ?: UNKNOWN
    }
}
