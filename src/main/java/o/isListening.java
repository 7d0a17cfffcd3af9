package o;

/**
 * The core component: the app-wide graph that the service component is built on.
 */
public interface isListening extends app.Listening {
}
