/*
 * Value type whose equality and hash depend only on the held NavGraph. Two instances with equal
 * graphs, or with both graphs null, compare equal.
 */
package o;

public class DeepLink extends NavDeepLinkDslBuilder
{
    private NavGraph graph;
    
    protected DeepLink() {
        super(false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof DeepLink)) {
            return false;
        }
        final NavGraph other = ((DeepLink)o).getGraph();
        // Null-safe comparison: a null graph matches only another null graph.
        return this.graph == null ? other == null : this.graph.equals(other);
    }
    
    public NavGraph getGraph() {
        return this.graph;
    }
    
    @Override
    public int hashCode() {
        final NavGraph graph = this.graph;
        int hashCode;
        // A null graph hashes to 0, which keeps hashCode consistent with equals treating two null
        // graphs as equal.
        if (graph != null) {
            hashCode = graph.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
}
