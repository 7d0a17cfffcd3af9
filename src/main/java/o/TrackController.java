/*
 * Controls track choice for one player view through its own DefaultTrackSelector. Every setter
 * builds on the current parameters and sets them back, so each change keeps all the other choices.
 * maxBitrate mirrors the raw cap that was last asked for. The text-track list is static and shared
 * by all controllers. The trackInfo readers walk the selector's current mapping, so they return
 * empty lists until a source's tracks are mapped.
 */
package o;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The track choice of one player view: bitrate limits and the chosen video, audio and text
 * tracks, through the track selector its player is built with.
 */
public final class TrackController {
    /**
     * Shared by every controller in the process. It is touched only by the two static synchronized
     * methods, which copy into it and out of it, so callers never hold the live list.
     */
    private static final List<Map<String, Object>> textTracks = new ArrayList<>();
    private final DefaultTrackSelector trackSelector;
    private final PlayerRegistryListener.Provider players;
    private final String trackIdentifier;
    /**
     * The raw value last passed to setMaxBitRate, including 0 or a negative value, not the cap the
     * selector received.
     */
    private int maxBitrate;

    public TrackController(Context context, PlayerRegistryListener.Provider players,
                           ExoPlayerManager.ExoPlayerConfig config, String trackIdentifier) {
        this.trackSelector = new DefaultTrackSelector(context);
        this.players = players;
        this.trackIdentifier = trackIdentifier;
        // Both limits go through the setters, so a config value of 0 or below means no cap and no
        // floor.
        setMaxBitRate(config.getMaxBitrate());
        setMinBitRate(config.getMinBitrate());
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    public String getTrackIdentifier() {
        return trackIdentifier;
    }

    public int activePlayerCount() {
        return players.activePlayers().size();
    }

    /** A new source starts from automatic choice, keeping the bitrate limits. */
    public void prepareSource() {
        // Clears the track overrides and both language preferences. Because it builds on the
        // current parameters, the bitrate limits and any disabled text type stay in force.
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .clearOverrides().setPreferredAudioLanguage(null).setPreferredTextLanguage(null));
    }

    public void setMaxBitRate(int maxBitRate) {
        this.maxBitrate = maxBitRate;
        // A value of zero or below lifts the cap. For example, 0 sets Integer.MAX_VALUE, while
        // 800000 caps video at 800000 bits a second.
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setMaxVideoBitrate(maxBitRate > 0 ? maxBitRate : Integer.MAX_VALUE));
    }

    public void setMinBitRate(int minBitRate) {
        // Negative values clamp to 0, which means no floor; -5 becomes 0.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMinVideoBitrate(Math.max(minBitRate, 0)));
    }

    public int maxBitrate() {
        return maxBitrate;
    }

    /** "bitrate" caps the video at the given bits a second; any other type returns to automatic. */
    public void selectVideo(String trackType, Object trackToSelect) {
        // Any type other than "bitrate", or a value that is not a Number, goes through
        // setMaxBitRate(0) and removes the cap. A Double of 1.5e6 is truncated by intValue to
        // 1500000.
        if ("bitrate".equals(trackType) && trackToSelect instanceof Number) {
            setMaxBitRate(((Number) trackToSelect).intValue());
        } else {
            setMaxBitRate(0);
        }
    }

    /** "language" prefers the given language; any other type returns to automatic. */
    public void selectAudio(String trackType, Object trackToSelect) {
        // Setting null clears the preference, so a null value or any other type hands audio back
        // to the selector's own choice. The value's toString is what is used as the language.
        String language = "language".equals(trackType) && trackToSelect != null ? trackToSelect.toString() : null;
        trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredAudioLanguage(language));
    }

    /** "disabled" turns captions off; "language" shows the given language. */
    public void selectText(String trackType, Object trackToSelect) {
        DefaultTrackSelector.Parameters.Builder builder = trackSelector.buildUponParameters();
        boolean disabled = "disabled".equals(trackType);
        // This is always written, so any type other than "disabled" turns text back on, even when
        // no language is given.
        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, disabled);
        // Only "language" sets a preference; other types leave the earlier preferred text language
        // in place.
        if (!disabled && "language".equals(trackType) && trackToSelect != null) {
            builder.setPreferredTextLanguage(trackToSelect.toString());
        }
        trackSelector.setParameters(builder);
    }

    /**
     * Swaps the whole contents under the class lock, so getTextTracks never sees a half-filled
     * list; the element maps are stored as they are, not copied.
     */
    public static synchronized void updateTextTracks(ArrayList<Map<String, Object>> tracks) {
        textTracks.clear();
        textTracks.addAll(tracks);
    }

    public static synchronized List<Map<String, Object>> getTextTracks() {
        // Returns a snapshot list, but its element maps are the same objects that were stored.
        return new ArrayList<>(textTracks);
    }

    /**
     * Writes seven keys into eventData and overwrites any existing ones. A null group gives a
     * groupLength of 0. Unset Format fields are written as they are, for example Format.NO_VALUE
     * for width.
     */
    public static void putTrackInfo(TrackGroup trackGroup, Format format, Map<String, Object> eventData) {
        eventData.put("trackId", format.id);
        eventData.put("groupLength", trackGroup == null ? 0 : trackGroup.length);
        eventData.put("width", format.width);
        eventData.put("height", format.height);
        eventData.put("bitrate", format.bitrate);
        eventData.put("mimeType", format.sampleMimeType);
        eventData.put("language", format.language);
    }

    public List<Map<String, Object>> audioTrackInfo() {
        return trackInfo(C.TRACK_TYPE_AUDIO);
    }

    public List<Map<String, Object>> videoTrackInfo() {
        return trackInfo(C.TRACK_TYPE_VIDEO);
    }

    public List<Map<String, Object>> textTrackInfo() {
        // The mapped text tracks come first and the static list from updateTextTracks is appended
        // after them. trackInfo returns a fresh ArrayList, so adding to it is allowed.
        List<Map<String, Object>> info = trackInfo(C.TRACK_TYPE_TEXT);
        info.addAll(getTextTracks());
        return info;
    }

    private List<Map<String, Object>> trackInfo(int trackType) {
        List<Map<String, Object>> info = new ArrayList<>();
        // This is null until the selector has mapped tracks for a prepared source, so each list is
        // empty before then.
        MappingTrackSelector.MappedTrackInfo mapped = trackSelector.getCurrentMappedTrackInfo();
        if (mapped == null) {
            return info;
        }
        // Visits every renderer of the requested type and every format in each of its groups. For
        // example, one audio renderer with groups of 3 and 1 formats gives four maps.
        for (int renderer = 0; renderer < mapped.getRendererCount(); renderer++) {
            if (mapped.getRendererType(renderer) != trackType) {
                continue;
            }
            TrackGroupArray groups = mapped.getTrackGroups(renderer);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    Map<String, Object> track = new HashMap<>();
                    putTrackInfo(group, group.getFormat(t), track);
                    info.add(track);
                }
            }
        }
        return info;
    }
}
