/*
 * Declares the payment backend calls, one method per GraphQL query or mutation, covering card
 * eligibility and saved cards, BNPL, UPI, net banking, several wallets and transaction checks.
 * Each method takes its inputs as plain arguments and returns an ApiCall typed to either the
 * operation's Data or a nested result type. The parameters have only positional names, and many
 * methods take runs of adjacent String arguments. Argument order must follow each declaration
 * exactly, because swapped strings still compile.
 */
package o;

import com.alralin.commons.cards.BinDetailsPaymentFlow;
import com.alralin.commons.cards.ConsentType;
import com.alralin.graphql.api.AmazonpayOrderMutation;
import com.alralin.graphql.api.BnplAutoDebitPayMutation;
import com.alralin.graphql.api.BnplEligibilityQuery;
import com.alralin.graphql.api.BnplInitiatePaymentMutation;
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation;
import com.alralin.graphql.api.BnplPayWithOtpMutation;
import com.alralin.graphql.api.BnplUnlinkUserMutation;
import com.alralin.graphql.api.CardBinEligibilityQuery;
import com.alralin.graphql.api.CheckPhonePeAvailabilityQuery;
import com.alralin.graphql.api.CreateNetbankingOrderMutation;
import com.alralin.graphql.api.CreateUPICollectOrderMutation;
import com.alralin.graphql.api.CreateUPIIntentOrderMutation;
import com.alralin.graphql.api.DeleteCardMutation;
import com.alralin.graphql.api.FetchWalletBalanceQuery;
import com.alralin.graphql.api.GetNetBankingConfigQuery;
import com.alralin.graphql.api.GetOTPReadConfigQuery;
import com.alralin.graphql.api.GetSavedCardDetailQuery;
import com.alralin.graphql.api.GetSavedCardsListQuery;
import com.alralin.graphql.api.GetUpiIntentAppListQuery;
import com.alralin.graphql.api.LinkAmazonpayWalletMutation;
import com.alralin.graphql.api.PayAndSaveCardMutation;
import com.alralin.graphql.api.PayWithCardMutation;
import com.alralin.graphql.api.PaytmOrderMutation;
import com.alralin.graphql.api.PhonePeOrderMutation;
import com.alralin.graphql.api.SaveCardMutation;
import com.alralin.graphql.api.UPIMutation;
import com.alralin.graphql.api.UnLinkAmazonpayWalletMutation;
import com.alralin.graphql.api.UnlinkWalletMutation;
import com.alralin.graphql.api.UpiCollectAvailabilityQuery;
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation;
import com.alralin.graphql.api.WalletAddMoneyMutation;
import com.alralin.graphql.api.WalletAutoDebitMutation;
import com.alralin.graphql.api.WalletCreateOrderMutation;
import com.alralin.graphql.api.WalletOtpValidateMutation;
import com.alralin.graphql.api.WalletSendOtpMutation;
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation;
import com.alralin.graphql.type.BNPL;
import com.alralin.graphql.type.CardExpiryInput;
import com.alralin.graphql.type.Customer;
import com.alralin.graphql.type.CustomerInfo;
import com.alralin.graphql.type.KYCInfo;
import com.alralin.graphql.type.OrderTypeEnum;
import com.alralin.graphql.type.PaymentCallbackInput;
import com.alralin.graphql.type.PaymentInstrument;
import com.alralin.graphql.type.Wallet;

import java.util.HashMap;
import java.util.List;

public interface PaymentApi {
    /**
     * The only method that takes a BinDetailsPaymentFlow, which comes after five String arguments;
     * the result is the whole query Data.
     */
    ApiCall<CardBinEligibilityQuery.Data> cardBinEligibility(String str, String str2, String str3, String str4, String str5, BinDetailsPaymentFlow binDetailsPaymentFlow);

    /**
     * Same parameter list as bnplInitiatePayment, including a primitive double amount, a
     * PaymentCallbackInput and a List<String>; it returns the nested BnplAutoDebitPay type rather
     * than Data.
     */
    ApiCall<BnplAutoDebitPayMutation.BnplAutoDebitPay> bnplAutoDebitPay(String str, String str2, String str3, double d, PaymentCallbackInput paymentCallbackInput, Customer customer, BNPL bnpl, List<String> list, String str4, String str5);

    /**
     * The amount is a primitive double placed after Customer and BNPL, unlike the pay calls, where
     * it follows three strings.
     */
    ApiCall<BnplEligibilityQuery.Data> bnplEligibility(String str, String str2, Customer customer, BNPL bnpl, double d, String str3, String str4);

    ApiCall<BnplInitiatePaymentMutation.BnplInitiatePayment> bnplInitiatePayment(String str, String str2, String str3, double d, PaymentCallbackInput paymentCallbackInput, Customer customer, BNPL bnpl, List<String> list, String str4, String str5);

    /**
     * Takes no amount, only the customer, the BNPL value and five strings.
     */
    ApiCall<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp> bnplInitiatePaymentResendOtp(String str, String str2, Customer customer, BNPL bnpl, String str3, String str4, String str5);

    /**
     * BNPL comes before Customer here, the reverse of every other BNPL method, so argument lists
     * copied from those methods need reordering.
     */
    ApiCall<BnplPayWithOtpMutation.BnplPayWithOtp> bnplPayWithOtp(String str, String str2, BNPL bnpl, String str3, String str4, Customer customer, String str5, String str6);

    ApiCall<BnplUnlinkUserMutation.BnplUnlinkUser> bnplUnlinkUser(String str, String str2, Customer customer, BNPL bnpl, String str3, String str4);

    ApiCall<CheckPhonePeAvailabilityQuery.Data> checkPhonePeAvailability(String str, String str2, Customer customer, String str3, String str4);

    /**
     * Named create but typed to AmazonpayOrderMutation.Data; it has the same parameter shape as
     * paytmOrder and phonePeOrder.
     */
    ApiCall<AmazonpayOrderMutation.Data> create(String str, String str2, Customer customer, String str3, String str4, String str5, double d, String str6, String str7, List<String> list);

    /**
     * Customer is the first argument here, as in payAndSaveCard, rather than the third as in most
     * order calls.
     */
    ApiCall<CreateNetbankingOrderMutation.CreateNetbankingOrder> createNetbankingOrder(Customer customer, String str, String str2, double d, String str3, String str4, PaymentCallbackInput paymentCallbackInput, String str5, String str6);

    /**
     * The only method that takes a CustomerInfo instead of a Customer, so a Customer object cannot
     * be passed here.
     */
    ApiCall<CreateUPICollectOrderMutation.Data> createUpiCollectOrder(String str, String str2, CustomerInfo customerInfo, String str3, String str4, String str5, double d, String str6, String str7);

    /**
     * Differs from upi only in its last argument, which is a String here and a PaymentInstrument
     * there.
     */
    ApiCall<CreateUPIIntentOrderMutation.Data> createUpiIntentOrder(String str, String str2, Customer customer, String str3, String str4, String str5, double d, String str6, String str7, String str8);

    /**
     * Takes six String arguments and no Customer object.
     */
    ApiCall<DeleteCardMutation.DeleteCard> deleteCard(String str, String str2, String str3, String str4, String str5, String str6);

    /**
     * The amount is a boxed Double and the last argument is a boxed Integer, so both accept null,
     * unlike the primitive double amounts elsewhere.
     */
    ApiCall<FetchWalletBalanceQuery.Data> fetchWalletBalance(String str, String str2, String str3, String str4, String str5, Wallet wallet, Double d, String str6, Integer num);

    ApiCall<GetSavedCardDetailQuery.Data> getSavedCardDetail(String str, String str2, String str3, String str4, String str5, String str6);

    /**
     * The only saved-card call with an amount, a primitive double placed after three strings.
     */
    ApiCall<GetSavedCardsListQuery.Data> getSavedCardsList(String str, String str2, String str3, double d, String str4, String str5);

    ApiCall<GetNetBankingConfigQuery.Data> getNetBankingConfig(String str, String str2, String str3, String str4, String str5);

    ApiCall<GetOTPReadConfigQuery.Data> getOtpReadConfig(String str, String str2, String str3, String str4, String str5);

    ApiCall<GetUpiIntentAppListQuery.Data> getUpiIntentAppList(String str, String str2, Customer customer, String str3, String str4);

    ApiCall<LinkAmazonpayWalletMutation.Data> linkAmazonpayWallet(String str, String str2, Customer customer, String str3, String str4, String str5, String str6, String str7);

    ApiCall<PaytmOrderMutation.Data> paytmOrder(String str, String str2, Customer customer, String str3, String str4, String str5, double d, String str6, String str7, List<String> list);

    /**
     * The longest signature, with fifteen parameters: Customer comes first, and CardExpiryInput
     * and ConsentType come near the end.
     */
    ApiCall<PayAndSaveCardMutation.PayAndSaveCard> payAndSaveCard(Customer customer, String str, String str2, double d, String str3, String str4, String str5, String str6, String str7, String str8, String str9, CardExpiryInput cardExpiryInput, ConsentType consentType, String str10, String str11);

    ApiCall<PayWithCardMutation.PayWithCardToken> payWithCard(String str, String str2, Customer customer, String str3, String str4, double d, String str5, String str6, String str7, ConsentType consentType, String str8, String str9);

    ApiCall<PhonePeOrderMutation.Data> phonePeOrder(String str, String str2, Customer customer, String str3, String str4, String str5, double d, String str6, String str7, List<String> list);

    /**
     * Takes no amount; a ConsentType is passed, as in the pay-with-card calls.
     */
    ApiCall<SaveCardMutation.Data> saveCard(String str, String str2, String str3, String str4, String str5, Customer customer, CardExpiryInput cardExpiryInput, String str6, String str7, ConsentType consentType, String str8);

    ApiCall<UPIMutation.Data> upi(String str, String str2, Customer customer, String str3, String str4, String str5, double d, String str6, String str7, PaymentInstrument paymentInstrument);

    ApiCall<UpiCollectAvailabilityQuery.Data> upiCollectAvailability(String str, String str2, Customer customer, String str3, String str4);

    ApiCall<UnlinkWalletMutation.UnlinkWallet> unlinkWallet(String str, String str2, Customer customer, String str3, String str4, Wallet wallet);

    ApiCall<UnLinkAmazonpayWalletMutation.Data> unlinkAmazonpayWallet(String str, String str2, Customer customer, String str3, String str4);

    /**
     * The smallest signature: four Strings, with no Customer, amount or instrument.
     */
    ApiCall<VerifyAndUpdateTxnMutation.Data> verifyAndUpdateTxn(String str, String str2, String str3, String str4);

    /**
     * The only wallet call that places Wallet before Customer; the others that take both put
     * Customer first.
     */
    ApiCall<WalletAddMoneyMutation.WalletAddMoney> walletAddMoney(String str, String str2, String str3, String str4, Wallet wallet, Customer customer, double d, String str5, Integer num, String str6);

    /**
     * The amount is a primitive double but the later Integer is boxed, so only that Integer may be
     * null.
     */
    ApiCall<WalletAutoDebitMutation.WalletAutoDebit> walletAutoDebit(String str, String str2, Customer customer, String str3, String str4, Wallet wallet, String str5, double d, String str6, String str7, List<String> list, String str8, Integer num);

    /**
     * The only method that takes an OrderTypeEnum, passed last after a boxed Integer.
     */
    ApiCall<WalletCreateOrderMutation.Data> walletCreateOrder(String str, String str2, Customer customer, String str3, String str4, Wallet wallet, String str5, double d, String str6, String str7, String str8, Integer num, OrderTypeEnum orderTypeEnum);

    /**
     * Like fetchWalletBalance, it takes a boxed Double amount and a boxed Integer, which follow
     * five strings after Customer and then the Wallet.
     */
    ApiCall<WalletOtpValidateMutation.WalletOtpValidate> walletOtpValidate(String str, String str2, Customer customer, String str3, String str4, String str5, String str6, String str7, Wallet wallet, Double d, Integer num);

    ApiCall<WalletSendOtpMutation.WalletOtpSend> walletSendOtp(String str, String str2, Customer customer, String str3, String str4, String str5, Wallet wallet);

    /**
     * Has walletOtpValidate's parameters plus a KYCInfo after Wallet and a trailing
     * HashMap<String,Object>; a Map-typed variable will not compile there without a cast.
     */
    ApiCall<WalletValidateOtpWithKycMutation.Data> walletValidateOtpWithKyc(String str, String str2, Customer customer, String str3, String str4, String str5, String str6, String str7, Wallet wallet, KYCInfo kYCInfo, Double d, Integer num, HashMap<String, Object> hashMap);
}
