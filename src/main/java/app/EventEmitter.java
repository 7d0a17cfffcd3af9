/*
 * A generic two-argument function whose result type R is chosen by the listening side.
 */
package app;

/**
 * Hands an event, by name and payload, to the side that listens (the JS runtime for the MQTT
 * sessions).
 */
public interface EventEmitter<N, P, R> {
    R invoke(N name, P payload);
}
