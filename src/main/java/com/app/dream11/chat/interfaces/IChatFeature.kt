package com.app.dream11.chat.interfaces

import o.unregisterObserver
import shared.ChatFeature

/** The app's chat feature: it hears the chat's flow state and logs the user out of chat. */
interface IChatFeature : ChatFeature {
    /** Emits true once the user is logged out of chat. */
    fun logoutFromChat(): unregisterObserver<Boolean>
}
