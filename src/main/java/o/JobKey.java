package o;

/**
 * The key a load job is registered under; equal keys name the same load.
 */
public interface JobKey {
}
