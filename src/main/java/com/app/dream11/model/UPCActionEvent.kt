/*
 * Immutable single-field data holder carrying an action event name.
 */
package com.app.dream11.model

data class UPCActionEvent(val name: String)
