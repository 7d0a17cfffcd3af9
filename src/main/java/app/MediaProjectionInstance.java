package app;

/**
 * A screen-capture session handed to a MediaProjectionInstanceConsumer.
 */
public interface MediaProjectionInstance {
}
