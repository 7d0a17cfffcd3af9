package app;

/** A service that holds the implementation a configured service runs on; the configured service is built with it. */
public interface ImplementationService {
}
