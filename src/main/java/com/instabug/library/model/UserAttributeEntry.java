/*
 * Represents an immutable user attribute with its sync flag, token and attempt count, built
 * through a Builder; to change a field, a caller copies the entry with toBuilder, sets the new
 * values and builds a new entry.
 */
package com.instabug.library.model;

/**
 * One user attribute and its sync state: whether the server has it, the token it was synced
 * under and how many sync attempts it took.
 */
public class UserAttributeEntry {

    private final String key;
    private final String value;
    private final boolean synced;
    private final String token;
    private final int numberOfAttempts;

    /**
     * Copies every builder field, so later changes to the builder do not reach entries it has
     * already built.
     */
    private UserAttributeEntry(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
        this.synced = builder.synced;
        this.token = builder.token;
        this.numberOfAttempts = builder.numberOfAttempts;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSynced() {
        return synced;
    }

    public String getToken() {
        return token;
    }

    public int getNumberOfAttempts() {
        return numberOfAttempts;
    }

    public Builder toBuilder() {
        // Carries over all five fields, so
        // entry.toBuilder().setNumberOfAttempts(entry.getNumberOfAttempts() + 1).build() gives the
        // same attribute with one more attempt.
        return new Builder(key, value).setSynced(synced).setToken(token).setNumberOfAttempts(numberOfAttempts);
    }

    public static class Builder {
        private final String key;
        private final String value;
        /**
         * Unset fields default to false, null and 0, so a new attribute is unsynced, has no token
         * and has no attempts.
         */
        private boolean synced;
        private String token;
        private int numberOfAttempts;

        /**
         * Key and value are fixed here; only the sync fields can be set afterwards.
         */
        public Builder(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public Builder setSynced(boolean synced) {
            this.synced = synced;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setNumberOfAttempts(int numberOfAttempts) {
            this.numberOfAttempts = numberOfAttempts;
            return this;
        }

        public UserAttributeEntry build() {
            return new UserAttributeEntry(this);
        }
    }
}
