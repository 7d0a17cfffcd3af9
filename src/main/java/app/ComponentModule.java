/*
 * Each method makes one dependency: the root, one derived from it, the module dependency, and the
 * combination of the last two.
 */
package app;

/**
 * What a scoped component is built from: how each of its dependencies is made.
 */
interface ComponentModule {
    Object root();

    Object derived(Object root);

    Object moduleDependency();

    Object combined(Object derived, Object moduleDependency);
}
