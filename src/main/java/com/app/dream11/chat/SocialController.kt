/*
 * Reads the Giphy key and chat background from the signup data of the SignupDataStore instance,
 * fetched once on first access.
 */
package com.app.dream11.chat

import common.SignupDataStore
import common.SocialFeatureConfig

class SocialController {

    val socialFeature: SocialFeatureConfig by lazy {
        SignupDataStore.getInstance().signupData
    }

    fun getGiphyConfigKey(): String {
        return socialFeature.giphyKey
    }

    fun getChatBackgroundImage(): String {
        return socialFeature.chatBackground
    }
}
