package app;

/**
 * The experiments service that the app component binds.
 */
public interface HideOnScrollFactory extends o.ExperimentService {
}
