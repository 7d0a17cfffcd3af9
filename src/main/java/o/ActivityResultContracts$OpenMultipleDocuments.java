/*
 * The shared instance lives in the InstrumentAction field and is built once, when the class loads.
 */
package o;

/** The app's one picture contract instance. */
public final class ActivityResultContracts$OpenMultipleDocuments implements ActivityResultContracts$TakePicture {
    public static final ActivityResultContracts$OpenMultipleDocuments InstrumentAction =
            new ActivityResultContracts$OpenMultipleDocuments();
}
