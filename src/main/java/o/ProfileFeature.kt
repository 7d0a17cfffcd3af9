/*
 * Builds one analytics event per call and hands it to the AppFeature, which defaults to a new
 * AppFeatureImpl and can be replaced through the constructor.
 */
package o

import com.app.dream11.model.NewEvents
import shared.AppFeature

/** The profile feature: the profile's message action is tracked as an app event with the profile's details. */
class ProfileFeature(private val appFeature: AppFeature = AppFeatureImpl()) {

    fun track(
            source: String,
            errorMessage: String,
            userId: Long,
            section: String,
            teamId: Int,
            messageStatus: String,
            entityName: String,
            title: String
    ) {
        // Every argument is added on every call under its own key, so empty strings and zeros are
        // sent as they are, not left out.
        appFeature.trackEvent(NewEvents(EVENT_NAME)
                .addProperty("source", source)
                .addProperty("errorMessage", errorMessage)
                .addProperty("userId", userId)
                .addProperty("section", section)
                .addProperty("teamId", teamId)
                .addProperty("messageStatus", messageStatus)
                .addProperty("entityName", entityName)
                .addProperty("title", title))
    }

    companion object {
        /**
         * Every event this class sends carries this name, so analytics queries filter on it.
         */
        const val EVENT_NAME = "ProfileMessageClicked"
    }
}
