package o;

/**
 * The binding that a HolderProvider hands out; it declares no members of its own.
 */
interface HolderBinding {
}
