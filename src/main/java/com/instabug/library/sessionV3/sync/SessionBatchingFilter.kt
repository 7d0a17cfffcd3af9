/*
 * Defines a filter type over session ids, plus two fixed filters that keep every id or none.
 */
package com.instabug.library.sessionV3.sync

/**
 * Picks, from the ids of stored sessions, those whose data is ready to be sent.
 */
typealias SessionBatchingFilter = (List<String>) -> List<String>

val allFilter: SessionBatchingFilter = { it }

val noneFilter: SessionBatchingFilter = { emptyList() }
