/*
 * Tests AppFeatureFacade's game and site-id reads against a game config service placed on the
 * ServiceFactory singleton. @Before binds a lazily created service from a fresh ServiceModule, and
 * @After clears it so no other test sees it.
 */
package core

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.di.services.ServiceModule
import dagger.internal.DoubleCheck
import o.GameConfigRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppFeatureFacadeTest {
    @Before
    fun bindGames() {
        val module = ServiceModule(RuntimeEnvironment.getApplication(), null, null)
        // DoubleCheck.lazy creates the service once, on the first get, and returns that same
        // instance afterwards.
        ServiceFactory.getInstance().gameConfigService = DoubleCheck.lazy { module.provideGameConfigService() }
    }

    @After
    fun unbind() {
        ServiceFactory.getInstance().gameConfigService = null
    }

    @Test
    fun selectedGameNamesTheActiveGameAndAnEmptyVariantIsControl() {
        val facade = AppFeatureFacade()

        // The games come from a fetch on the io scheduler (the bundled list when it fails); wait
        // for it, so the list does not depend on timing.
        (ServiceFactory.getInstance().gameConfigService.get() as GameConfigRepository).fetchGames().toObservable().blockingFirst()
        // Game id "2" selects football out of cricket and football.
        facade.setActiveGame("2")

        assertEquals("football", facade.getActiveGameName())
        assertEquals(listOf("cricket", "football"), facade.getGames().map { it.gameName })
        // No variant is set, so the safe text is "control".
        assertEquals("control", facade.getSafeText())
    }

    @Test
    fun siteIdOverrideWinsUntilItIsDropped() {
        val facade = AppFeatureFacade()
        facade.getAppFeature().setSiteId("4")

        // The override hides the stored site id "4"; setting it to null brings "4" back.
        facade.setSiteIdOverride("9")
        assertEquals("9", facade.getSiteId())
        facade.setSiteIdOverride(null)
        assertEquals("4", facade.getSiteId())
    }
}
