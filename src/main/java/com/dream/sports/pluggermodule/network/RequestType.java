/*
 * Two request kinds, declared as bare constants with no path or payload attached.
 */
package com.dream.sports.pluggermodule.network;

/** The calls a module makes to its server. */
public enum RequestType {
    POST_EVENTS,
    EVENTS_CLIENT_CONFIG
}
