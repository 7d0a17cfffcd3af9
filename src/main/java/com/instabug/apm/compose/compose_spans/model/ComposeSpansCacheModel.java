/*
 * Holds a composable name and its spans serialized as a JSON string, which the database handler's
 * mapper turns into a row together with a session id. Both fields may be null, and equality and
 * hashing compare them by value.
 */
package com.instabug.apm.compose.compose_spans.model;

import o.Checks;

public final class ComposeSpansCacheModel {
    private final String name;
    private final String spansJsonString;

    public ComposeSpansCacheModel(String name, String spansJsonString) {
        this.name = name;
        this.spansJsonString = spansJsonString;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSpansJsonString() {
        return this.spansJsonString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeSpansCacheModel)) {
            return false;
        }
        ComposeSpansCacheModel composeSpansCacheModel = (ComposeSpansCacheModel) other;
        if (!Checks.areEqual(this.name, composeSpansCacheModel.name)) {
            return false;
        }
        if (!Checks.areEqual(this.spansJsonString, composeSpansCacheModel.spansJsonString)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // A null field contributes 0, so a model with both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.spansJsonString;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ComposeSpansCacheModel(name=" + this.name + ", spansJsonString=" + this.spansJsonString + ')';
    }
}
