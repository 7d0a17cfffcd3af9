/*
 * apply writes to an ItemTarget; process reads an int from an ItemSource and may throw
 * IOException.
 */
package o;

import java.io.IOException;

/**
 * Writes items to an ItemTarget and reads an index from an ItemSource.
 */
public interface ItemProcessor {
    void apply(ItemTarget target, int defaultValue);

    int process(ItemSource source, int index, boolean defaultValue) throws IOException;
}
