package o;

/**
 * One cue of a subtitle, as updateSpinnerState hands them out. FixedListSource only names the type.
 */
public class onSetBackgroundDrawable {
}
