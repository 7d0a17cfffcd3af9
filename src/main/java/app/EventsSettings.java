package app;

/** The events module's switches, as events.EventsConfig holds them. */
public interface EventsSettings {
}
