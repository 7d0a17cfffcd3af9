package o;

/** The take-picture contract that the dependency module hands out. */
public interface ActivityResultContracts$TakePicture {
}
