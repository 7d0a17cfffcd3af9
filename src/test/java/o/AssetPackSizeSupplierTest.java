/*
 * Writes zero-filled files of known sizes under the app's files directory. It then checks that the
 * AssetPackSizer returned by AssetPackSizeSupplier.get() totals only the files under the
 * assetpacks folder.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AssetPackSizeSupplierTest {
    private static void write(File file, int bytes) throws IOException {
        // Creates nested folders such as maps/1 first, because FileOutputStream does not create
        // missing parents.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void sizesEveryFileUnderTheAssetPacksFolder() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        AssetPackSizeSupplier supplier = new AssetPackSizeSupplier(new ContextSupplier(context));
        // Before any file exists the total is 0.
        assertEquals(0L, ((AssetPackSizer) supplier.get()).getTotalSize());

        File packs = new File(context.getFilesDir(), "assetpacks");
        write(new File(packs, "maps/1/a.bin"), 100);
        write(new File(packs, "maps/1/b.bin"), 20);
        write(new File(packs, "audio/c.bin"), 3);
        write(new File(context.getFilesDir(), "other.bin"), 1000);

        // 100 + 20 + 3 = 123; the 1000-byte file outside assetpacks is not counted, and this
        // second get() sees the files written after the first call.
        assertEquals(123L, ((AssetPackSizer) supplier.get()).getTotalSize());
    }
}
