/*
 * Immutable holder for one search tag's name, compared by value.
 */
package com.app.dream11.chat.viewmodels

data class SearchTagVM(val tagName: String)
