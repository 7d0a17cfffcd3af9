/*
 * Declares a session lifecycle to start, stop, restore, clear and flush, with overloads carrying
 * extra data such as names, screen details, an Intent or a Bundle; what each call does is left to
 * implementations.
 */
package app;

import android.content.Intent;
import android.os.Bundle;

public interface SessionController {
    void start();

    void start(String name);

    void start(String name, String previousScreenVisible, String identifier);

    void start(ScreenInfo screen);

    void stop();

    void stop(String name, String screen, String initialDisplay);

    void stop(boolean appVisible, SessionContext context);

    void restore();

    void restore(Intent intent, Bundle extras);

    void clear();

    void clear(String name);

    void flush();

    void flush(Bundle extras);

    void flush(String name);
}
