package app;

/** A service that tells whether a feature can be used; the configured service is built with it. */
public interface UsabilityService {
}
