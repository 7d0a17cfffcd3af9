/*
 * Interface only: it pairs a setter for the user's language with getters, and implementers choose
 * where the values are kept.
 */
package o;

/**
 * The stored language choices: the language the user picked, the app's language label, and
 * whether the language was changed.
 */
public interface LanguageSettings {
    void setUserLanguage(String displayLanguage);

    String getLabel();

    String getUserLanguage();

    boolean isEnabled();
}
