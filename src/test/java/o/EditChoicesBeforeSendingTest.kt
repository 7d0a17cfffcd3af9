/*
 * Checks buildChoices, which turns payment passes into choices with an id and a label. A single
 * pass gives its own id and name. A bundle gives one choice per item that has a label, named
 * "bundle: item", and an item with a null label is left out.
 */
package o

import com.alneren.payment.GetPaymentPassesQuery
import org.junit.Assert.assertEquals
import org.junit.Test

class EditChoicesBeforeSendingTest {
    @Test
    fun buildsOneChoicePerSinglePassOrLabelledBundleItem() {
        val passes = listOf(
            GetPaymentPassesQuery.Pass(GetPaymentPassesQuery.Single("s1", "Match pass"), null),
            GetPaymentPassesQuery.Pass(null, GetPaymentPassesQuery.Bundle("Gold",
                listOf(GetPaymentPassesQuery.Item("i1", "Monthly"), GetPaymentPassesQuery.Item("i2", null)))))

        // Backticks are needed because the class name holds a dollar sign.
        val choices = `RemoteInput$EditChoicesBeforeSending`.buildChoices(passes)

        assertEquals(listOf("Match pass", "Gold: Monthly"), choices.map { it.label })
        assertEquals(listOf("s1", "i1"), choices.map { it.id })
    }
}
