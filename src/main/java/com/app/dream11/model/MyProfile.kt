/*
 * Holds one UserInfo value, under a property named with a capital letter.
 */
package com.app.dream11.model

data class MyProfile(
    val UserInfo: UserInfo,
)
