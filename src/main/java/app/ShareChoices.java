package app;

/**
 * The share choices that a share item row binds.
 */
public class ShareChoices {
}
