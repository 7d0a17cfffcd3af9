/*
 * Wraps a single non-null token string and nothing else.
 */
package com.app.dream11.model

data class Meta(
    val token: String,
)
