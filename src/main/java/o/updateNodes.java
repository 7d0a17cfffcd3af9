/*
 * Immutable holder for one interpolatePathDataNode, built through Builder.
 */
package o;

public final class updateNodes {
  private final interpolatePathDataNode node;

  static {
    // Builds and discards one instance when the class loads; its node is null.
    new Builder().build();
  }

  /**
   * Package-private constructor, so code outside the package must go through builder().
   */
  updateNodes(interpolatePathDataNode node) {
    this.node = node;
  }

  public static Builder builder() {
    return new Builder();
  }

public
  interpolatePathDataNode getNode() {
    return node;
  }

  /**
   * Builder for creating an immutable instance of {@link updateNodes}
   */
  public static final class Builder {
    /**
     * Stays null unless setNode is called, so build() can produce an instance with a null node.
     */
    private interpolatePathDataNode node = null;

    Builder() {
    }

    public updateNodes build() {
      return new updateNodes(node);
    }

public
    Builder setNode(interpolatePathDataNode node) {
      this.node = node;
      return this;
    }

  }
}
