/*
 * Checks that LeaderboardViewModel.gameSlugs gives one slug per configured game, in the order the
 * games were given.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.dream11.DreamApplication;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardViewModelTest {

    @Test
    public void oneSlugPerGameInTheirOrder() {
        // Only the effect of constructing Games is used. Its two game records, with slugs cricket
        // and kabaddi, are what the view model must end up reading.
        new GameSessionManagerTest.Games("{wlsId:'1',wlsSlug:'cricket'}", "{wlsId:'2',wlsSlug:'kabaddi'}");
        AppInteractor interactor = new AppInteractor(() -> null, new UiContext(DreamApplication.getInstance().getRemoteConfig()));

        LeaderboardViewModel viewModel = new LeaderboardViewModel(interactor, DataHolderFactory.getInstance().getProvider());

        assertEquals(Arrays.asList("cricket", "kabaddi"), viewModel.gameSlugs());
    }
}
