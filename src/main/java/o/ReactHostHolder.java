package o;

import shared.UserLogHost;

/** The application that holds the React host; React screens log their lifecycle to it. */
public interface ReactHostHolder extends UserLogHost {
}
