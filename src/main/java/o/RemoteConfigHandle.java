package o;

/**
 * The remote config component that the performance monitor reads its remote settings from.
 */
public interface RemoteConfigHandle {
}
