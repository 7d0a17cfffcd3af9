/*
 * The five types a stored value can be read back as.
 */
package com.app.dream11.core.device.store.database

/** The type a stored value is read back as; the stores parse numbers back from their text. */
enum class ValueType {
    BOOLEAN,
    INT,
    FLOAT,
    STRING,
    LONG
}
