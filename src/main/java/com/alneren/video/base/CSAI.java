/*
 * Holds a video source's client-side ad settings and carries them between Android components as a
 * Parcelable. Two constructors build it: the plain one turns a null SDK type into NO_SDK, and the
 * masked one resets chosen fields to defaults before delegating to the plain one. writeToParcel
 * and CREATOR must agree on field order and encoding. equals, hashCode and toString all cover the
 * same four fields.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Client-side ad settings of a video source: whether ads play, their configuration and SDK. */
public final class CSAI implements Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: booleans travel as 0/1 ints and
     * the SDK type as its enum name, turned back with valueOf.
     */
    public static final Parcelable.Creator<CSAI> CREATOR = new Parcelable.Creator<CSAI>() {
        @Override
        public CSAI createFromParcel(Parcel parcel) {
            return new CSAI(parcel.readInt() != 0, parcel.readString(), DAISDKType.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public CSAI[] newArray(int size) {
            return new CSAI[size];
        }
    };

    private boolean enabled;
    private String adsConfig;
    private DAISDKType daiSdkType;
    private boolean adUIEnabled;

    public CSAI(boolean enabled, String adsConfig, DAISDKType daiSdkType, boolean adUIEnabled) {
        this.enabled = enabled;
        this.adsConfig = adsConfig;
        // Null becomes NO_SDK, so an object built here starts with a non-null SDK type.
        this.daiSdkType = daiSdkType == null ? DAISDKType.NO_SDK : daiSdkType;
        this.adUIEnabled = adUIEnabled;
    }

    /** Each set bit of mask (1 enabled, 2 config, 4 SDK, 8 ad UI) takes that value's default. */
    public CSAI(boolean enabled, String adsConfig, DAISDKType daiSdkType, boolean adUIEnabled, int mask) {
        // A set bit forces the default: booleans become false, the config null, the SDK NO_SDK.
        // Example: mask 6 clears config and SDK but keeps both flags as passed.
        this((mask & 1) == 0 && enabled, (mask & 2) != 0 ? null : adsConfig,
                (mask & 4) != 0 ? DAISDKType.NO_SDK : daiSdkType, (mask & 8) == 0 && adUIEnabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAdsConfig() {
        return adsConfig;
    }

    public void setAdsConfig(String adsConfig) {
        this.adsConfig = adsConfig;
    }

    public DAISDKType getDaiSdkType() {
        return daiSdkType;
    }

    public void setDaiSdkType(DAISDKType daiSdkType) {
        this.daiSdkType = daiSdkType;
    }

    public boolean isAdUIEnabled() {
        return adUIEnabled;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Order must match createFromParcel: enabled, config, SDK name, ad UI flag.
        out.writeInt(enabled ? 1 : 0);
        out.writeString(adsConfig);
        out.writeString(daiSdkType.name());
        out.writeInt(adUIEnabled ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CSAI)) {
            return false;
        }
        CSAI that = (CSAI) other;
        // The instanceof test also rejects null; the config is compared with Objects.equals so two
        // null configs match.
        return enabled == that.enabled && adUIEnabled == that.adUIEnabled
                && Objects.equals(adsConfig, that.adsConfig) && daiSdkType == that.daiSdkType;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal objects hash alike.
        return Objects.hash(enabled, adsConfig, daiSdkType, adUIEnabled);
    }

    @Override
    public String toString() {
        return "CSAI(enabled=" + enabled + ", adsConfig=" + adsConfig + ", daiSdkType=" + daiSdkType + ", adUIEnabled=" + adUIEnabled + ')';
    }
}
