/*
 * A RenderTarget that also reports the set of HSLToColor encodings it accepts.
 */
package o;

import java.util.Set;

/**
 * A target that names the payload encodings it accepts.
 */
public interface EncodedRenderTarget extends RenderTarget {
    Set<HSLToColor> getSupportedKeys();
}
