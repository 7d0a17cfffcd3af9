package o;

/**
 * Base type of RetainedFragmentBase; it declares no members.
 */
class FragmentManagerState {
}
