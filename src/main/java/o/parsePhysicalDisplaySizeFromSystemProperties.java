package o;

public abstract class parsePhysicalDisplaySizeFromSystemProperties {
    /**
     * Built once and shared by every call to encode.
     */
    private static final checkArgumentNonnegative encoder = checkArgumentNonnegative.builder().configureWith(ActionProvider$SubUiVisibilityListener.CONFIG).build();

    private parsePhysicalDisplaySizeFromSystemProperties() {
    }

    /**
     * Delegates to the shared encoder configured with the CONFIG constant.
     */
    public static byte[] encode(Object obj) {
        return encoder.encode(obj);
    }

    public abstract DragStartHelper$1 getEncoder();
}
