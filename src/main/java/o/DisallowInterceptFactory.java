/*
 * ElementCombiner that merges any number of elements by passing the whole argument array to a new
 * CompositeElement.
 */
package o;

public final class DisallowInterceptFactory implements ElementCombiner {
    @Override
    public Element combine(Element... elements) {
        return new CompositeElement(elements);
    }
}
