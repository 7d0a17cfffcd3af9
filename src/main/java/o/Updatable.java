/*
 * Declares a single update callback with no arguments or result.
 */
package o;

interface Updatable
{
    void update();
}
