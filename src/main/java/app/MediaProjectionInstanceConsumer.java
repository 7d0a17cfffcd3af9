/*
 * Callback that receives a MediaProjectionInstance, usable as a lambda.
 */
package app;

@FunctionalInterface
public interface MediaProjectionInstanceConsumer {
    void accept(MediaProjectionInstance mediaProjectionInstance);
}
