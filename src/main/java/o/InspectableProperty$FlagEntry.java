package o;

/**
 * The app's logout state, made on first request.
 */
public class InspectableProperty$FlagEntry implements getLastVerticalMeasureSpec {
}
