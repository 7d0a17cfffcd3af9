/*
 * Marker subtype of ItemSource that adds no members of its own.
 */
package o;

public interface QueueItemSource<F> extends ItemSource<F>
{
}
