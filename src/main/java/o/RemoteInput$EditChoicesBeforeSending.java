/*
 * Flattens payment passes into a list of selectable choices, each pairing a display label with an
 * id.
 */
package o;

import com.alneren.payment.GetPaymentPassesQuery;

import java.util.ArrayList;
import java.util.List;

public final class RemoteInput$EditChoicesBeforeSending {
   public static final RemoteInput$EditChoicesBeforeSending INSTANCE = new RemoteInput$EditChoicesBeforeSending();

   private RemoteInput$EditChoicesBeforeSending() {
   }

   public static ArrayList<Choice> buildChoices(List<GetPaymentPassesQuery.Pass> passes) {
      Checks.checkParameterNotNull(passes, "passes");
      ArrayList<Choice> choices = new ArrayList<>();

      for(GetPaymentPassesQuery.Pass pass : passes) {
         // A pass with a single product yields one choice; otherwise a bundle yields one choice
         // per labelled item, and a pass with neither adds nothing.
         if(pass.single() != null) {
            choices.add(new Choice(pass.single().title(), pass.single().id()));
         } else if(pass.bundle() != null) {
            for(GetPaymentPassesQuery.Item item : pass.bundle().items()) {
               if(item.label() != null) {
                  // Bundle name "Family" and item label "Adult" give "Family: Adult"; items
                  // without a label are skipped.
                  String label = pass.bundle().name() + ": " + item.label();
                  choices.add(new Choice(label, item.id()));
               }
            }
         }
      }

      return choices;
   }
}
