/*
 * A BaseSource that reads ProfileData and may fail with IOException.
 */
package o;

import java.io.IOException;

public interface ProfileSource extends BaseSource {

    ProfileData read() throws IOException;
}
