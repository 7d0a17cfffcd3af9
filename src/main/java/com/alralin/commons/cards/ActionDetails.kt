/*
 * Groups six nullable fields: an image URL, header text, two string lists, and an info link with
 * its text.
 */
package com.alralin.commons.cards

data class ActionDetails(
        val imageUrl : String?,
        val headerText : String?,
        val longMessages : ArrayList<String>?,
        val descriptionPointers : ArrayList<String>?,
        val infoLink : String?,
        val infoLinkText : String?
)
