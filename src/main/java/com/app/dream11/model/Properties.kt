/*
 * Named property with an enabled flag; either value may be null.
 */
package com.app.dream11.model

data class Properties(
    val propertyName: String?,
    val enabled: Boolean?
)
