package com.app.dream11.model;

/**
 * The event list that the client config's "dh_wrapper" entry carries under its "type" key.
 */
public final class EventsList {
}
