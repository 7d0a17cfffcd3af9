package o;

/**
 * The source property of an analytics event under the name the chat and group events give it;
 * the same value as Source.
 */
public interface EventSource extends Source {
}
