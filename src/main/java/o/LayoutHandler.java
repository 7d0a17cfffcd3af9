package o;

/**
 * What a ViewKt makes when it is built; its callers name no members.
 */
public class LayoutHandler {
}
