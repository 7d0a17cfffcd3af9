/*
 * A read-only holder for a card bin answer: nothing in the class assigns its fields, so they keep
 * Java defaults (null, false) unless set reflectively from outside, and callers must allow for
 * nulls.
 */
package o;

import java.util.List;

/** A card bin's details as the payment mock answers them. */
public class DMockBinData {
    private String bin;
    private String brand;
    private String issuer;
    private String cardType;
    /**
     * The health fields go together: two flags that stay false when not filled and three texts
     * that stay null.
     */
    private String healthMessage;
    private boolean showHealthAlert;
    private boolean healthDisabled;
    private String healthTitle;
    private String healthSubtitle;
    /**
     * consentType and consentRequired sit beside the nested Consent texts; a true consentRequired
     * can still come with a null consent.
     */
    private String consentType;
    private boolean consentRequired;
    private Consent consent;
    private KnowMore knowMore;

    public String getBin() { return bin; }
    public String getBrand() { return brand; }
    public String getIssuer() { return issuer; }
    public String getCardType() { return cardType; }
    public String getHealthMessage() { return healthMessage; }
    public boolean getShowHealthAlert() { return showHealthAlert; }
    public boolean getHealthDisabled() { return healthDisabled; }
    public String getHealthTitle() { return healthTitle; }
    public String getHealthSubtitle() { return healthSubtitle; }
    public String getConsentType() { return consentType; }
    public boolean getConsentRequired() { return consentRequired; }
    public Consent getConsent() { return consent; }
    public KnowMore getKnowMore() { return knowMore; }

    /**
     * The texts of a consent prompt with its accept and decline labels; each may be null.
     */
    public static final class Consent {
        private String title;
        private String description;
        private String acceptLabel;
        private String declineLabel;

        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getAcceptLabel() { return acceptLabel; }
        public String getDeclineLabel() { return declineLabel; }
    }

    /**
     * A title with two lists of strings; either list may be null rather than empty.
     */
    public static final class KnowMore {
        private String title;
        private List<String> points;
        private List<String> notes;

        public String getTitle() { return title; }
        public List<String> getPoints() { return points; }
        public List<String> getNotes() { return notes; }
    }
}
