/*
 * A React Native native module registered under NAME, which getName also returns, so JavaScript
 * finds it by that same string. It reaches the app's features through a lazily built AppFeature
 * and adds shared chat properties to analytics events.
 */
package com.app.dream11.react

import com.app.dream11.chat.models.ChatType
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import o.ModuleName
import shared.AppFeature

/** The app's bridge module: JavaScript's way to the app's features. */
@ModuleName(name = Dream11ReactBridge.NAME)
class Dream11ReactBridge(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    /**
     * Built on first access by AppFeatureProvider and reused after that; Kotlin's lazy
     * synchronizes that first build by default.
     */
    val appFeature: AppFeature by lazy(AppFeatureProvider)

    companion object {
        const val NAME = "Dream11ReactBridge"
    }

    override fun getName(): String = NAME

    /** The chat's details that each chat event from JavaScript's screens carries. */
    fun addCommonEvents(
        event: NewEvents, groupId: String, isAdmin: Boolean, position: Int, source: String, isDirect: Boolean, contestId: String?
    ) {
        event.addProperty("channelUrl", groupId)
        // Direct chats are tagged with the name of ChatType.DM, and all others with GROUP_CHAT's.
        event.addProperty("channel_custom_type", if (isDirect) ChatType.DM.name else ChatType.GROUP_CHAT.name)
        event.addProperty("isAdmin", isAdmin)
        event.addProperty("position", position)
        event.addProperty("source", source)
        // Added only when non-null, so events with a null contestId carry no contestId key.
        contestId?.let { event.addProperty("contestId", it) }
    }
}
