/*
 * Extends the JCA DHKey interface with an accessor that returns DhKeyParameters.
 */
package o;

import javax.crypto.interfaces.DHKey;

public interface PercentFrameLayout extends DHKey {
    DhKeyParameters getParameters();
}
