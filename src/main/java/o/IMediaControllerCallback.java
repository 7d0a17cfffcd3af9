package o;

/**
 * Base type of the media controller callbacks (MediaCallback); it declares no members.
 */
public interface IMediaControllerCallback {
}
