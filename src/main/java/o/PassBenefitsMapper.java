/*
 * Merges the benefits of every pass into one list keyed by benefit id; the LinkedHashMap keeps
 * first-seen order and drops repeats.
 */
package o;

import com.alneren.payment.GetPaymentPassesQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The benefits of a pass list, each once, in the order the passes first name them. */
public final class PassBenefitsMapper {
    public static final PassBenefitsMapper INSTANCE = new PassBenefitsMapper();

    private PassBenefitsMapper() {
    }

    public ArrayList<PassBenefit> toBenefitItems(List<GetPaymentPassesQuery.PaymentPass> passes) {
        Map<String, PassBenefit> benefits = new LinkedHashMap<>();
        for (GetPaymentPassesQuery.PaymentPass pass : passes) {
            for (GetPaymentPassesQuery.Benefit benefit : pass.getBenefits()) {
                // The first benefit with a given id wins, so a later pass's name for it is
                // ignored. For example, passes with {1,2} then {2,3} give 1, 2, 3.
                if (!benefits.containsKey(benefit.getId())) {
                    benefits.put(benefit.getId(), new PassBenefit(benefit.getId(), benefit.getName()));
                }
            }
        }
        // A new ArrayList that the caller owns; an empty pass list gives an empty list.
        return new ArrayList<>(benefits.values());
    }
}
