/*
 * One call, a, takes a ComposeSpanEvent and returns nothing.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent;

/**
 * Where the composable phase events go.
 */
public interface b_2 {
    void a(ComposeSpanEvent event);
}
