/*
 * HLS chunk-extractor factory that picks an extractor for a media chunk by sniffing its bytes. It
 * collects candidate file types in priority order: hints from the format's MIME type, the response
 * headers and the URI, then every supported type in TRACK_TYPES order. Unsupported and duplicate
 * types are dropped. It builds each candidate and tries its sniff on the input, resetting the peek
 * position around every attempt. The flags and allowCea608 fields only shape the TS extractor
 * built for type 11.
 */
package o;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.BundledHlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.exoplayer2.source.hls.WebvttExtractor;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FileTypes;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.common.primitives.Ints;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlaylistParser implements HlsExtractorFactory {
   /**
    * The file-type values this factory can build, in fallback order. Per createExtractor, 11
    * builds the TS extractor and 13 the WebVTT one. A hinted type missing from this table is never
    * tried.
    */
   private static final int[] TRACK_TYPES = new int[]{8, 13, 11, 2, 0, 1, 7};
   private final boolean allowCea608;
   private final int flags;

   /**
    * playerId is not used; the other arguments go straight to parseTracks.
    */
   @Override
   public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map responseHeaders, ExtractorInput input, PlayerId playerId) throws IOException {
      return this.parseTracks(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, input);
   }

   public PlaylistParser() {
      // No extra TS payload flags, and CEA-608 captions are allowed.
      this(0, true);
   }

   public PlaylistParser(int flags, boolean allowCea608) {
      this.flags = flags;
      this.allowCea608 = allowCea608;
   }

   public BundledHlsMediaChunkExtractor parseTracks(Uri uri, Format format, List<Format> muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders, ExtractorInput input) throws IOException {
      int formatType = FileTypes.inferFileTypeFromMimeType(format.sampleMimeType);
      int headersType = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders);
      int uriType = FileTypes.inferFileTypeFromUri(uri);
      int[] trackTypes = TRACK_TYPES;
      // The capacity is an exact upper bound, because addType admits only types in the table and
      // never twice.
      List<Integer> candidates = new ArrayList<>(trackTypes.length);
      // Order sets priority. For example, format type 8, a header type not in the table and URI
      // type 11 give candidates [8, 11, 13, 2, 0, 1, 7].
      addType(formatType, candidates);
      addType(headersType, candidates);
      addType(uriType, candidates);

      for (int type : trackTypes) {
         addType(type, candidates);
      }

      Extractor fallback = null;
      // Resets before the first sniff so peeking starts at the chunk's beginning.
      input.resetPeekPosition();

      // The first extractor that recognizes the input wins; otherwise fall back to the first hinted (or TS) one.
      for (int i = 0; i < candidates.size(); ++i) {
         int type = candidates.get(i).intValue();
         // createExtractor returns non-null for every type in TRACK_TYPES, and only those types
         // reach this line.
         Extractor extractor = Assertions.checkNotNull(this.createExtractor(type, format, muxedCaptionFormats, timestampAdjuster));
         if (tryExtract(extractor, input)) {
            return new BundledHlsMediaChunkExtractor(extractor, format, timestampAdjuster);
         }

         // Remembers the first failed candidate that was hinted or is TS. Type 11 is always among
         // the candidates, so the fallback is set by the end of the loop and the check below
         // holds. With no valid hints it is the TS extractor, third in the table.
         if (fallback == null && (type == formatType || type == headersType || type == uriType || type == 11)) {
            fallback = extractor;
         }
      }

      return new BundledHlsMediaChunkExtractor(Assertions.checkNotNull(fallback), format, timestampAdjuster);
   }

   /**
    * Ints.indexOf does a linear search of the table; contains compares the boxed values with
    * equals.
    */
   private static void addType(int type, List<Integer> types) {
      if (Ints.indexOf(TRACK_TYPES, type) != -1 && !types.contains(type)) {
         types.add(Integer.valueOf(type));
      }
   }

   /**
    * Builds a new extractor for one type and returns null for any type outside the table.
    */
   private Extractor createExtractor(int type, Format format, List<Format> muxedCaptionFormats, TimestampAdjuster timestampAdjuster) {
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               if (type != 7) {
                  if (type != 8) {
                     if (type != 11) {
                        return type != 13 ? null : new WebvttExtractor(format.language, timestampAdjuster);
                     } else {
                        return createVariant(this.flags, this.allowCea608, format, muxedCaptionFormats, timestampAdjuster);
                     }
                  } else {
                     return createSampleOutput(timestampAdjuster, format, muxedCaptionFormats);
                  }
               } else {
                  return new Mp3Extractor(0, 0L);
               }
            } else {
               return new AdtsExtractor();
            }
         } else {
            return new Ac4Extractor();
         }
      } else {
         return new Ac3Extractor();
      }
   }

   private static TsExtractor createVariant(int flags, boolean allowCea608, Format format, List<Format> muxedCaptionFormats, TimestampAdjuster timestampAdjuster) {
      // The caller's flags are kept and 16 is always added. Explicit muxed captions add 32 as
      // well, giving flags | 48.
      int payloadFlags = flags | 16;
      List captionFormats;
      // Explicit caption formats win. Otherwise a single CEA-608 format is used when allowed, and
      // an empty list when not.
      if (muxedCaptionFormats != null) {
         payloadFlags = flags | 48;
         captionFormats = muxedCaptionFormats;
      } else if (allowCea608) {
         captionFormats = Collections.singletonList((new Format.Builder()).setSampleMimeType("application/cea-608").build());
      } else {
         captionFormats = Collections.emptyList();
      }

      String codecs = format.codecs;
      // A null or empty codecs string adds neither bit. Otherwise 2 is added when no codec matches
      // audio/mp4a-latm and 4 when none matches video/avc; a string holding only an AVC video
      // codec adds 2 but not 4.
      if (!TextUtils.isEmpty(codecs)) {
         if (!MimeTypes.containsCodecsCorrespondingToMimeType(codecs, "audio/mp4a-latm")) {
            payloadFlags |= 2;
         }

         if (!MimeTypes.containsCodecsCorrespondingToMimeType(codecs, "video/avc")) {
            payloadFlags |= 4;
         }
      }

      return new TsExtractor(2, timestampAdjuster, new DefaultTsPayloadReaderFactory(payloadFlags, captionFormats));
   }

   private static FragmentedMp4Extractor createSampleOutput(TimestampAdjuster timestampAdjuster, Format format, List<Format> muxedCaptionFormats) {
      int extractorFlags;
      // Flag 4 is used only when the format carries an HLS track entry with at least one variant
      // info; otherwise no flags are set.
      if (hasTrackMetadata(format)) {
         extractorFlags = 4;
      } else {
         extractorFlags = 0;
      }

      List captionFormats;
      if (muxedCaptionFormats == null) {
         captionFormats = Collections.emptyList();
      } else {
         captionFormats = muxedCaptionFormats;
      }

      return new FragmentedMp4Extractor(extractorFlags, timestampAdjuster, null, captionFormats);
   }

   private static boolean hasTrackMetadata(Format format) {
      Metadata metadata = format.metadata;
      if (metadata == null) {
         return false;
      } else {
         for (int i = 0; i < metadata.length(); ++i) {
            Metadata.Entry entry = metadata.get(i);
            if (entry instanceof HlsTrackMetadataEntry) {
               // Only the first HlsTrackMetadataEntry decides; any later entries are never looked
               // at.
               return !((HlsTrackMetadataEntry) entry).variantInfos.isEmpty();
            }
         }

         return false;
      }
   }

   /**
    * An EOFException from a short input counts as no match, while other IOExceptions propagate.
    * The finally block rewinds the peek position even on failure, so the next candidate sniffs
    * from the same start.
    */
   private static boolean tryExtract(Extractor extractor, ExtractorInput input) throws IOException {
      try {
         return extractor.sniff(input);
      } catch (EOFException e) {
         return false;
      } finally {
         input.resetPeekPosition();
      }
   }
}
