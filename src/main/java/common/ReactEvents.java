/*
 * Adds nothing; callers reach Payload and MapPayload through this name.
 */
package common;

/**
 * ReactEvent under the name the video picker reads its payload types by.
 */
public final class ReactEvents extends ReactEvent {
    private ReactEvents() {
    }
}
