/*
 * Contract for a DRM backend, which Factory creates for a scheme UUID. Sessions are identified by
 * the byte arrays that openSession returns, and those arrays are passed back to closeSession,
 * createMediaCrypto, restoreKeys, queryKeyStatus and the listener setters. Key and provisioning
 * exchanges each have two halves: a request object that carries payload bytes and a default server
 * URL, and a method that takes the server's reply bytes. getKeyRequest and provideKeyResponse can
 * throw NotProvisionedException, which means the provisioning exchange has to be completed first.
 */
package o;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import com.fentavio.storyly.exoplayer2.common.drm.DrmInitData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface DrmBackend {

    public interface Factory {
        DrmBackend createDrmBackend(UUID uuid);
    }

    /**
     * Both fields are final, and getData returns the same array the constructor received, not a
     * copy.
     */
    public static final class LicenseRequest {

        private final byte[] data;
        private final String defaultUrl;

        public LicenseRequest(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }

        public byte[] getData() {
            return this.data;
        }

        public String getDefaultUrl() {
            return this.defaultUrl;
        }
    }

    public interface OnEventListener {
        void onEvent(byte[] sessionId, int event);
    }

    /**
     * Same shape as LicenseRequest, but used for the device provisioning exchange.
     */
    public static final class ProvisionRequest {

        private final byte[] data;
        private final String defaultUrl;

        public ProvisionRequest(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }

        public byte[] getData() {
            return this.data;
        }

        public String getDefaultUrl() {
            return this.defaultUrl;
        }
    }

    void closeSession(byte[] sessionId);

    LicenseRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeData, int keyType, HashMap<String, String> parameters) throws NotProvisionedException;

    ProvisionRequest getProvisionRequest();

    int getState();

    MediaCryptoHandle createMediaCrypto(byte[] sessionId) throws MediaCryptoException;

    void setOnEventListener(OnEventListener onEventListener);

    void setKeyStatusListener(byte[] sessionId, KeyStatusListener listener);

    boolean requiresSecureDecoder(byte[] sessionId, String mimeType);

    Map<String, String> queryKeyStatus(byte[] sessionId);

    byte[] openSession() throws MediaDrmException;

    byte[] provideKeyResponse(byte[] scope, byte[] response) throws NotProvisionedException, DeniedByServerException;

    void provideProvisionResponse(byte[] response) throws DeniedByServerException;

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void release();
}
