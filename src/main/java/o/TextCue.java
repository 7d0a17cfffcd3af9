package o;

/**
 * One cue of text shown at a time of the media.
 */
public interface TextCue {
}
