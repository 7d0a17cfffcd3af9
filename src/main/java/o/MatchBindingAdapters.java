/*
 * Data-binding adapters for a match screen. setCtaState shows, hides and wires a call-to-action
 * card based on the match's status and access flag. setMatchTiming writes either a countdown or a
 * titled start date into a TextView. Both leave the view untouched for a null match. The card's
 * click listeners are built around the CtaHandler, and primary and secondary forward to its two
 * actions.
 */
package o;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import com.alneren.livestream.MatchResponseQuery;
import com.alneren.livestream.type.MatchStatus;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class MatchBindingAdapters {
   private static final void onSecondaryCta(CtaHandler ctaHandler) {
      ParameterChecks.checkNotNullParameter(ctaHandler, "$ctaHandler");
      ctaHandler.onSecondaryAction();
   }

   private static final void onPrimaryCta(CtaHandler ctaHandler) {
      ParameterChecks.checkNotNullParameter(ctaHandler, "$ctaHandler");
      ctaHandler.onPrimaryAction();
   }

   @BindingAdapter({"updateCTA", "ctaHandler"})
   public static final void setCtaState(CardView cardView, MatchResponseQuery.Match match, CtaHandler ctaHandler) {
      ParameterChecks.checkNotNullParameter(cardView, "cardView");
      ParameterChecks.checkNotNullParameter(ctaHandler, "ctaHandler");
      DebugLog.log("updating CTA");
      // A null match leaves the card as it was, neither shown nor hidden.
      if (match != null) {
         // Completed or abandoned matches hide the card. Any other status shows it first, and the
         // branches below may hide it again.
         if (match.getStatus() != MatchStatus.COMPLETED && match.getStatus() != MatchStatus.ABANDONED) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            cardView.setVisibility(0);
            if (match.hasAccess()) {
               // With access, only a live match keeps the card, so a NOT_STARTED match with access
               // hides it. Without access, the card offers a pass for any open status.
               if (match.getStatus() == MatchStatus.LIVE) {
                  cardView.setOnClickListener(new WatchLiveClickListener(ctaHandler));
                  ((TextView)cardView.findViewById(R.id.tvMatchCTA)).setText((CharSequence)cardView.getContext().getString(R.string.watch_live_now));
               } else {
                  cardView.setVisibility(8);
               }
            } else {
               cardView.setOnClickListener(new GetPassClickListener(ctaHandler));
               ((TextView)cardView.findViewById(R.id.tvMatchCTA)).setText((CharSequence)cardView.getContext().getString(R.string.get_live_stream_pass));
            }
         } else {
            cardView.setVisibility(8);
         }
      }

   }

   @BindingAdapter("matchTiming")
   public static final void setMatchTiming(TextView textView, MatchResponseQuery.Match match) {
      try {
         ParameterChecks.checkNotNullParameter(textView, "textView");
         DebugLog.log("match timing");
         if (match != null) {
            Calendar startTime = Calendar.getInstance();
            // If the start time cannot be parsed, the text stays unchanged and the failure leaves
            // through the catch below.
            startTime.setTime(MatchDateFormats.parser().parse(match.getStartTime()));
            // Negative once the start time has passed.
            long remaining = startTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            long hoursLeft = TimeUnit.MILLISECONDS.toHours(remaining);
            // toHours truncates toward zero. A start 24h59m ahead gives 24 and shows the
            // countdown, and a start under an hour in the past gives 0 and also passes.
            if (match.getStatus() == MatchStatus.NOT_STARTED && 0L <= hoursLeft && hoursLeft < 25L) {
               textView.setText((CharSequence)textView.getContext().getString(R.string.match_starts_in, new Object[]{MatchDateFormats.formatRemaining(remaining, false, 2)}));
            } else {
               String formatted = MatchDateFormats.displayFormat().format(startTime.getTime());
               ParameterChecks.checkNotNullExpressionValue(formatted, "sdf1.format(startTime.time)");
               // the display pattern carries a "suffix" placeholder for the day-of-month ending
               String timing = StringReplace.replace(formatted, "suffix", MatchDateFormats.daySuffix(startTime.get(5)), false, 4);
               String title = match.getTitle();
               // Other statuses, and starts 25 hours or more away, show the title, a colon and the
               // date.
               textView.setText((CharSequence)title + (": " + timing));
            }
         }
      } catch (Throwable error) {
         // Any failure inside, including the null check on textView, is rethrown as the same
         // object, not wrapped.
         throw sneakyThrow(error);
      }

   }

   /**
    * Public entry points to the private forwarders; each requires a non-null handler.
    */
   public static void secondary(CtaHandler ctaHandler) {
      onSecondaryCta(ctaHandler);
   }

   public static void primary(CtaHandler ctaHandler) {
      onPrimaryCta(ctaHandler);
   }

   // Rethrows checked exceptions (such as parse failures) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and
      // nothing is ever returned.
      throw (T) thrown;
   }
}
