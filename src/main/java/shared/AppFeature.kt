package shared

import com.app.dream11.model.NewEvents

/** The app's own services that the React modules hand on to: event tracking. */
interface AppFeature {
    fun trackEvent(event: NewEvents)
}
