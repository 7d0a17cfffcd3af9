package o;

import com.appmattus.certificatetransparency.cache.DiskCache;

/**
 * Where the raw log list is kept between runs; the served library's disk cache.
 */
public interface VerificationStrategy extends DiskCache {
}
