/*
 * Supplies a ResourcesWrapper through a single getter.
 */
package o;

public interface ResourcesProvider {
   ResourcesWrapper getResources();
}
