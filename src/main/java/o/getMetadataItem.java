/*
 * Implementations supply two strings, read separately through onXdkEvent and isLogoutPending.
 */
package o;

/**
 * An item with two event strings, as parseLayoutDescription implements it.
 */
public interface getMetadataItem {
    String onXdkEvent();

    String isLogoutPending();
}
