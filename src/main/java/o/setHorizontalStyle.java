/*
 * Ad-session monitor built on the Conviva legacy player monitor. createSession opens an ad session
 * when no session id or player state manager is set yet, and passes the content monitor's session
 * id when one exists. Cleanup runs the base monitor cleanup before the ad-specific cleanup hook.
 */
package o;

import com.conviva.api.ConvivaException;
import com.conviva.sdk.ConvivaLegacyPlayerMonitor;

public class setHorizontalStyle extends ConvivaLegacyPlayerMonitor {
    public setHorizontalStyle(setHorizontalAlign mContext, calcCenters listener) {
        super(mContext, listener);
    }


    @Override
    public void createSession() {
        int sessionId;
        // Without a Conviva client no session can be created, so the call does nothing.
        if (mClient == null) {
            return;
        }
        // -2 means no session has been created yet
        if (internalSessionId == -2 && playerStateManagerAPI == null) {
            // The content monitor's internal session id is handed to createAdSession; -2 is passed
            // instead when there is no content monitor.
            ConvivaLegacyPlayerMonitor monitor = (ConvivaLegacyPlayerMonitor) getContentPlayerMonitor();
            if (monitor != null) {
                sessionId = monitor.internalSessionId;
            } else {
                sessionId = -2;
            }
            try {
                // The state manager is obtained and wired to this monitor first, because
                // createAdSession receives that same manager.
                playerStateManagerAPI = this.mClient.getPlayerStateManager();
                onPlayerInfoChanged();
                this.playerStateManagerAPI.setClientMeasureInterface(this);
                this.internalSessionId = this.mClient.createAdSession(sessionId, this.contentMetadata, this.playerStateManagerAPI, "4.0.20 ");
            } catch (ConvivaException e) {
            }
        }
    }

    @Override // com.conviva.sdk.ConvivaLegacyPlayerMonitor
    public void cleanupPlayerMonitor() {
        super.cleanupPlayerMonitor();
        // Base cleanup runs before the ad-specific cleanup hook.
        onAdPlayerMonitorCleanUp();
    }
}
