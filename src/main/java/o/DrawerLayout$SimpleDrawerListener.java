package o;

/**
 * Root of the drawer listeners (AnimationFrameListener); it declares no members.
 */
public interface DrawerLayout$SimpleDrawerListener {
}
