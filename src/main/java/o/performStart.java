/*
 * Runs again on every subscribe of its performPause, with the subscriber passed as emitter.
 */
package o;

/**
 * Produces the value of a {@link performPause} into its receiver.
 */
public interface performStart {

    void a(performSaveInstanceState emitter) throws Exception;
}
