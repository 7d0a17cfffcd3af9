/*
 * Checks how SavedCardMapper turns query results into the app's card models: bin details become
 * BinInfo, saved-card list entries become SavedCardModel, and a SavedCardDetails plus a typed CVV
 * becomes CardDetails. The bin helper fixes the bin, issuer and network, so each test varies only
 * the length lists, health, block policy and consent it is about. The expected values pin down
 * several behaviours: min and max selection, the defaults used for empty length lists, the health
 * status chosen from the health fields, and the parsing of saved expiry strings.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alralin.commons.HealthStatus;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentData;
import com.alralin.commons.cards.SavedCardDetails;
import com.alralin.commons.cards.SavedCardModel;
import com.alralin.graphql.api.CardBinEligibilityQuery;
import com.alralin.graphql.api.GetSavedCardsListQuery;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.ConsentType;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SavedCardMapperTest {

    /**
     * Builds bin details whose card type carries the given CVV and card length lists and one
     * artwork. A null shouldBlock leaves the down-health policy out entirely, so the mapper sees
     * no policy rather than a false one.
     */
    private static CardBinEligibilityQuery.CardBinDetails bin(List<Integer> cvv, List<Integer> valid,
            CardBinEligibilityQuery.Health health, Boolean shouldBlock, ConsentType consent) {
        CardBinEligibilityQuery.Type type = new CardBinEligibilityQuery.Type("CardType", "VISA", cvv, valid,
                Collections.singletonList(new CardBinEligibilityQuery.Artwork("Artwork", "visa.png")));
        CardBinEligibilityQuery.DownHealthPolicy policy = shouldBlock == null ? null
                : new CardBinEligibilityQuery.DownHealthPolicy("DownHealthPolicy", shouldBlock);
        return new CardBinEligibilityQuery.CardBinDetails("CardBinDetails", "411111", "HDFC", type, health, policy,
                true, consent, null, null, null, null);
    }

    @Test
    public void binLengthsComeFromTheListsOrTheDefaults() {
        // The lists are unsorted ([4, 3] and [19, 16, 13]), so the expected ranges 3 to 4 and 13
        // to 19 show that the mapper takes the smallest and largest entry, not the first and last.
        BinInfo info = SavedCardMapper.toBinInfo(bin(Arrays.asList(4, 3), Arrays.asList(19, 16, 13), null, null,
                ConsentType.EXPLICIT));
        assertEquals(3, info.getBinMetaData().getMinCvvLength());
        assertEquals(4, info.getBinMetaData().getMaxCvvLength());
        assertEquals(13, info.getBinMetaData().getMinCardLength());
        assertEquals(19, info.getBinMetaData().getMaxCardLength());
        // The artwork source comes from the type's single artwork. With no health object, the
        // mapped health stays null rather than becoming UP.
        assertEquals("visa.png", info.getBinMetaData().getArtworkSrc());
        assertNull(info.getHealth());
        assertEquals(com.alralin.commons.cards.ConsentType.EXPLICIT, info.getConsentData().getConsentType());

        // With both lists empty there is no minimum or maximum to take, so the defaults apply: CVV
        // length 3 to 3 and card length 12 to 19.
        BinInfo empty = SavedCardMapper.toBinInfo(bin(Collections.<Integer>emptyList(),
                Collections.<Integer>emptyList(), null, null, ConsentType.UNKNOWN__));
        assertEquals(3, empty.getBinMetaData().getMinCvvLength());
        assertEquals(3, empty.getBinMetaData().getMaxCvvLength());
        assertEquals(12, empty.getBinMetaData().getMinCardLength());
        assertEquals(19, empty.getBinMetaData().getMaxCardLength());
        // A consent name the app does not know falls back to NONE.
        assertEquals(com.alralin.commons.cards.ConsentType.NONE, empty.getConsentData().getConsentType());
        // A null input maps to null instead of throwing.
        assertNull(SavedCardMapper.toBinInfo(null));
    }

    @Test
    public void binHealthFollowsDisableFlagMessageAndBlockPolicy() {
        // This health has a message and the disable flag set to true, with no icon and both colors
        // given.
        CardBinEligibilityQuery.Health down = new CardBinEligibilityQuery.Health("Health", "Bank down", true, null,
                "#fff", "#000");
        // The disable flag and a block policy of true are both set. The result is DOWN, the
        // missing icon becomes an empty string, and both the health's own block flag and the bin's
        // block-on-down flag come out true.
        BinInfo info = SavedCardMapper.toBinInfo(bin(Arrays.asList(3), Arrays.asList(16), down, true, null));
        assertEquals(HealthStatus.DOWN, info.getHealth().getHealthStatus());
        assertEquals("", info.getHealth().getIconSrc());
        assertTrue(info.getHealth().getShouldBlockPayment());
        assertTrue(info.getShouldBlockOnDownHealth());

        // Only a message is set, with no disable flag and no policy. The mapper reports this as
        // DEGRADED with payment not blocked, so a message alone never marks the bin down.
        CardBinEligibilityQuery.Health slow = new CardBinEligibilityQuery.Health("Health", "Slow", null, null,
                null, null);
        info = SavedCardMapper.toBinInfo(bin(Arrays.asList(3), Arrays.asList(16), slow, null, null));
        assertEquals(HealthStatus.DEGRADED, info.getHealth().getHealthStatus());
        assertEquals(false, info.getHealth().getShouldBlockPayment());
    }

    @Test
    public void savedCardsWithoutHealthAreUp() {
        // The trailing nulls leave this card without any health data, and its artwork list is
        // empty.
        GetSavedCardsListQuery.SavedCard card = new GetSavedCardsListQuery.SavedCard("SavedCard", "4111 XXXX 1111",
                CardCategory.DEBIT, "tok-1", new GetSavedCardsListQuery.Expiry("Expiry", "2030", "07", false), "HDFC",
                new GetSavedCardsListQuery.Type("CardType", "VISA", Collections.<GetSavedCardsListQuery.Artwork>emptyList()),
                "Salary", "A B", true, null, null, null);
        List<SavedCardModel> models = SavedCardMapper.toSavedCardModels(Collections.singletonList(card));
        assertEquals(1, models.size());
        SavedCardModel model = models.get(0);
        // The category enum is carried as its name, and the expiry strings pass through unchanged.
        // An empty artwork list yields a null source, and missing health yields UP, unlike bins,
        // where missing health stays null.
        assertEquals("DEBIT", model.getCategory());
        assertEquals("07", model.getMonth());
        assertEquals("2030", model.getYear());
        assertNull(model.getArtworkSrc());
        assertEquals(HealthStatus.UP, model.getInstrumentHealth().getHealthStatus());
    }

    @Test
    public void cardDetailsParseTheSavedExpiryAndKeepTheCvv() {
        ConsentData consent = new ConsentData(com.alralin.commons.cards.ConsentType.NONE, "", null, null, null, null,
                null, null, null, false);
        SavedCardDetails saved = new SavedCardDetails("tok-1", "4111 1111 1111 1111", "2031", "09", "CREDIT", null,
                "VISA", null, null, false, null, consent);
        CardDetails details = SavedCardMapper.toCardDetails(saved, "123");
        // The month string "09" parses to 9 and the year to 2031, and the spaces are dropped from
        // the card number. The null fields come back as an empty name and nickname. The CVV is the
        // one passed to toCardDetails, not anything stored on the saved card.
        assertEquals(9, details.getMonth());
        assertEquals(2031, details.getYear());
        assertEquals("123", details.getCvv());
        assertEquals("4111111111111111", details.getCardNumber());
        assertEquals("", details.getNameOnCard());
        assertEquals("", details.getNickName());
    }
}
