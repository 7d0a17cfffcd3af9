/*
 * Callback that ignores its argument and passes the stored message to
 * ConstraintLayout$Measurer.$values on every accept.
 */
package o;

public final class MessageConsumer implements getMetadataList {
    public final String message;

    public MessageConsumer(String str) {
        this.message = str;
    }

    @Override // o.getMetadataList
    public final void accept(Object obj) {
        ConstraintLayout$Measurer.$values(this.message);
    }
}
