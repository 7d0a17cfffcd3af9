/*
 * Empty subclass of FragmentManagerState that adds only a public no-argument constructor.
 */
package o;

class RetainedFragmentBase extends FragmentManagerState {
    public RetainedFragmentBase() {
    }
}
