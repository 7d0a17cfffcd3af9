/*
 * A package-private holder. The constructor is private, so create is the only way to build one.
 * The final fields are package-visible, so other classes in package o read them directly.
 */
package o;

import android.content.Context;

/**
 * A named node over the context and the two value providers that NodeFactory injects.
 */
class Node {
    final Context context;
    final ValueProvider primary;
    final ValueProvider secondary;
    final String name;

    private Node(Context context, ValueProvider primary, ValueProvider secondary, String name) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
        this.name = name;
    }

    /**
     * Passes its four arguments through unchanged, with no null checks.
     */
    static Node create(Context context, ValueProvider primary, ValueProvider secondary, String name) {
        return new Node(context, primary, secondary, name);
    }
}
