/*
 * An immutable pair of strings set once in the constructor. Neither is checked, so either may be
 * null or empty.
 */
package com.app.dream11.utils;

/**
 * A named value, as a UTM parameter.
 */
public class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
