/*
 * Checks that the coordinator turns an app link, or a promotion banner carrying one, into the flow
 * state named by its path. Query parameters must be copied into the state's extras, and a null url
 * must give null.
 */
package o

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.utils.FlowStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coordinator resolves a url or promotion banner through the app's deep-linking feature. */
@RunWith(RobolectricTestRunner::class)
class FlowStateCoordinatorTest {

    @Test
    fun aUrlOrBannerRoutesToTheFlowStateItNames() {
        val coordinator = FlowStateCoordinator()

        val state = coordinator.getFlowStateForUrl("dream11://app/group_detail?groupId=5")
        assertEquals(FlowStates.GROUP_DETAIL, state?.flowState)
        assertEquals("5", state?.getExtra("groupId"))

        // The assertion reads only the state derived from redirectUrl; id 1 and the empty artwork
        // list play no part in the result.
        val banner = MyPromotionsQuery.PromotionFeedBanner(id = 1, redirectUrl = "dream11://app/group_invite", artwork = emptyList())
        assertEquals(FlowStates.GROUP_INVITE, coordinator.getFlowStateForPromotion(banner)?.flowState)
        assertNull(coordinator.getFlowStateForUrl(null))
    }
}
