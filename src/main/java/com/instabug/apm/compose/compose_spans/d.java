/*
 * Three void calls: a() and b() take nothing, and a(enabled) takes one flag.
 */
package com.instabug.apm.compose.compose_spans;

/**
 * Turns composable span capture on and off: a() registers the listener at start, a(enabled) is
 * the app's switch, b() follows a change of the feature's configuration.
 */
public interface d {
    void a();

    void a(boolean enabled);

    void b();
}
