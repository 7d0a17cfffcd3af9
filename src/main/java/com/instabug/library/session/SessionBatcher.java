/*
 * batch takes the sessions and a batch size and returns the batches, all as untyped lists.
 */
package com.instabug.library.session;

import java.util.List;

/**
 * Splits sessions into upload batches.
 */
public interface SessionBatcher {

    List batch(List sessions, int batchSize);
}
