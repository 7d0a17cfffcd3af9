/*
 * Both the sort and its code are nullable, so either one may be absent.
 */
package o

/**
 * The sign-in API's error body; its sort code tells the kind of error (37: consent required,
 * 35: invalid input, 3: logged out).
 */
class ErrorBody(val sort: Sort?) {
    class Sort(val code: Int?)
}
