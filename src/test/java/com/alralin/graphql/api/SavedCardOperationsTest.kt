/*
 * Tests the GraphQL operations for saving a card, paying with a saved card, listing net-banking
 * banks, wallet top-ups, auto-debit and OTP validation. Each test checks two things: what the
 * operation writes into its request body, and how it parses a canned response. Bodies are checked
 * by substring, so key order and spacing do not matter. An absent optional input counts as correct
 * only when its key is missing from the body altogether. The json helper wraps a variables
 * marshaller in a bare JSON object, so the variables classes can be checked without building a
 * whole request.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.BankType
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.json.InputFieldJsonWriter
import com.apollographql.apollo.api.internal.json.JsonWriter
import o.`ComponentActivity$2$1`
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card, net-banking and wallet top-up operations, and the stand-alone variable writers. */
class SavedCardOperationsTest {

    /**
     * Only the id is set; the three other fields are Input.absent(), so none of them should be
     * written into any body.
     */
    private val customer = Customer("c9", Input.absent(), Input.absent(), Input.absent())

    /**
     * A marshaller writes fields only, so this helper opens and closes the surrounding object
     * itself and returns the JSON text.
     */
    private fun json(marshaller: InputFieldMarshaller): String {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        writer.beginObject()
        marshaller.marshal(InputFieldJsonWriter(writer, ScalarTypeAdapters.DEFAULT))
        writer.endObject()
        // Closed before reading, so everything written reaches the buffer.
        writer.close()
        return buffer.readUtf8()
    }

    @Test
    fun savingACardSendsOnlyGivenOptionalsAndReadsTheToken() {
        // The optionals passed through `ComponentActivity$2$1`.`$values` are expected in the body.
        // nickname is never passed, so its key must not appear.
        val op = SaveCardMutation("m", "a", "4111111111111111", `ComponentActivity$2$1`.`$values`("Asha"),
            `ComponentActivity$2$1`.Instrument(), customer, CardExpiryInput("2030", "07"), "sum", "req",
            consentType = `ComponentActivity$2$1`.`$values`(ConsentType.EXPLICIT))
        val body = op.composeRequestBody().utf8()
        assertTrue(body.contains("\"nameOnCard\":\"Asha\""))
        assertFalse(body.contains("\"nickname\""))
        assertTrue(body.contains("\"consentType\":\"EXPLICIT\""))
        // The expiry is a nested input object; month is a string, so it keeps its leading zero.
        assertTrue(body.contains("\"month\":\"07\""))

        // parse reads the raw UTF-8 response. The response has a data object, so the !! holds.
        val saved = op.parse("""{"data":{"saveCard":{"__typename":"SavedCard","token":"tok-1"}}}""".encodeUtf8()).data!!.saveCard
        assertEquals("tok-1", saved.token)
        // A null token parses to null instead of failing the whole response.
        assertNull(op.parse("""{"data":{"saveCard":{"__typename":"SavedCard","token":null}}}""".encodeUtf8()).data!!.saveCard.token)
    }

    @Test
    fun payAndSaveReadsTheOrderAndAmount() {
        // saveCard is given as Input.optional(true) and must be written as a JSON boolean.
        val op = PayAndSaveCardMutation(customer, "Asha", "o-1", 150.0, "123", "sum", "req", PaymentCallbackInput(),
            Input.optional(true), "a", "m", "4111111111111111", "mine", CardExpiryInput("2030", "07"))
        assertTrue(op.composeRequestBody().utf8().contains("\"saveCard\":true"))
        val paid = op.parse(
            """{"data":{"payAndSaveCard":{"__typename":"PayResult","url":"https://bank/3ds","message":"ok",
               "DPOrderNumber":"DP-7","amount":150.5}}}""".encodeUtf8()
        ).data!!.payAndSaveCard
        // The response key DPOrderNumber is read into the property dPOrderNumber.
        assertEquals("DP-7", paid.dPOrderNumber)
        // 150.5 differs from the 150.0 that was sent, which shows the amount comes from the
        // response. A delta of 0.0 demands an exact match.
        assertEquals(150.5, paid.amount, 0.0)
    }

    @Test
    fun netBankingBanksKeepTheirTypeAndAnUnknownTypeIsNotLost() {
        // bankType is the only optional given. base64Request is not passed and must not be
        // written.
        val op = GetNetBakingBanksQuery("m", "a", "c9", Input.optional(BankType.POPULAR), "sum")
        val body = op.composeRequestBody().utf8()
        assertTrue(body.contains("\"bankType\":\"POPULAR\""))
        assertFalse(body.contains("\"base64Request\""))
        val banks = op.parse(
            """{"data":{"netbankingBanks":[
               {"__typename":"Bank","name":"One","code":"B1","bankType":"POPULAR","artwork":{"__typename":"Art","src":"u"},
                "errorMessage":null,"isAvailable":true,"promotionText":null},
               {"__typename":"Bank","name":"Two","code":"B2","bankType":"REGIONAL","artwork":null,
                "errorMessage":"down","isAvailable":false,"promotionText":"5% off"}]}}""".encodeUtf8()
        ).data!!.netbankingBanks
        // Banks keep the order of the response array.
        assertEquals(listOf("B1", "B2"), banks.map { it.code })
        assertEquals(BankType.POPULAR, banks[0].bankType)
        // REGIONAL maps to UNKNOWN__ instead of failing the parse, and the bank stays in the list.
        assertEquals(BankType.UNKNOWN__, banks[1].bankType)
        // artwork is a nullable nested object; it is null for the second bank.
        assertEquals("u", banks[0].artwork!!.src)
        assertEquals(false, banks[1].isAvailable)
    }

    @Test
    fun addingMoneyReturnsTheRedirect() {
        // 200.0 must be written as a number with its decimal, and orderNumber must appear because
        // it is passed. walletVersionCode is not passed and must be absent.
        val op = WalletAddMoneyMutation("m", "a", customer, "sum", "req", Wallet.PAYTM, 200.0, "https://back",
            orderNumber = `ComponentActivity$2$1`.`$values`("o-9"))
        val body = op.composeRequestBody().utf8()
        assertTrue(body.contains("\"amount\":200.0"))
        assertTrue(body.contains("\"orderNumber\":\"o-9\""))
        assertFalse(body.contains("\"walletVersionCode\""))
        val added = op.parse(
            """{"data":{"walletAddMoney":{"__typename":"AddMoney","redirectUrl":"https://pay","params":"x=1"}}}""".encodeUtf8()
        ).data!!.walletAddMoney
        assertEquals("https://pay", added.redirectUrl)
        assertEquals("x=1", added.params)
    }

    @Test
    fun autoDebitVariablesWriteTheOfferTagsAsAList() {
        val op = WalletAutoDebitMutation("m", "a", customer, "req", "sum", Wallet.ALRALIN, "o-1", 10.0, PaymentCallbackInput(),
            offerTags = `ComponentActivity$2$1`.`$values`(listOf("NEW", "VIP")))
        // The variables class is checked on its own: marshaller gives the JSON, and valueMap gives
        // the same values as Kotlin objects.
        val written = json(WalletAutoDebitMutationVariables(op).marshaller())
        // The written JSON is used as the failure message, so a mismatch shows what was produced.
        // The tags must form a JSON array in the given order.
        assertTrue(written, written.contains("\"offerTags\":[\"NEW\",\"VIP\"]"))
        assertTrue(written.contains("\"walletName\":\"ALRALIN\""))
        // deviceId is not passed, so its key must not be written.
        assertFalse(written.contains("\"deviceId\""))
        // valueMap holds the list itself, not its JSON text.
        assertEquals(listOf("NEW", "VIP"), WalletAutoDebitMutationVariables(op).valueMap()["offerTags"])
    }

    @Test
    fun otpValidationWritesTheAmountOnlyWhenGiven() {
        // Built without transactionAmount; deviceId is passed positionally, so it is written in
        // both cases.
        val without = WalletOtpValidateMutation("m", "a", customer, "482913", "vt", "req", "sum", "dev", Wallet.PAYTM)
        assertFalse(json(WalletOtpValidateMutationMarshaller(without)).contains("transactionAmount"))
        // copy changes only transactionAmount, so the two writes differ in that one field alone.
        val with = without.copy(transactionAmount = Input.optional(75.0))
        val written = json(WalletOtpValidateMutationMarshaller(with))
        assertTrue(written.contains("\"transactionAmount\":75.0"))
        assertTrue(written.contains("\"deviceId\":\"dev\""))
    }
}
