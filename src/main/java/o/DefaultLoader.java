/*
 * Concrete loader that adds nothing to BaseLoader except a public no-argument constructor.
 */
package o;

class DefaultLoader extends BaseLoader {
    public DefaultLoader() {}
}
