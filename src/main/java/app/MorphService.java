package app;

/** A service that changes one form of a shown item into another; the configured service is built with it. */
public interface MorphService {
}
