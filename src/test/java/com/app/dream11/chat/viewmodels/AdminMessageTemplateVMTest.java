/*
 * Checks how AdminMessageTemplateVM shows a template's call to action: as underlined text whose
 * click hands its path to the callback. A template with no CTA, an empty icon and a blank subtitle
 * must hide all three while still showing the title. Every VM built here shares the clicked list
 * that the callback fills.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.UnderlineSpan;
import com.app.dream11.chat.models.AdminMessageCTA;
import com.app.dream11.chat.models.AdminMessageTemplate;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import o.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdminMessageTemplateVMTest {

    private final List<String> clicked = new ArrayList<>();

    /**
     * Builds the VM over the test application's resources with false as its second argument; the
     * callback records each path and returns Unit.INSTANCE because it is a Kotlin function type.
     */
    private AdminMessageTemplateVM vm(AdminMessageTemplate template) {
        return new AdminMessageTemplateVM(new ResourceProvider(RuntimeEnvironment.getApplication()), false, template,
                path -> {
                    clicked.add(path);
                    return Unit.INSTANCE;
                });
    }

    @Test
    public void ctaIsShownUnderlinedAndItsTapHandsOnThePath() {
        // The subtitle is a single space and the icon null; only the CTA and its path are checked
        // here.
        AdminMessageTemplateVM vm = vm(new AdminMessageTemplate("Contest", " ", new AdminMessageCTA("Join now", "d11://join"), null, "AUTO"));

        assertTrue(vm.getShouldShowCta());
        Spanned cta = (Spanned) vm.getCta();
        assertEquals("Join now", cta.toString());
        // The CTA text carries exactly one UnderlineSpan within its length.
        assertEquals(1, cta.getSpans(0, cta.length(), UnderlineSpan.class).length);
        vm.getOnCtaClicked().invoke();
        assertEquals(List.of("d11://join"), clicked);
    }

    @Test
    public void templateWithoutCtaOrIconHidesThemAndABlankSubtitle() {
        // A subtitle of two spaces counts as blank and an empty icon string as no icon.
        AdminMessageTemplateVM vm = vm(new AdminMessageTemplate("Contest", "  ", null, "", "AUTO"));

        assertNull(vm.getCta());
        assertFalse(vm.getShouldShowCta());
        assertFalse(vm.getShouldShowIcon());
        assertFalse(vm.getShouldShowSubtitle());
        assertTrue(vm.getShouldShowTitle());
        // With no CTA the click handler still exists, but invoking it passes no path on.
        vm.getOnCtaClicked().invoke();
        assertTrue(clicked.isEmpty());
    }
}
