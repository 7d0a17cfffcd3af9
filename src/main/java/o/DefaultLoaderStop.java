/*
 * Subclass of BaseLoaderStop that adds only a public no-argument constructor and inherits
 * everything else.
 */
package o;

class DefaultLoaderStop extends BaseLoaderStop {
    public DefaultLoaderStop() {
    }
}
