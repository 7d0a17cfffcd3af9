/*
 * Performs the DRM key request for a scheme UUID and the provisioning request, returning raw
 * response bytes or throwing MediaDrmCallbackException.
 */
package o;

import com.fentavio.storyly.exoplayer2.core.drm.MediaDrmCallbackException;

import java.util.UUID;

public interface DrmCallback
{
    byte[] executeSchemeRequest(final UUID p0, final DrmBackend.LicenseRequest p1) throws MediaDrmCallbackException;
    
    byte[] executeRequest(final DrmBackend.ProvisionRequest p0) throws MediaDrmCallbackException;
}
