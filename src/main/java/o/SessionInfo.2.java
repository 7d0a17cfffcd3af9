/*
 * Pairs a setNavOptions descriptor with a payload and converts between that pair and a two-element
 * sequence. The private constructor reads element 0 as the descriptor and element 1 as the
 * payload, and HaptikSDK$e writes them back in that same order, so both directions must keep these
 * positions aligned.
 */
package o;

public class SessionInfo extends MediaBrowserServiceCompat$MediaBrowserServiceImplApi23$1 {
    private final setNavOptions descriptor;
    private final MediaBrowserServiceCompat$MediaBrowserServiceImplBase payload;

    private SessionInfo(sendProgressUpdate map) {
        descriptor = setNavOptions.Instrument(map.InstrumentAction(0));
        payload = MediaBrowserServiceCompat$MediaBrowserServiceImplBase.InstrumentAction(map.InstrumentAction(1));
    }

    public SessionInfo(setNavOptions descriptor, byte[] payload) {
        this.descriptor = descriptor;
        // Raw bytes are passed through getChangePayload.InstrumentAction and wrapped in
        // VolumeProviderCompat$2 before being stored as the payload.
        this.payload = new VolumeProviderCompat$2(getChangePayload.InstrumentAction(payload));
    }

    /**
     * An existing SessionInfo is returned as is, null yields null, and anything else goes through
     * sendProgressUpdate.Instrument before parsing.
     */
    public static SessionInfo from(Object object) {
        if (object instanceof SessionInfo) {
            return (SessionInfo) object;
        }
        if (object != null) {
            return new SessionInfo(sendProgressUpdate.Instrument(object));
        }
        return null;
    }

    public setNavOptions descriptor() {
        return descriptor;
    }

    @Override
    public MediaBrowserServiceCompat$MediaBrowserServiceImplBase$2 HaptikSDK$e() {
        // The capacity of 2 matches the two entries added below.
        notifyChildrenChangedForFramework b = new notifyChildrenChangedForFramework(2);

        b.Instrument(descriptor);
        b.Instrument(payload);
        return new NotificationCompat$Api21Impl(b);
    }

    public byte[] toBytes() {
        return getChangePayload.InstrumentAction(payload.ah$b());
    }
}
