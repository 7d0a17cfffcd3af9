package app;

/** A service that supplies the entries a configured service lists; the configured service is built with it. */
public interface EntryService {
}
