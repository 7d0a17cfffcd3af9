/*
 * Holds everything needed to describe one playable video and passes it between Android components
 * as a Parcelable: request headers, free-form context parameters, identifiers, DRM and session
 * details, the SSAI and CSAI objects, and the stream URL and its type. Every constructor path ends
 * in the full constructor, which adds a referer header. setUrl keeps url and the derived pathUrl
 * in step. The playability checks, SSAI setup and identity all read those two fields. equals and
 * hashCode compare a key built from contentId, pathUrl, assetKey, the DRM key and the session id,
 * and writeToParcel and the nested creator must handle the fields in the same order.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.alneren.video.csl.SessionDetails;
import com.alneren.video.drm.DRMDetails;
import com.alneren.video.models.PlayerType;
import com.alneren.video.models.VideoType;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import o.Intrinsics;
import o.LogManager;
import o.StringChecks;

/**
 * Equality depends on the identity key, not on the reference, and several identity fields have
 * setters. Changing contentId, assetKey, the url, DRM or session details after storing an instance
 * in a hash-based collection changes its hash.
 */
public final class VideoSource implements Parcelable {

    /**
     * Android reads this static field to rebuild instances. Its read order mirrors writeToParcel.
     */
    public final static Creator<VideoSource> CREATOR = new VideoSourceCreator();

    /**
     * The constructor writes into this map, so the map the caller passes in is the one that
     * receives the referer entry.
     */
    private final @NotNull Map<String, String> requestHeaders;
    /**
     * Only the "muted" and "contentType" keys are read here. Values are written with
     * Parcel.writeValue, so each must be a type Parcel can write.
     */
    private final @NotNull Map<String, Object> contextParams;
    private String assetKey;
    private String contentId;
    private String title;
    private String description;
    private String posterUrl;
    private DRMDetails drmDetails;
    private SessionDetails sessionDetails;
    private final @NotNull SSAI ssai;
    private final @NotNull CSAI csai;
    private @NotNull String networkProtocol;
    /**
     * Holds the scheme, host and path of url. It is set by the constructor or setUrl, and
     * getUniqueId uses it instead of the full url.
     */
    private String pathUrl;
    private @NotNull PlayerType playerType;
    private URL url;
    private @NotNull VideoType videoType;
    private Integer duration;
    private String subTitle;

    public VideoSource(@NotNull Map<String, String> requestHeaders,
                       @NotNull Map<String, Object> contextParams,
                       String assetKey,
                       String contentId,
                       String title,
                       String description,
                       String posterUrl,
                       DRMDetails drmDetails,
                       SessionDetails sessionDetails,
                       @NotNull SSAI ssai,
                       @NotNull CSAI csai,
                       @NotNull String networkProtocol,
                       String pathUrl,
                       @NotNull PlayerType playerType,
                       URL url,
                       @NotNull VideoType videoType,
                       Integer duration,
                       String subTitle) {
        this.requestHeaders = requestHeaders;
        this.contextParams = contextParams;
        this.assetKey = assetKey;
        this.contentId = contentId;
        this.title = title;
        this.description = description;
        this.posterUrl = posterUrl;
        this.drmDetails = drmDetails;
        this.sessionDetails = sessionDetails;
        this.ssai = ssai;
        this.csai = csai;
        this.networkProtocol = networkProtocol;
        this.pathUrl = pathUrl;
        this.playerType = playerType;
        this.url = url;
        this.videoType = videoType;
        this.duration = duration;
        this.subTitle = subTitle;
        // This runs on every construction path, including createFromParcel, so any referer already
        // in the map is replaced by this fixed value. A null requestHeaders reaching this line
        // fails here.
        this.requestHeaders.put("referer", "https://video-portal.example/");
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public VideoSource(Map requestHeaders, Map contextParams,
                       String assetKey,
                       String contentId,
                       String title,
                       String description,
                       String posterUrl,
                       DRMDetails drmDetails,
                       SessionDetails sessionDetails,
                       SSAI ssai,
                       CSAI csai,
                       String networkProtocol,
                       String pathUrl,
                       PlayerType playerType,
                       URL url,
                       VideoType videoType,
                       Integer duration,
                       String subTitle,
                       int defaultsMask) {
        // Bit n (value 2 to the n) matches the n-th parameter in order, so 1 is requestHeaders and
        // 131072 is subTitle. For example, a mask of 2048 | 65536 keeps every argument except
        // networkProtocol, which becomes HTTP/1.1, and duration, which becomes 0.
        this(((defaultsMask & 1) != 0 ? new HashMap() : requestHeaders),
                ((defaultsMask & 2) != 0 ? new HashMap() : contextParams),
                ((defaultsMask & 4) != 0 ? null : assetKey),
                ((defaultsMask & 8) != 0 ? null : contentId),
                ((defaultsMask & 16) != 0 ? null : title),
                ((defaultsMask & 32) != 0 ? null : description),
                ((defaultsMask & 64) != 0 ? null : posterUrl),
                ((defaultsMask & 128) != 0 ? null : drmDetails),
                ((defaultsMask & 256) != 0 ? null : sessionDetails),
                ((defaultsMask & 512) != 0 ? new SSAI(false, null, null, null, null, null, null, false, 255) : ssai),
                ((defaultsMask & 1024) != 0 ? new CSAI(false, null, null, false, 15) : csai),
                ((defaultsMask & 2048) != 0 ? "HTTP/1.1" : networkProtocol),
                ((defaultsMask & 4096) != 0 ? null : pathUrl),
                ((defaultsMask & 8192) != 0 ? PlayerType.ALNEREN : playerType),
                ((defaultsMask & 16384) != 0 ? null : url),
                ((defaultsMask & 32768) != 0 ? VideoType.HLS : videoType),
                ((defaultsMask & 65536) != 0 ? Integer.valueOf(0) : duration),
                ((defaultsMask & 131072) != 0 ? null : subTitle));
    }

    @NotNull
    public final Map<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }

    @NotNull
    public final Map<String, Object> getContextParams() {
        return this.contextParams;
    }

    public final void setAssetKey(String str) {
        this.assetKey = str;
    }

    public final String getAssetKey() {
        return this.assetKey;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final void setContentId(String str) {
        this.contentId = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setPosterUrl(String str) {
        this.posterUrl = str;
    }

    public final DRMDetails getDrmDetails() {
        return this.drmDetails;
    }

    public final void setDrmDetails(DRMDetails dRMDetails) {
        this.drmDetails = dRMDetails;
    }

    public final void setSessionDetails(SessionDetails sessionDetails) {
        this.sessionDetails = sessionDetails;
    }

    public final SessionDetails getSessionDetails() {
        return this.sessionDetails;
    }

    @NotNull
    public final SSAI getSsai() {
        return this.ssai;
    }

    @NotNull
    public final CSAI getCsai() {
        return this.csai;
    }

    @NotNull
    public final String getNetworkProtocol() {
        return this.networkProtocol;
    }

    public final void setNetworkProtocol(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.networkProtocol = str;
    }

    public final void setPlayerType(@NotNull PlayerType playerType2) {
        Intrinsics.checkNotNullParameter(playerType2, "<set-?>");
        this.playerType = playerType2;
    }

    @NotNull
    public final PlayerType getPlayerType() {
        return this.playerType;
    }

    @NotNull
    public final VideoType getVideoType() {
        return this.videoType;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final void setUrl(@NotNull String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "urlString");
            // If the string is malformed, the URL constructor throws before the assignment, so url
            // and pathUrl both keep their previous values.
            this.url = new URL(str);
            // pathUrl is rebuilt from protocol, host and path only, so a port, query string or
            // fragment in the input is dropped. Two urls that differ only in their query therefore
            // give the same pathUrl and the same identity.
            StringBuilder sb = new StringBuilder();
            URL url2 = this.url;
            Intrinsics.checkNotNull(url2);
            sb.append(url2.getProtocol());
            sb.append("://");
            URL url3 = this.url;
            Intrinsics.checkNotNull(url3);
            sb.append(url3.getHost());
            URL url4 = this.url;
            Intrinsics.checkNotNull(url4);
            sb.append(url4.getPath());
            this.pathUrl = sb.toString();
        } catch (Throwable thrown) {
            // Passes the checked exception to the caller unchanged, even though setUrl declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    public final String getUrlString() {
        // String.valueOf returns the url's full text, query included. Callers get "" rather than
        // null when no url is set.
        return hasValidUrl() ? String.valueOf(this.url) : "";
    }

    @NotNull
    public final String getPathUrl() {
        return isPathUrlValid() ? String.valueOf(this.pathUrl) : "";
    }

    /**
     * Both getPathUrl and getUniqueId use this check, so a pathUrl of only whitespace is reported
     * as "" and adds nothing to identity.
     */
    private final boolean isPathUrlValid() {
        String str2 = this.pathUrl;
        if (str2 != null) {
            if (!StringChecks.Validator.isBlank(str2)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasValidUrl() {
        URL url2 = this.url;
        if (url2 == null || StringChecks.Validator.isBlank(String.valueOf(url2))) {
            return false;
        }
        return true;
    }

    /**
     * There are two ways to be playable: a non-blank assetKey whose SSAI provider is DAI, with
     * a valid SSAI uri, or any valid url. The first path does not need a url at all.
     */
    public final boolean hasPlayableSource() {
        String str = this.assetKey;
        // All four conditions must hold. If the provider is not DAI, a valid SSAI uri and assetKey
        // are ignored and only the url decides.
        if (str != null && !StringChecks.Validator.isBlank(str) && this.ssai.hasValidSsaiUri() && Intrinsics.areEqual((Object) this.ssai.getProvider(), (Object) SSAI.Companion.getDaiProvider())) {
            return true;
        }
        if (!hasValidUrl()) {
            return false;
        }
        return true;
    }

    /**
     * This is an alias, so any change to the playability rule in hasPlayableSource changes
     * validity too.
     */
    public final boolean isValid() {
        return hasPlayableSource();
    }

    public final PlayerType playerType() {
        return this.playerType;
    }

    public final boolean isMuted() {
        // Only a Boolean true counts. A string "true", any other value or a missing key gives
        // false.
        return Boolean.TRUE.equals(this.contextParams.get("muted"));
    }

    public final String getVideoId() {
        return this.contentId;
    }

    public final Map<String, Object> getParams() {
        return this.contextParams;
    }

    public final boolean isLive() {
        // The stored value is compared with equals against the string "LIVE", so "live" or a
        // non-String value gives false.
        return this.contextParams.containsKey("contentType") && Intrinsics.areEqual("LIVE", this.contextParams.get("contentType"));
    }

    /**
     * The DAI checks are repeated because hasPlayableSource also returns true for a url alone. The
     * SSAI object is set up, with the current videoType, only when assetKey, a valid SSAI uri and
     * the DAI provider are all present.
     */
    public final void applySsai() {
        String str;
        // setupImaDai receives "" as the url when none is set. That is acceptable on the assetKey
        // path that hasPlayableSource allows.
        if (hasPlayableSource() && this.ssai.hasValidSsaiUri() && Intrinsics.areEqual((Object) SSAI.Companion.getDaiProvider(), (Object) this.ssai.getProvider()) && (str = this.assetKey) != null) {
            this.ssai.setupImaDai(str, getUrlString(), this.videoType);
        }
    }

    /**
     * Joins contentId, a non-blank pathUrl, assetKey, the DRM key and the session id with no
     * separator, turning each null into "". For example, contentId "c1" and assetKey "k9" with
     * nothing else set gives "c1k9". Title, headers, the url's query and the remaining fields
     * never affect it.
     */
    public final String getUniqueId() {
        StringBuilder sb = new StringBuilder();
        String str = "";
        String str2 = this.contentId;
        if (str2 == null) {
            str2 = "";
        }
        sb.append(str2);
        sb.append(isPathUrlValid() ? this.pathUrl : "");
        String str3 = this.assetKey;
        sb.append(str3 != null ? str3 : "");
        DRMDetails dRMDetails = this.drmDetails;
        sb.append(dRMDetails != null ? dRMDetails.key() : "");
        SessionDetails sessionDetails2 = this.sessionDetails;
        if (sessionDetails2 != null) {
            String sessionKey = sessionDetails2.getSessionId();
            if (sessionKey != null) {
                str = sessionKey;
            }
        }
        sb.append(str);
        return sb.toString();
    }

    public boolean equals(Object object) {
        if (object == null || !(object instanceof VideoSource)) {
            return false;
        }
        // Both keys are rebuilt on every call. They are not cached, because the setters can change
        // the parts they are made from.
        String uniqueId = getUniqueId();
        String uniqueId2 = ((VideoSource) object).getUniqueId();
        // Every comparison is logged at level 2 with both keys, so heavy use in collections
        // produces matching log volume.
        LogManager.getInstance().getLogger().log(2, "VideoSource", "Host uniqueId" + uniqueId + " otherUniqueId" + uniqueId2);
        return Intrinsics.areEqual((Object) uniqueId, (Object) uniqueId2);
    }

    /**
     * When every identity part is empty, this uses the hash of "", so sources that equals treats
     * as equal always share a hash.
     */
    public int hashCode() {
        String uniqueId = getUniqueId();
        return uniqueId.hashCode();
    }

    public VideoSource() {
        // 262143 is 2 to the 18 minus 1, which sets all 18 mask bits. Every null here is replaced
        // by its default: empty maps, default SSAI and CSAI, HTTP/1.1, PlayerType.ALNEREN,
        // VideoType.HLS and a duration of 0.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143);
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "VideoSource(requestHeaders=" + this.requestHeaders + ", contextParams=" + this.contextParams + ", assetKey=" + this.assetKey + ", contentId=" + this.contentId + ", title=" + this.title + ", description=" + this.description + ", posterUrl=" + this.posterUrl + ", drmDetails=" + this.drmDetails + ", sessionDetails=" + this.sessionDetails + ", ssai=" + this.ssai + ", csai=" + this.csai + ", networkProtocol=" + this.networkProtocol + ", pathUrl=" + this.pathUrl + ", playerType=" + this.playerType + ", url=" + this.url + ", videoType=" + this.videoType + ", duration=" + this.duration + ", subTitle=" + this.subTitle + ')';
    }

    /**
     * The layout is: each map as a size followed by its entries, then five strings, then a 0/1
     * flag before each of the optional DRM and session objects, then SSAI and CSAI with no flag,
     * the enums by name, url as a Serializable, a flag before duration, and subTitle last.
     * createFromParcel reads in exactly this order, so adding or moving a field means changing
     * both methods.
     */
    public void writeToParcel(@NotNull Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        Map<String, String> map = this.requestHeaders;
        out.writeInt(map.size());
        for (Map.Entry entry : map.entrySet()) {
            // The casts need String keys and values in requestHeaders. A non-String entry throws
            // ClassCastException here.
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
        }
        Map<String, Object> map2 = this.contextParams;
        out.writeInt(map2.size());
        for (Map.Entry entry2 : map2.entrySet()) {
            out.writeString((String) entry2.getKey());
            // Keys must still be Strings, but values go through writeValue, which records each
            // value's type so readValue can rebuild it.
            out.writeValue(entry2.getValue());
        }
        out.writeString(this.assetKey);
        out.writeString(this.contentId);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.posterUrl);
        DRMDetails dRMDetails = this.drmDetails;
        if (dRMDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dRMDetails.writeToParcel(out, i);
        }
        SessionDetails sessionDetails2 = this.sessionDetails;
        if (sessionDetails2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            sessionDetails2.writeToParcel(out, i);
        }
        this.ssai.writeToParcel(out, i);
        this.csai.writeToParcel(out, i);
        out.writeString(this.networkProtocol);
        out.writeString(this.pathUrl);
        // The enum is stored by name, so renaming or removing a constant makes valueOf throw when
        // an older parcel is read.
        out.writeString(this.playerType.name());
        out.writeSerializable(this.url);
        out.writeString(this.videoType.name());
        Integer num = this.duration;
        // The flag tells a null duration apart from a real 0, which a bare int could not do.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeString(this.subTitle);
    }

    // Rethrows checked exceptions (such as MalformedURLException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast satisfies the compiler. At run time the original throwable is thrown
        // unchanged, and the method never returns.
        throw (T) thrown;
    }

    public static final class VideoSourceCreator implements Creator<VideoSource> {
        @Override
        public VideoSource[] newArray(int size) {
            return new VideoSource[size];
        }

        @Override
        public VideoSource createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each map's size comes first so the loop knows how many key and value pairs follow.
            int readInt = parcel.readInt();
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
            // LinkedHashMap keeps the entries in the order they were written, though not the map
            // type the sender used.
            for (int i = 0; i != readInt; i++) {
                linkedHashMap.put(parcel.readString(), parcel.readString());
            }
            Map map = linkedHashMap;
            int readInt2 = parcel.readInt();
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt2);
            for (int i2 = 0; i2 != readInt2; i2++) {
                // readValue needs a class loader to rebuild custom Parcelable or Serializable
                // values, and VideoSource's own loader is used.
                linkedHashMap2.put(parcel.readString(), parcel.readValue(VideoSource.class.getClassLoader()));
            }
            Map map2 = linkedHashMap2;
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            SessionDetails sessionDetails = null;
            // A flag is read before each optional object, matching the 0 or 1 written by
            // writeToParcel. A 0 leaves the field null without consuming further data.
            DRMDetails createFromParcel = parcel.readInt() == 0 ? null : (DRMDetails) DRMDetails.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() != 0) {
                sessionDetails = (SessionDetails) SessionDetails.CREATOR.createFromParcel(parcel);
            }
            // Java evaluates arguments left to right, so these reads happen in argument order,
            // which is the write order. The constructor then adds the referer header again.
            return new VideoSource(map, map2, readString, readString2, readString3, readString4, readString5, createFromParcel, sessionDetails, SSAI.CREATOR.createFromParcel(parcel), CSAI.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), PlayerType.valueOf(parcel.readString()), (URL) parcel.readSerializable(), VideoType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }
    }
}
