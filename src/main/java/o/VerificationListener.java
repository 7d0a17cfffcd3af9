package o;

import com.appmattus.certificatetransparency.CTLogger;

/**
 * Hears each host's certificate transparency result; the served library's logger.
 */
public interface VerificationListener extends CTLogger {
}
