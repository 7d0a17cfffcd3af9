package app;

/** A service that reads and writes argument bundles; the configured service is built with it. */
public interface BundleService {
}
