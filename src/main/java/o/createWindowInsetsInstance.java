package o;

public class createWindowInsetsInstance extends WindowInsetsCompat$Impl20 implements createCubic {
    public static final createWindowInsetsInstance EMPTY = new createWindowInsetsInstance(new byte[0]);

    public static createWindowInsetsInstance fromString(String str) {
        isFullScreen.values((Object) str, "Client identifier");
        valueOf(str, "Client identifier");
        Instrument(str, "Client identifier");
        return new createWindowInsetsInstance(str);
    }

    public static createWindowInsetsInstance fromBytes(byte[] bytes) {
        if (WindowInsetsCompat$BuilderImpl.Instrument(bytes) && !InstrumentAction(bytes)) {
            return new createWindowInsetsInstance(bytes);
        }
        return null;
    }

    public static createWindowInsetsInstance fromAdapter(AbsListViewBindingAdapter adapter) {
        byte[] bytes = WindowInsetsCompat$BuilderImpl.$values(adapter);
        return bytes == null ? null : fromBytes(bytes);
    }

    private createWindowInsetsInstance(byte[] bytes) {
        super(bytes);
    }

    private createWindowInsetsInstance(String str) {
        super(str);
    }
}
