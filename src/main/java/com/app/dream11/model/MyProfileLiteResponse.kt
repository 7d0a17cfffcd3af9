/*
 * Pairs a MyProfile user with its UserAttributes; both fields are required.
 */
package com.app.dream11.model

data class MyProfileLiteResponse(
    val user: MyProfile,
    val userAttributes: UserAttributes
)
