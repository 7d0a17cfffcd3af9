/*
 * ValueConsumer that ignores its argument and passes the stored string to ValueHandler.handle.
 */
package o;

public final class StringConsumer implements ValueConsumer {
    public final String value;

    public StringConsumer(String value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ValueHandler.handle(this.value);
    }
}
