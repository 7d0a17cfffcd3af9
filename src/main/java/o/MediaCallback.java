/*
 * Interface that extends IMediaControllerCallback and declares no members of its own.
 */
package o;

public interface MediaCallback extends IMediaControllerCallback {
}
