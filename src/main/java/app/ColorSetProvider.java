/*
 * Component that supplies a set of ColorEntry values through colors().
 */
package app;

import java.util.Set;

public interface ColorSetProvider extends Component {
    Set<ColorEntry> colors();
}
