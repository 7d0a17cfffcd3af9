/*
 * Message channel whose factory takes callbacks for responses, success, failure and completion,
 * and which offers flag-mask operations on outgoing messages.
 */
package o;

public interface ActivityResultRegistryOwner {

    public interface Callback {
        void onComplete();

        void onFailure(Throwable error);

        void onResponse(IncomingMessage message);

        void onSuccess();
    }

    public interface Factory {
        ActivityResultRegistryOwner create(Callback callback);
    }

    void addFlagsMask(OutgoingMessage message);

    void clearFlags();

    void setFlagsMask(OutgoingMessage message);
}
