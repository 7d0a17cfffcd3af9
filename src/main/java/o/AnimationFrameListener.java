/*
 * Marker interface that adds no members to its parent listener type.
 */
package o;

public interface AnimationFrameListener extends DrawerLayout$SimpleDrawerListener {
}
