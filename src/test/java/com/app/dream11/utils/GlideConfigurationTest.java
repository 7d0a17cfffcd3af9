/*
 * Initialises Glide by hand with the app's module in the order Glide itself uses: applyOptions on
 * a builder, then init, then registerComponents on the built registry. It then asks the registry
 * which loaders handle a GlideUrl and expects the OkHttp loader first.
 */
package com.app.dream11.utils;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlideConfigurationTest {

    @After
    public void tearDown() {
        // Glide is a process-wide singleton; tearing it down lets the next test call Glide.init
        // again.
        Glide.tearDown();
    }

    @Test
    public void urlsAreFetchedThroughOkHttpOnceTheModuleIsApplied() {
        Context context = RuntimeEnvironment.getApplication();
        GlideConfiguration configuration = new GlideConfiguration();
        GlideBuilder builder = new GlideBuilder();
        configuration.applyOptions(context, builder);
        Glide.init(context, builder);
        Glide glide = Glide.get(context);

        configuration.registerComponents(context, glide, glide.getRegistry());

        // The first loader for a GlideUrl is the one Glide tries first, so finding OkHttpUrlLoader
        // at index 0 shows the module's registration took effect.
        List<ModelLoader<GlideUrl, ?>> loaders =
            glide.getRegistry().getModelLoaders(new GlideUrl("http://localhost/a.png"));
        assertTrue(loaders.get(0) instanceof OkHttpUrlLoader);
    }
}
