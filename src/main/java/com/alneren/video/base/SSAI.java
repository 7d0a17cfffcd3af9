/*
 * Holds server-side ad insertion settings for a video and derives the stream URI and its base path
 * from them. Two methods fill ssaiUri and ssaiPathUrl. prepareDAIWithUrl uses a given URL, but
 * only while enabled is set. setupImaDai builds a DAI URI when daiSdkType is IMA_DAI_EXTENSION,
 * and it also turns the settings on. Callers read the result through getSsaiUri, which throws when
 * no usable URI exists, so hasValidSsaiUri should be checked first. All eight fields travel
 * through a Parcel in one fixed order that writeToParcel and SSAICreator.create share.
 */
package com.alneren.video.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.alneren.video.models.VideoType;

import java.net.MalformedURLException;
import java.net.URL;

import shared.Checks;
import shared.DaiUriBuilder;
import o.LogManager;
import o.StringChecks;

public final class SSAI implements Parcelable {
    private boolean enabled;
    private String provider;
    private String queryParams;
    /**
     * No getter reads this value; only equals, hashCode, toString and the parcel use it.
     */
    private String ssaiUrl;
    private Uri ssaiUri;
    /**
     * May be null; getSsaiPathUrl turns null or empty into "".
     */
    private String ssaiPathUrl;
    private DAISDKType daiSdkType;
    private boolean adUIEnabled;

    /**
     * Only exposes the provider name constant.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public static final Parcelable.Creator<SSAI> CREATOR = (Parcelable.Creator) new SSAICreator();
    /**
     * Provider value that setupImaDai writes.
     */
    private static final String DAI_PROVIDER = "DAI";

    public SSAI() {
        // Mask 255 sets all eight bits, so every argument is replaced by its default: enabled
        // false, provider, queryParams and ssaiUrl "", both URI fields null, daiSdkType NO_SDK and
        // adUIEnabled true.
        this(false, null, null, null, null, null, null, false, 255);
    }

    public static final class Companion {
        private Companion() {
        }

        public static String getDaiProvider() {
            return DAI_PROVIDER;
        }

        /**
         * Ignores its argument and delegates to the private constructor; the static Companion
         * field is built with it.
         */
        public Companion(byte b) {
            this();
        }
    }

    public SSAI(boolean enabled, String provider, String queryParams, String ssaiUrl, Uri ssaiUri, String ssaiPathUrl, DAISDKType daiSdkType, boolean adUIEnabled) {
        // provider, queryParams, ssaiUrl and daiSdkType must be non-null, while ssaiUri and
        // ssaiPathUrl may be null.
        Checks.checkNotNullParameter(provider, "provider");
        Checks.checkNotNullParameter(queryParams, "queryParams");
        Checks.checkNotNullParameter(ssaiUrl, "ssaiUrl");
        Checks.checkNotNullParameter(daiSdkType, "daiSdkType");
        this.enabled = enabled;
        this.provider = provider;
        this.queryParams = queryParams;
        this.ssaiUrl = ssaiUrl;
        this.ssaiUri = ssaiUri;
        this.ssaiPathUrl = ssaiPathUrl;
        this.daiSdkType = daiSdkType;
        this.adUIEnabled = adUIEnabled;
    }

    /**
     * Each mask bit, from 1 to 128 in parameter order, replaces the matching argument with its
     * default; for example, mask 6 (bits 2 and 4) keeps every argument but sets provider and
     * queryParams to "".
     */
    public SSAI(boolean enabled, String provider, String queryParams, String ssaiUrl, Uri ssaiUri, String str, DAISDKType daiSdkType, boolean adUIEnabled, int mask) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? "" : provider, (mask & 4) != 0 ? "" : queryParams, (mask & 8) == 0 ? ssaiUrl : "", (mask & 16) != 0 ? null : ssaiUri, (mask & 32) == 0 ? str : null, (mask & 64) != 0 ? DAISDKType.NO_SDK : daiSdkType, (mask & 128) != 0 ? true : adUIEnabled);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setProvider(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.provider = str;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getQueryParams() {
        return this.queryParams;
    }

    public final void setQueryParams(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.queryParams = str;
    }

    public final void setSsaiUrl(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.ssaiUrl = str;
    }

    public final DAISDKType getDaiSdkType() {
        return this.daiSdkType;
    }

    public final void setDaiSdkType(DAISDKType dAISDKType) {
        Checks.checkNotNullParameter(dAISDKType, "<set-?>");
        this.daiSdkType = dAISDKType;
    }

    public final void setAdUIEnabled(boolean z) {
        this.adUIEnabled = z;
    }

    public final boolean isAdUIEnabled() {
        return this.adUIEnabled;
    }

    public final Uri getSsaiUri() {
        // The URI must be non-null and its string form not empty per StringChecks; otherwise a
        // plain Exception is thrown and rethrown unchecked, so a caller that skips hasValidSsaiUri
        // gets a checked exception that no throws clause declares.
        try {
            if (this.ssaiUri != null) {
                StringChecks.Companion companion = StringChecks.Companion;
                if (!StringChecks.Companion.isEmpty(String.valueOf(this.ssaiUri))) {
                    Uri uri = this.ssaiUri;
                    Checks.checkNotNull(uri);
                    return uri;
                }
            }
            throw new Exception();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Applies the same test as getSsaiUri but returns false instead of throwing.
     */
    public final boolean hasValidSsaiUri() {
        if (this.ssaiUri != null) {
            StringChecks.Companion companion = StringChecks.Companion;
            if (!StringChecks.Companion.isEmpty(String.valueOf(this.ssaiUri))) {
                return true;
            }
        }
        return false;
    }

    public final String getSsaiPathUrl() {
        // Never returns null: a null or empty path comes back as "".
        return hasValidSsaiPathUrl() ? String.valueOf(this.ssaiPathUrl) : "";
    }

    private final boolean hasValidSsaiPathUrl() {
        if (this.ssaiPathUrl != null) {
            StringChecks.Companion companion = StringChecks.Companion;
            if (!StringChecks.Companion.isEmpty(this.ssaiPathUrl)) {
                return true;
            }
        }
        return false;
    }

    public final void prepareDAIWithUrl(String urlString) {
        Checks.checkNotNullParameter(urlString, "urlString");
        // Logs at level 4 with the SDK type before the enabled check, so the call is logged even
        // when nothing changes.
        log(4, "prepareDAIWithUrl", this.daiSdkType.toString());
        // When disabled, neither URI field changes.
        if (this.enabled) {
            try {
                // new URL runs before Uri.parse, so a malformed string throws before ssaiUri is
                // replaced.
                URL url = new URL(urlString);
                this.ssaiUri = Uri.parse(urlString);
                // Keeps only scheme, host and path; any port, query string or fragment in
                // urlString is left out of the path URL.
                this.ssaiPathUrl = ((Object) url.getProtocol()) + "://" + ((Object) url.getHost()) + ((Object) url.getPath());
            } catch (MalformedURLException e) {
                // The fallback uses the path of whatever URI was stored before this call, or null
                // if there was none.
                Uri uri = this.ssaiUri;
                this.ssaiPathUrl = uri == null ? null : uri.getPath();
            }
        }
    }

    public final void setupImaDai(String assetKey, String contentUrl, VideoType videoType) {
        Checks.checkNotNullParameter(assetKey, "assetKey");
        Checks.checkNotNullParameter(contentUrl, "contentUrl");
        Checks.checkNotNullParameter(videoType, "videoType");
        // Any other SDK type leaves the object untouched.
        if (this.daiSdkType == DAISDKType.IMA_DAI_EXTENSION) {
            DaiUriBuilder imaAdsUri = new DaiUriBuilder().setAssetKey(assetKey);
            // DASH streams get format 0, and every other VideoType gets format 2.
            if (videoType == VideoType.DASH) {
                imaAdsUri.setFormat(0);
            } else {
                imaAdsUri.setFormat(2);
            }
            imaAdsUri.setQueryParams(this.queryParams);
            imaAdsUri.setContentUrl(contentUrl);
            Uri build = imaAdsUri.build();
            this.ssaiUri = build;
            // Turns the settings on regardless of the previous enabled value, unlike
            // prepareDAIWithUrl, which requires it.
            this.enabled = true;
            this.provider = DAI_PROVIDER;
            // The path here is only the URI path component, not the scheme-host-path form that
            // prepareDAIWithUrl builds.
            this.ssaiPathUrl = build == null ? null : build.getPath();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SSAI)) {
            return false;
        }
        SSAI ssai = (SSAI) obj;
        // Compares the same eight fields that hashCode mixes, so equal objects hash alike.
        if (this.enabled != ssai.enabled) {
            return false;
        }
        if (!Checks.areEqual((Object) this.provider, (Object) ssai.provider)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.queryParams, (Object) ssai.queryParams)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.ssaiUrl, (Object) ssai.ssaiUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.ssaiUri, ssai.ssaiUri)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.ssaiPathUrl, (Object) ssai.ssaiPathUrl)) {
            return false;
        }
        if (this.daiSdkType != ssai.daiSdkType) {
            return false;
        }
        return this.adUIEnabled == ssai.adUIEnabled;
    }

    @Override
    public final int hashCode() {
        int i = (this.enabled ? 1 : 0);
        // Folds fields with the usual multiplier of 31; the nullable URI and path each contribute
        // 0 when null.
        int hashCode = ((((((((((i * 31) + this.provider.hashCode()) * 31) + this.queryParams.hashCode()) * 31) + this.ssaiUrl.hashCode()) * 31) + (this.ssaiUri == null ? 0 : this.ssaiUri.hashCode())) * 31) + (this.ssaiPathUrl != null ? this.ssaiPathUrl.hashCode() : 0));
        int hashCode2 = this.daiSdkType.hashCode();
        int hashCode3 = this.adUIEnabled ? 1 : 0;
        // The final term is 1 when adUIEnabled is true and 0 otherwise.
        return (((hashCode * 31) + hashCode2) * 31) + (hashCode3 != 0 ? 1 : hashCode3);
    }

    @Override
    public final String toString() {
        return "SSAI(enabled=" + this.enabled + ", provider=" + this.provider + ", queryParams=" + this.queryParams + ", ssaiUrl=" + this.ssaiUrl + ", SSAIUri=" + this.ssaiUri + ", SSAIPathUrl=" + ((Object) this.ssaiPathUrl) + ", daiSdkType=" + this.daiSdkType + ", adUIEnabled=" + this.adUIEnabled + ')';
    }

    public static void log(int i, String str, String str2) {
        Checks.checkNotNullParameter(str, "methodName");
        Checks.checkNotNullParameter(str2, "extraString");
        // Messages are tagged "SSAI" and formatted as "method / extra".
        LogManager.getInstance().getLogger().log(i, "SSAI", ((Object) str) + " / " + str2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "out");
        // Booleans are written as 1 or 0 and read back as non-zero tests.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.provider);
        parcel.writeString(this.queryParams);
        parcel.writeString(this.ssaiUrl);
        parcel.writeParcelable(this.ssaiUri, i);
        parcel.writeString(this.ssaiPathUrl);
        // The enum travels by constant name; create turns it back with valueOf, which throws
        // IllegalArgumentException for a name the enum lacks.
        parcel.writeString(this.daiSdkType.name());
        parcel.writeInt(this.adUIEnabled ? 1 : 0);
    }

    // Throws any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SSAICreator implements Parcelable.Creator {
        public static SSAI create(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            // Reads must stay in the exact order that writeToParcel writes; the arguments are
            // evaluated left to right, which matches that order.
            return new SSAI(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(SSAI.class.getClassLoader()), parcel.readString(), DAISDKType.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        public static SSAI[] createArray(int i) {
            // Array slots start as null.
            return new SSAI[i];
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return createArray(i);
        }
    }
}
