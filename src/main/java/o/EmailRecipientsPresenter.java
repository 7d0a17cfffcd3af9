/*
 * Declares one callback each for taps on the Cc row and the Bcc row.
 */
package o;

/** Handles taps on the email recipients rows (see EmailRecipientsBinding). */
public interface EmailRecipientsPresenter {
    void onCcClick();

    void onBccClick();
}
