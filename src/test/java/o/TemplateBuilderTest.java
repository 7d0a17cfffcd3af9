/*
 * Renders push templates from a Bundle of pt_ fields under Robolectric, then inflates the
 * resulting RemoteViews to read their text. The basic template test builds a full notification
 * through TemplateBuilder and checks the title, colour, content intent, content view and
 * auto-cancel. The timer test passes a colour string that cannot be parsed and checks that the
 * collapsed timer layout still shows the title and a chronometer.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.app.NotificationCompat;
import com.clevertap.android.pushtemplates.TemplateRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push templates: the basic template's notification and the timer template's view. */
@RunWith(RobolectricTestRunner.class)
public class TemplateBuilderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fills the three fields both tests read: the title, the message and the background colour
     * string.
     */
    private Bundle extras(String background) {
        Bundle extras = new Bundle();
        extras.putString("pt_title", "Match starts");
        extras.putString("pt_msg", "Join now");
        extras.putString("pt_bg", background);
        return extras;
    }

    @Test
    public void theBasicTemplateBuildsANotificationFromThePushFields() {
        Bundle extras = extras("#112233");
        Notification notification = new TemplateBuilder(new TemplateRenderer(context, extras))
                .build(context, extras, 7, new NotificationCompat.Builder(context, "push")).build();

        assertEquals("Match starts", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification colour is white even though pt_bg is set, so the background value does
        // not feed this field.
        assertEquals(Color.WHITE, notification.color);
        assertNotNull(notification.contentIntent);
        assertNotNull(notification.contentView);
        // Masks the flags so that only the auto-cancel bit is compared.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // apply inflates the RemoteViews into real views so their text can be read.
        View view = notification.contentView.apply(context, new FrameLayout(context));
        assertEquals("Join now", ((TextView) view.findViewById(TemplateR.id.msg)).getText().toString());
    }

    @Test
    public void theTimerViewShowsTheTitleAndABadColourFallsBack() {
        // A colour string that cannot be parsed must not stop the view from being built.
        TimerContentView timer = new TimerContentView(context, 60000, new TemplateRenderer(context, extras("not a colour")), 0, 8);

        assertEquals(TemplateR.layout.timer_collapsed, timer.getRemoteViews().getLayoutId());
        View view = timer.getRemoteViews().apply(context, new FrameLayout(context));
        assertEquals("Match starts", ((TextView) view.findViewById(TemplateR.id.title)).getText().toString());
        assertNotNull((Chronometer) view.findViewById(TemplateR.id.chronometer));
    }
}
