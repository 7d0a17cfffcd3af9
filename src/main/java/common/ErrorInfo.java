package common;

/**
 * The error half of a Response; its users only keep, compare and print it.
 */
public class ErrorInfo {
}
