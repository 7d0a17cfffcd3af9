/*
 * Only cancel is declared; it returns nothing and declares no exceptions.
 */
package o;

/**
 * A registered callback that can be cancelled; a cancelled one gets nothing more.
 */
public interface CallbackHandle {
    void cancel();
}
