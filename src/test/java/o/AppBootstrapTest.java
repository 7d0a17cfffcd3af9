/*
 * Sets up a logged-in session with a chosen sport, a game config service and a user id. logoutUser
 * must then emit true and leave the app logged out, the game config at its default, the login
 * feature without a user and the session state at 0. All of this state is shared through
 * preferences, ServiceFactory, FeatureRegistry and the static DreamApplication.loggedIn.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.dream11.DreamApplication;

import dagger.internal.DoubleCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.FeatureRegistry;

/** The app's facade over its session, games and config, as the application hands them out. */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logoutForgetsTheGamePickAndEndsTheSessionAfterTheChat() {
        new SharedPreferenceStore(app, "session_store").put(PrefKeys.SELECTED_SPORT_ID, "2");
        ServiceFactory.getInstance().gameConfigService =
                DoubleCheck.lazy(new ServiceModule(app, null, null)::provideGameConfigService);
        FeatureRegistry.getInstance().getLoginFeature().updateUserId("42");
        DreamApplication.loggedIn = true;
        AppBootstrap bootstrap = new AppBootstrap();
        bootstrap.setSessionState(2);
        // The stored sport id makes the game config differ from the default before logout runs.
        assertFalse(bootstrap.isGameConfigDefault());

        assertEquals(Boolean.TRUE, bootstrap.logoutUser().blockingFirst());

        assertFalse(DreamApplication.loggedIn);
        assertTrue(bootstrap.isGameConfigDefault());
        assertFalse(FeatureRegistry.getInstance().getLoginFeature().isUserLoggedIn());
        assertEquals(0, bootstrap.getSessionState());
    }
}
