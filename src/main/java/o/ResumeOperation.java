/*
 * Abstract subclass of AddOperation that declares no members of its own.
 */
package o;

public abstract class ResumeOperation extends AddOperation {
}
