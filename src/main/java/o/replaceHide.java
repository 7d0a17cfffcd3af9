package o;

/**
 * State type of which setPrimaryItem is the shared "Active" instance.
 */
interface replaceHide {
}
