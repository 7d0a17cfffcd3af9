/*
 * Builds one GraphQL query for a single match (the server field matchWithScores, aliased as match)
 * and converts between the query's wire form and immutable Java objects. The query object holds
 * the query text, a fixed operation id and name, and a Variables object built once in its
 * constructor. Request bodies come from RequestComposer, and replies go through ResponseParser,
 * which receives the query itself. Reading starts at Data.Mapper and moves down through nested
 * mappers to Match, Tour, streams, ad and DRM settings, headers and session parts, each reading by
 * index from its own static FIELDS table. Every response type also has a marshaller that writes
 * the same fields back in the same index order, plus equals, hashCode and toString over all its
 * fields, with the last two cached after first use.
 */
package com.alneren.livestream;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.alneren.livestream.type.DRMProvider;
import com.alneren.livestream.type.MatchFormat;
import com.alneren.livestream.type.MatchStatus;
import com.alneren.livestream.type.NetworkProtocol;
import com.alneren.livestream.type.SSAIProvider;
import com.alneren.livestream.type.VideoPlayerType;
import com.alneren.livestream.type.VideoProtocols;
import com.alneren.livestream.type.VideoSessionErrors;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.ApolloResponse;
import common.ArgumentBuilder;
import common.BufferedSourceFactory;
import common.DrmInfra;
import common.FailedVideoUrl;
import common.GoogleCsai;
import common.GoogleDai;
import common.InputFieldMarshaller;
import common.InputFieldWriter;
import common.Operation;
import o.OperationName;
import o.OptionalInput;
import common.QueryDocumentMinifier;
import common.RequestComposer;
import common.ResponseFieldMapper;
import common.ResponseFieldMarshaller;
import common.ResponseParser;
import common.ResponseReader;
import common.ResponseSource;
import common.ResponseWriter;
import o.ScalarTypeAdapters;
import common.SsaiInfra;
import common.Utils;
import common.VideoSourceInput;

import okio.ByteString;

/**
 * Implements Query with Data in both result slots and Variables as the variables type. An instance
 * does not change once built, because its only instance field is the final variables object
 * created in the constructor.
 */
public final class MatchResponseQuery implements Query<MatchResponseQuery.Data, MatchResponseQuery.Data, MatchResponseQuery.Variables> {
    /**
     * Fixed id returned by operationId(). Nothing in this class derives it from QUERY_DOCUMENT or
     * checks it against that text.
     */
    public static final String OPERATION_ID = "09fcb5167d241530a059e1df31ac0bca4313e6972e094801acaae512c5d734af";

    /**
     * Built once at class load by passing the full text through QueryDocumentMinifier.minify. The
     * alias match, the eight arguments of matchWithScores and every selected field must agree with
     * Data.FIELDS and the FIELDS tables of the nested types, because the mappers and marshallers
     * address values through those tables. hasAdTechSDK is the literal true rather than a
     * variable. The two fragments at the end, GoogleDai on Dai and GoogleCSAI on IMA, are the ones
     * the Fragments mappers read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query MatchResponse($id: Int!, $videoSourceInput:VideoSourceInput, $drmInfra:DRMInfra, $failedVideoUrls: [FailedVideoUrl!], $ssaiInfra: SSAIInfra, $videoProtocols: [VideoProtocols!], $cslSessionInfraAvailable:Boolean) {\n" +
                    "  match: matchWithScores(id: $id, currentVideoSource: $videoSourceInput, drmInfra: $drmInfra, failedVideoUrls: $failedVideoUrls, ssaiInfra: $ssaiInfra, videoProtocols: $videoProtocols, hasAdTechSDK: true, sessionInfraAvailable: $cslSessionInfraAvailable) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    matchDesc\n" +
                    "    name\n" +
                    "    status\n" +
                    "    startTime\n" +
                    "    bgImage {\n" +
                    "      __typename\n" +
                    "      src\n" +
                    "      type\n" +
                    "    }\n" +
                    "    sport {\n" +
                    "      __typename\n" +
                    "      name\n" +
                    "      collectionSlug\n" +
                    "      slug\n" +
                    "    }\n" +
                    "    tour {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      name\n" +
                    "      collectionId\n" +
                    "      logo {\n" +
                    "        __typename\n" +
                    "        src\n" +
                    "        type\n" +
                    "      }\n" +
                    "    }\n" +
                    "    format\n" +
                    "    venue\n" +
                    "    isUserEntitled\n" +
                    "    mediaId\n" +
                    "    videoStreamUrl {\n" +
                    "      __typename\n" +
                    "      title\n" +
                    "      playerType\n" +
                    "      url\n" +
                    "      posterUrl\n" +
                    "      networkProtocol\n" +
                    "      deliveryType\n" +
                    "      description\n" +
                    "      ssai {\n" +
                    "        __typename\n" +
                    "        enabled\n" +
                    "        provider\n" +
                    "        extraData {\n" +
                    "          __typename\n" +
                    "          ...GoogleDai\n" +
                    "        }\n" +
                    "      }\n" +
                    "      drm {\n" +
                    "        __typename\n" +
                    "        provider\n" +
                    "        headers {\n" +
                    "          __typename\n" +
                    "          name\n" +
                    "          value\n" +
                    "        }\n" +
                    "        licenceUrl\n" +
                    "      }\n" +
                    "      csai {\n" +
                    "        __typename\n" +
                    "        enabled\n" +
                    "        extraData {\n" +
                    "          __typename\n" +
                    "          ...GoogleCSAI\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "    liveStreams {\n" +
                    "      __typename\n" +
                    "      contentId\n" +
                    "      title\n" +
                    "      videoStreamId\n" +
                    "      videoStreamUrl {\n" +
                    "        __typename\n" +
                    "        title\n" +
                    "        playerType\n" +
                    "        url\n" +
                    "        posterUrl\n" +
                    "        networkProtocol\n" +
                    "        deliveryType\n" +
                    "        description\n" +
                    "        ssai {\n" +
                    "          __typename\n" +
                    "          enabled\n" +
                    "          provider\n" +
                    "          extraData {\n" +
                    "            __typename\n" +
                    "            ...GoogleDai\n" +
                    "          }\n" +
                    "        }\n" +
                    "        drm {\n" +
                    "          __typename\n" +
                    "          provider\n" +
                    "          headers {\n" +
                    "            __typename\n" +
                    "            name\n" +
                    "            value\n" +
                    "          }\n" +
                    "          licenceUrl\n" +
                    "        }\n" +
                    "        csai {\n" +
                    "          __typename\n" +
                    "          enabled\n" +
                    "          extraData {\n" +
                    "            __typename\n" +
                    "            ...GoogleCSAI\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "    session {\n" +
                    "      __typename\n" +
                    "      data {\n" +
                    "        __typename\n" +
                    "        sessionId\n" +
                    "        baseUrl\n" +
                    "        ttl\n" +
                    "      }\n" +
                    "      error {\n" +
                    "        __typename\n" +
                    "        maxSessionLimit\n" +
                    "        sessionError\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment GoogleDai on Dai {\n" +
                    "  __typename\n" +
                    "  ssaiUrl\n" +
                    "  queryParams\n" +
                    "  assetKey\n" +
                    "  sdkType\n" +
                    "}\n" +
                    "fragment GoogleCSAI on IMA {\n" +
                    "  __typename\n" +
                    "  adTagUrl\n" +
                    "}");

    /**
     * Name returned by name(). It is the same text that follows the query keyword in
     * QUERY_DOCUMENT, so renaming one without the other makes them disagree.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "MatchResponse";
        }
    };

    /**
     * Set once by the constructor and returned unchanged by variables(). Variables has no setters,
     * so sending other inputs needs a new query object.
     */
    private final MatchResponseQuery.Variables variables;

    /**
     * id is a primitive and is therefore always sent. Each of the six other inputs arrives wrapped
     * in OptionalInput, and the wrapper itself must be non-null. An input meant to stay out of the
     * request is passed as a wrapper whose defined flag is false, not as a null argument.
     */
    public MatchResponseQuery(int id, OptionalInput<VideoSourceInput> videoSourceInput,
                              OptionalInput<DrmInfra> drmInfra,
                              OptionalInput<List<FailedVideoUrl>> failedVideoUrls,
                              OptionalInput<SsaiInfra> ssaiInfra,
                              OptionalInput<List<VideoProtocols>> videoProtocols,
                              OptionalInput<Boolean> cslSessionInfraAvailable) {
        // These checks cover only the wrappers. A defined wrapper holding a null value passes
        // them, and Variables later puts it in the value map and the marshaller with a null value.
        Utils.checkNotNull(videoSourceInput, "videoSourceInput == null");
        Utils.checkNotNull(drmInfra, "drmInfra == null");
        Utils.checkNotNull(failedVideoUrls, "failedVideoUrls == null");
        Utils.checkNotNull(ssaiInfra, "ssaiInfra == null");
        Utils.checkNotNull(videoProtocols, "videoProtocols == null");
        Utils.checkNotNull(cslSessionInfraAvailable, "cslSessionInfraAvailable == null");
        // Variables keeps these same wrapper references and fills its value map immediately, so
        // the whole input set is fixed when this constructor returns.
        variables = new MatchResponseQuery.Variables(id, videoSourceInput, drmInfra, failedVideoUrls, ssaiInfra, videoProtocols, cslSessionInfraAvailable);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is also the wrapped type in the Query signature, so the parsed data is handed back as
     * is, with no copy or conversion.
     */
    @Override
    public MatchResponseQuery.Data wrapData(MatchResponseQuery.Data data) {
        return data;
    }

    @Override
    public MatchResponseQuery.Variables variables() {
        return variables;
    }

    /**
     * Each call builds a new Data.Mapper. Through field initializers that creates a fresh tree of
     * child mappers (Match, Tour, stream, ad, DRM and session mappers), so two parses never share
     * mapper objects.
     */
    @Override
    public ResponseFieldMapper<MatchResponseQuery.Data> responseFieldMapper() {
        return new MatchResponseQuery.Data.Mapper();
    }

    public static MatchResponseQuery.Builder builder() {
        return new MatchResponseQuery.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every other parse overload ends up here. The ByteString forms first wrap their bytes in a
     * ResponseSource, and the one-argument forms supply ScalarTypeAdapters.DEFAULT. Trace:
     * parse(bytes) calls parse(bytes, DEFAULT), which builds a source from the bytes and calls
     * this method.
     */
    public ApolloResponse<MatchResponseQuery.Data> parse(ResponseSource source,
                                                         ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return ResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public ApolloResponse<MatchResponseQuery.Data> parse(ByteString byteString,
                                                         ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // A new BufferedSourceFactory is created on each call to turn the bytes into a
        // ResponseSource before delegating to the source-based overload.
        return parse(new BufferedSourceFactory().create(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters must be passed through the
     * two-argument overload.
     */
    public ApolloResponse<MatchResponseQuery.Data> parse(ResponseSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Chains through parse(ByteString, ScalarTypeAdapters) with DEFAULT, so it reaches
     * ResponseParser by two delegating calls.
     */
    public ApolloResponse<MatchResponseQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The three-argument overload forwards its arguments to the same RequestComposer method in the
     * same order. Read against it, this form fixes autoPersistQueries to false and
     * withQueryDocument to true, with the caller's adapters.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return RequestComposer.composeRequestBody(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same request shape as the one-argument form (no persisted-query flag, document included) but
     * with ScalarTypeAdapters.DEFAULT.
     */
    public ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes all three choices through unchanged. The two shorter overloads are shorthands for
     * false and true plus either the given adapters or the defaults.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return RequestComposer.composeRequestBody(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Builder {
        Builder() {
            // every optional input starts out absent
            OptionalInput.absent();
            OptionalInput.absent();
            OptionalInput.absent();
            OptionalInput.absent();
            OptionalInput.absent();
            OptionalInput.absent();
        }
    }

    /**
     * Holds the request inputs in two forms: the original OptionalInput wrappers, which the
     * marshaller reads, and a name-to-value map filled once in the constructor. Both forms include
     * id every time and any other input only when its defined flag is set.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so the map lists id first and then any defined
         * inputs in the order the constructor checks them. The keys are the variable names used in
         * QUERY_DOCUMENT, such as videoSourceInput, not the matchWithScores argument names such as
         * currentVideoSource. Being transient, the map is skipped by Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Plain int, so a request always carries some id. The value 0 is sent like any other
         * number, and no range check happens here.
         */
        private final int id;

        /**
         * Each optional field keeps the wrapper, not the unwrapped value, so the marshaller can
         * still tell an absent input from one defined as null.
         */
        private final OptionalInput<VideoSourceInput> videoSourceInput;

        private final OptionalInput<DrmInfra> drmInfra;

        private final OptionalInput<List<FailedVideoUrl>> failedVideoUrls;

        private final OptionalInput<SsaiInfra> ssaiInfra;

        private final OptionalInput<List<VideoProtocols>> videoProtocols;

        private final OptionalInput<Boolean> cslSessionInfraAvailable;

        /**
         * Package-private. Outside this package, a Variables object is obtained through the query
         * constructor, which has already rejected null wrappers.
         */
        Variables(int id, OptionalInput<VideoSourceInput> videoSourceInput,
                  OptionalInput<DrmInfra> drmInfra,
                  OptionalInput<List<FailedVideoUrl>> failedVideoUrls,
                  OptionalInput<SsaiInfra> ssaiInfra,
                  OptionalInput<List<VideoProtocols>> videoProtocols,
                  OptionalInput<Boolean> cslSessionInfraAvailable) {
            this.id = id;
            this.videoSourceInput = videoSourceInput;
            this.drmInfra = drmInfra;
            this.failedVideoUrls = failedVideoUrls;
            this.ssaiInfra = ssaiInfra;
            this.videoProtocols = videoProtocols;
            this.cslSessionInfraAvailable = cslSessionInfraAvailable;
            // id is stored unconditionally. Worked case: id 42 with only drmInfra defined as value
            // D leaves the map as {id=42, drmInfra=D}, and the other five keys are missing rather
            // than mapped to null.
            this.valueMap.put("id", id);
            // A defined input whose value is null is still put, so the map then holds the key with
            // a null value. An undefined input gets no key at all.
            if (videoSourceInput.defined) {
                this.valueMap.put("videoSourceInput", videoSourceInput.value);
            }
            if (drmInfra.defined) {
                this.valueMap.put("drmInfra", drmInfra.value);
            }
            if (failedVideoUrls.defined) {
                this.valueMap.put("failedVideoUrls", failedVideoUrls.value);
            }
            if (ssaiInfra.defined) {
                this.valueMap.put("ssaiInfra", ssaiInfra.value);
            }
            if (videoProtocols.defined) {
                this.valueMap.put("videoProtocols", videoProtocols.value);
            }
            if (cslSessionInfraAvailable.defined) {
                this.valueMap.put("cslSessionInfraAvailable", cslSessionInfraAvailable.value);
            }
        }

        /**
         * Returns a read-only view over the internal map. The map is filled only in the
         * constructor, so the view's contents do not change afterwards.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new marshaller reading the same final fields, so marshalling can be
         * repeated and emits the same inputs, in the same order as valueMap.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // id is written every time as a plain int, matching the only non-null variable
                    // declared in QUERY_DOCUMENT ($id: Int!).
                    writer.writeInt("id", id);
                    // Nested input objects are written through their own marshallers. A defined
                    // input whose value is null is written as null under its key rather than
                    // skipped.
                    if (videoSourceInput.defined) {
                        writer.writeObject("videoSourceInput", videoSourceInput.value != null ? videoSourceInput.value.marshaller() : null);
                    }
                    if (drmInfra.defined) {
                        writer.writeObject("drmInfra", drmInfra.value != null ? drmInfra.value.marshaller() : null);
                    }
                    if (failedVideoUrls.defined) {
                        // When the list is present, a ListWriter is passed that walks the list
                        // when its write method runs. When the defined value is null, null is
                        // passed instead of a ListWriter.
                        writer.writeList("failedVideoUrls", failedVideoUrls.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // The loop reads failedVideoUrls.value at write time, so it sees
                                // the list's contents as they are then. A null element is written
                                // as a null object, so the list keeps its length.
                                for (FailedVideoUrl failedVideoUrl : failedVideoUrls.value) {
                                    listItemWriter.writeObject(failedVideoUrl != null ? failedVideoUrl.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    if (ssaiInfra.defined) {
                        writer.writeObject("ssaiInfra", ssaiInfra.value != null ? ssaiInfra.value.marshaller() : null);
                    }

                    if (videoProtocols.defined) {
                        // Enum elements are written as their raw string values. Worked case: a
                        // two-element list whose second element is null is written as the first
                        // element's raw value followed by a null string.
                        writer.writeList("videoProtocols", videoProtocols.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (VideoProtocols videoProtocol : videoProtocols.value) {
                                    // rawValue() is called only on non-null elements. A null
                                    // element skips the enum and goes to writeString as null.
                                    listItemWriter.writeString(videoProtocol != null ? videoProtocol.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    // A defined wrapper passes its Boolean value as is, including null, to
                    // writeBoolean. An undefined wrapper writes nothing under this name.
                    if (cslSessionInfraAvailable.defined) {
                        writer.writeBoolean("cslSessionInfraAvailable", cslSessionInfraAvailable.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed reply. It holds the one aliased match object, is produced by the mapper
     * from responseFieldMapper(), and is what wrapData returns.
     */
    public static class Data implements Operation.Data {

        /**
         * The only entry maps the response key match to the server field matchWithScores and
         * carries the argument map. Each variable argument is a two-entry map with kind Variable
         * and the variable name, and hasAdTechSDK is the literal true, as in QUERY_DOCUMENT. Each
         * ArgumentBuilder's constructor argument equals the number of entries then put: eight for
         * the outer map and two for each reference. Argument names and variable names differ for
         * currentVideoSource/videoSourceInput and sessionInfraAvailable/cslSessionInfraAvailable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.$values("match", "matchWithScores",
                        new ArgumentBuilder(8).put("id", new ArgumentBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "id").build())
                                .put("currentVideoSource",
                                        new ArgumentBuilder(2).put("kind", "Variable")
                                                .put("variableName", "videoSourceInput").build())
                                .put("drmInfra",
                                        new ArgumentBuilder(2).put("kind", "Variable")
                                                .put("variableName", "drmInfra").build())
                                .put("failedVideoUrls",
                                        new ArgumentBuilder(2).put("kind", "Variable")
                                                .put("variableName", "failedVideoUrls").build())
                                .put("ssaiInfra",
                                        new ArgumentBuilder(2).put("kind", "Variable")
                                                .put("variableName", "ssaiInfra").build())
                                .put("videoProtocols",
                                        new ArgumentBuilder(2).put("kind", "Variable")
                                                .put("variableName", "videoProtocols").build())
                                .put("hasAdTechSDK", true)
                                .put("sessionInfraAvailable",
                                        new ArgumentBuilder(2).put("kind", "Variable")
                                                .put("variableName", "cslSessionInfraAvailable").build())
                                .build(), false, Collections.emptyList())
        };

        /**
         * Public and final, so callers read it directly. After construction it is non-null, in
         * line with the false nullability flag on FIELDS[0].
         */
        public final MatchResponseQuery.Match match;

        /**
         * Cached toString result. It is volatile so a string built on one thread is visible to
         * others. A race between two first calls only builds the same string twice, because the
         * fields it reads are final.
         */
        private transient volatile String $toString;

        /**
         * Cached hash. hashCode writes it before setting the volatile flag below, so a thread that
         * sees the flag as true also sees this value.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The match argument goes through Utils.checkNotNull. Data has no other field, so its
         * equality and hash depend wholly on the match.
         */
        public Data(MatchResponseQuery.Match match) {
            this.match = Utils.checkNotNull(match, "match == null");
        }

        /**
         * Writes the match object under FIELDS[0] by handing over Match's marshaller. Each
         * object's marshaller hands nested objects their own marshallers, so the whole tree is
         * written depth-first from here.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], match.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. It embeds Match.toString, which
            // embeds the strings of every nested object, so the first call walks the whole tree.
            if ($toString == null) {
                $toString = "Data{"
                        + "match=" + match
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut first, then equality of the match trees. A null or non-Data
            // argument gives false, because instanceof is false for null.
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Data) {
                MatchResponseQuery.Data that = (MatchResponseQuery.Data) o;
                return this.match.equals(that.match);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case of the scheme every type here uses: h starts at 1, is multiplied by
            // 1000003 and then XORed with the field hash. With a match hash of 5 the result is
            // 1000003 ^ 5 = 1000006. Int overflow in longer chains simply wraps around.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= match.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The Match.Mapper is created with this mapper and reused for every map call on the same
         * instance.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Data> {
            final MatchResponseQuery.Match.Mapper matchFieldMapper = new MatchResponseQuery.Match.Mapper();

            @Override
            public MatchResponseQuery.Data map(ResponseReader reader) {
                // Reads the object under FIELDS[0] with an ObjectReader that forwards to the Match
                // mapper, and passes the result straight to the Data constructor.
                return new MatchResponseQuery.Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MatchResponseQuery.Match>() {
                    @Override
                    public MatchResponseQuery.Match read(ResponseReader reader) {
                        return matchFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Data transfer object representing match details, it's available streams, other meta information
     */
    public static class Match {

        /**
         * Indexes 0 to 15 are shared by the marshaller and the Mapper, so inserting or reordering
         * an entry shifts every later index in both. The boolean flag is true exactly for the
         * fields the constructor leaves unchecked. Entries use Instrument for strings and enum raw
         * values, valueOf for ints, InstrumentAction for the boolean, $values for objects and
         * values for the liveStreams list, matching the reader call made for each index.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.valueOf("id", "id", null, false, Collections.emptyList()),
                ResponseField.Instrument("matchDesc", "matchDesc", null, true, Collections.emptyList()),
                ResponseField.Instrument("name", "name", null, false, Collections.emptyList()),
                ResponseField.Instrument("status", "status", null, false, Collections.emptyList()),
                ResponseField.Instrument("startTime", "startTime", null, false, Collections.emptyList()),
                ResponseField.$values("bgImage", "bgImage", null, true, Collections.emptyList()),
                ResponseField.$values("sport", "sport", null, true, Collections.emptyList()),
                ResponseField.$values("tour", "tour", null, false, Collections.emptyList()),
                ResponseField.Instrument("format", "format", null, false, Collections.emptyList()),
                ResponseField.Instrument("venue", "venue", null, true, Collections.emptyList()),
                ResponseField.InstrumentAction("isUserEntitled", "isUserEntitled", null, false, Collections.emptyList()),
                ResponseField.valueOf("mediaId", "mediaId", null, true, Collections.emptyList()),
                ResponseField.$values("videoStreamUrl", "videoStreamUrl", null, true, Collections.emptyList()),
                ResponseField.values("liveStreams", "liveStreams", null, true, Collections.emptyList()),
                ResponseField.$values("session", "session", null, true, Collections.emptyList())
        };

        /**
         * Kept for equality and for writing back, so two matches that differ only in their
         * reported type name are not equal.
         */
        final String __typename;

        public final int id;

        public final String matchDesc;

        public final String name;

        /**
         * Enum form of the status string, read through status(). It is written back with
         * rawValue().
         */
        final MatchStatus status;

        /**
         * Kept as the string from the reply. No date or time parsing happens in this class.
         */
        final String startTime;

        final BgImage bgImage;

        /**
         * Nullable object. Unlike tour, a reply without it still builds a Match.
         */
        public final Sport sport;

        public final Tour tour;

        public final MatchFormat format;

        final String venue;

        /**
         * Primitive boolean with a non-nullable flag in FIELDS, so it always has a value once
         * built.
         */
        public final boolean isUserEntitled;

        /**
         * Boxed because the field is nullable. Null stays distinct from 0 in both equals and
         * hashCode.
         */
        public final Integer mediaId;

        /**
         * Top-level stream description. Each live stream carries its own object with the same
         * field selection, of type VideoStreamUrlVariant.
         */
        @Deprecated
        public final VideoStreamUrl videoStreamUrl;

        /**
         * The constructor keeps the list reference it is given, and the cached hash and string
         * assume the list's contents do not change afterwards. It may be null.
         */
        final List<LiveStream> liveStreams;

        /**
         * Nullable session block. When present, it holds optional success data and optional error
         * details.
         */
        public final Session session;

        /**
         * Lazily filled by toString. This and the two fields below follow the same caching rules
         * as in Data.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Required: __typename, name, status, startTime, tour and format go through
         * Utils.checkNotNull. matchDesc, bgImage, sport, venue, mediaId, videoStreamUrl,
         * liveStreams and session may be null, and id and isUserEntitled are primitives.
         */
        public Match(String __typename, int id, String matchDesc, String name, MatchStatus status,
                     String startTime, BgImage bgImage, Sport sport, Tour tour, MatchFormat format,
                     String venue, boolean isUserEntitled, Integer mediaId, @Deprecated VideoStreamUrl videoStreamUrl,
                     List<LiveStream> liveStreams, Session session) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.matchDesc = matchDesc;
            this.name = Utils.checkNotNull(name, "name == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.startTime = Utils.checkNotNull(startTime, "startTime == null");
            this.bgImage = bgImage;
            this.sport = sport;
            this.tour = Utils.checkNotNull(tour, "tour == null");
            this.format = Utils.checkNotNull(format, "format == null");
            this.venue = venue;
            this.isUserEntitled = isUserEntitled;
            this.mediaId = mediaId;
            this.videoStreamUrl = videoStreamUrl;
            this.liveStreams = liveStreams;
            this.session = session;
        }

        /**
         * Returns match description
         */
        public String matchDesc() {
            return this.matchDesc;
        }

        /**
         * Returns match name
         */
        public String name() {
            return this.name;
        }

        /**
         * Returns match status
         */
        public MatchStatus status() {
            return this.status;
        }

        /**
         * Returns start time of a match
         */
        public String startTime() {
            return this.startTime;
        }

        /**
         * Returns the {@link BgImage} of the match
         */
        public BgImage bgImage() {
            return this.bgImage;
        }

        /**
         * Returns tour object containing tour meta information
         */
        public Tour tour() {
            return this.tour;
        }

        /**
         * Returns whether the user is entitled to the match
         */
        public boolean isUserEntitled() {
            return this.isUserEntitled;
        }

        /**
         * Writes the sixteen fields in FIELDS order. Optional objects are written as null when
         * missing.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeInt(FIELDS[1], id);
                    writer.writeString(FIELDS[2], matchDesc);
                    writer.writeString(FIELDS[3], name);
                    // status is dereferenced without a null check because the constructor rejects
                    // a null status. The same holds for tour and format below.
                    writer.writeString(FIELDS[4], status.rawValue());
                    writer.writeString(FIELDS[5], startTime);
                    writer.writeObject(FIELDS[6], bgImage != null ? bgImage.marshaller() : null);
                    writer.writeObject(FIELDS[7], sport != null ? sport.marshaller() : null);
                    // tour is the one object written without a null guard, matching its
                    // non-nullable flag in FIELDS.
                    writer.writeObject(FIELDS[8], tour.marshaller());

                    writer.writeString(FIELDS[9], format.rawValue());

                    writer.writeString(FIELDS[10], venue);
                    writer.writeBoolean(FIELDS[11], isUserEntitled);
                    writer.writeInt(FIELDS[12], mediaId);
                    writer.writeObject(FIELDS[13], videoStreamUrl != null ? videoStreamUrl.marshaller() : null);
                    // The list is handed over with a MatchLiveStreamsCollector, which casts each
                    // item to LiveStream and writes it through that object's marshaller.
                    writer.writeList(FIELDS[14], liveStreams, new MatchLiveStreamsCollector());
                    writer.writeObject(FIELDS[15], session != null ? session.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Lists all sixteen fields in declaration order. Nested objects and the live
                // stream list print through their own toString methods.
                $toString = "Match{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "matchDesc=" + this.matchDesc + ", "
                        + "name=" + this.name + ", "
                        + "status=" + this.status + ", "
                        + "startTime=" + this.startTime + ", "
                        + "bgImage=" + this.bgImage + ", "
                        + "sport=" + this.sport + ", "
                        + "tour=" + this.tour + ", "
                        + "format=" + this.format + ", "
                        + "venue=" + this.venue + ", "
                        + "isUserEntitled=" + this.isUserEntitled + ", "
                        + "mediaId=" + this.mediaId + ", "
                        + "videoStreamUrl=" + this.videoStreamUrl + ", "
                        + "liveStreams=" + this.liveStreams + ", "
                        + "session=" + this.session
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Match) {
                MatchResponseQuery.Match that = (MatchResponseQuery.Match) o;
                // Compares every field, treating two nulls as equal for nullable ones, while
                // required fields are compared directly. liveStreams uses List.equals, so the same
                // streams in another order make the matches unequal.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && ((this.matchDesc == null) ? (that.matchDesc == null) : this.matchDesc.equals(that.matchDesc))
                        && this.name.equals(that.name)
                        && this.status.equals(that.status)
                        && this.startTime.equals(that.startTime)
                        && ((this.bgImage == null) ? (that.bgImage == null) : this.bgImage.equals(that.bgImage))
                        && ((this.sport == null) ? (that.sport == null) : this.sport.equals(that.sport))
                        && this.tour.equals(that.tour)
                        && this.format.equals(that.format)
                        && ((this.venue == null) ? (that.venue == null) : this.venue.equals(that.venue))
                        && this.isUserEntitled == that.isUserEntitled
                        && ((this.mediaId == null) ? (that.mediaId == null) : this.mediaId.equals(that.mediaId))
                        && ((this.videoStreamUrl == null) ? (that.videoStreamUrl == null) : this.videoStreamUrl.equals(that.videoStreamUrl))
                        && ((this.liveStreams == null) ? (that.liveStreams == null) : this.liveStreams.equals(that.liveStreams))
                        && ((this.session == null) ? (that.session == null) : this.session.equals(that.session));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Sixteen rounds of multiply-by-1000003 then XOR, in field order. Nulls add 0, ints
            // are XORed in directly, and the boolean uses Boolean.hashCode, which is 1231 for true
            // and 1237 for false. Swapping the order of two rounds changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                h ^= (matchDesc == null) ? 0 : this.matchDesc.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                h *= 1000003;
                h ^= this.startTime.hashCode();
                h *= 1000003;
                h ^= (this.bgImage == null) ? 0 : this.bgImage.hashCode();
                h *= 1000003;
                h ^= (this.sport == null) ? 0 : this.sport.hashCode();
                h *= 1000003;
                h ^= this.tour.hashCode();
                h *= 1000003;
                h ^= this.format.hashCode();
                h *= 1000003;
                h ^= (this.venue == null) ? 0 : this.venue.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.isUserEntitled).hashCode();
                h *= 1000003;
                h ^= (this.mediaId == null) ? 0 : this.mediaId.hashCode();
                h *= 1000003;
                h ^= (this.videoStreamUrl == null) ? 0 : this.videoStreamUrl.hashCode();
                h *= 1000003;
                h ^= (this.liveStreams == null) ? 0 : this.liveStreams.hashCode();
                h *= 1000003;
                h ^= (this.session == null) ? 0 : this.session.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the child mappers for Tour, VideoStreamUrl, LiveStream and Session, created with
         * this mapper and reused across calls. BgImage and Sport are read through static methods
         * instead.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Match> {
            final MatchResponseQuery.Tour.Mapper tourFieldMapper = new MatchResponseQuery.Tour.Mapper();

            final MatchResponseQuery.VideoStreamUrl.Mapper videoStreamUrlFieldMapper = new MatchResponseQuery.VideoStreamUrl.Mapper();

            final MatchResponseQuery.LiveStream.Mapper liveStreamFieldMapper = new MatchResponseQuery.LiveStream.Mapper();

            final MatchResponseQuery.Session.Mapper sessionFieldMapper = new MatchResponseQuery.Session.Mapper();

            @Override
            public MatchResponseQuery.Match map(ResponseReader reader) {
                // Reads FIELDS in index order 0 to 15, the same order in which the marshaller
                // writes them.
                String __typename = reader.readString(FIELDS[0]);
                // id is declared non-nullable in FIELDS and is taken into a primitive int.
                int id = reader.readInt(FIELDS[1]);
                String matchDesc = reader.readString(FIELDS[2]);
                String name = reader.readString(FIELDS[3]);
                String statusRaw = reader.readString(FIELDS[4]);
                // A null status string stays null without reaching safeValueOf, and the Match
                // constructor's check then receives null. A non-null string goes through
                // MatchStatus.safeValueOf.
                MatchStatus status = statusRaw != null ? MatchStatus.safeValueOf(statusRaw) : null;
                String startTime = reader.readString(FIELDS[5]);
                // BgImage and Sport have stateless mappers, so their static read methods are
                // called directly rather than through a mapper field.
                MatchResponseQuery.BgImage bgImage = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<MatchResponseQuery.BgImage>() {
                    @Override
                    public MatchResponseQuery.BgImage read(ResponseReader reader) {
                        return MatchResponseQuery.BgImage.Mapper.read(reader);
                    }
                });
                MatchResponseQuery.Sport sport = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<MatchResponseQuery.Sport>() {
                    @Override
                    public MatchResponseQuery.Sport read(ResponseReader reader) {
                        return MatchResponseQuery.Sport.Mapper.read(reader);
                    }
                });
                // Tour.Mapper has no static read method, so the mapper instance held in
                // tourFieldMapper is used.
                MatchResponseQuery.Tour tour = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<MatchResponseQuery.Tour>() {
                    @Override
                    public MatchResponseQuery.Tour read(ResponseReader reader) {
                        return tourFieldMapper.map(reader);
                    }
                });
                String formatRaw = reader.readString(FIELDS[9]);
                // Same null handling as status: format stays null when its string is missing, and
                // the constructor then checks it.
                MatchFormat format = formatRaw != null ? MatchFormat.safeValueOf(formatRaw) : null;
                String venue = reader.readString(FIELDS[10]);
                boolean isUserEntitled = reader.readBoolean(FIELDS[11]);
                // Kept boxed, so a missing mediaId stays null rather than becoming 0.
                Integer mediaId = reader.readInt(FIELDS[12]);
                MatchResponseQuery.VideoStreamUrl videoStreamUrl = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<MatchResponseQuery.VideoStreamUrl>() {
                    @Override
                    public MatchResponseQuery.VideoStreamUrl read(ResponseReader reader) {
                        return videoStreamUrlFieldMapper.map(reader);
                    }
                });
                // Each list item is read as an object. The ObjectReader calls
                // LiveStream.Mapper.read, an instance method that uses the mapper's own
                // VideoStreamUrlVariant mapper, hence the liveStreamFieldMapper field.
                List<MatchResponseQuery.LiveStream> liveStreams = reader.readList(FIELDS[14], new ResponseReader.ListReader<MatchResponseQuery.LiveStream>() {
                    @Override
                    public MatchResponseQuery.LiveStream read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<MatchResponseQuery.LiveStream>() {
                            @Override
                            public MatchResponseQuery.LiveStream read(ResponseReader reader) {
                                // Calls read rather than map. In LiveStream.Mapper the two do the
                                // same thing.
                                return liveStreamFieldMapper.read(reader);
                            }
                        });
                    }
                });
                MatchResponseQuery.Session session = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<MatchResponseQuery.Session>() {
                    @Override
                    public MatchResponseQuery.Session read(ResponseReader reader) {
                        return sessionFieldMapper.map(reader);
                    }
                });
                // Arguments follow the constructor's parameter order, and the required-field
                // checks run here when the object is built.
                return new MatchResponseQuery.Match(__typename, id, matchDesc, name, status, startTime, bgImage, sport,
                        tour, format, venue, isUserEntitled, mediaId, videoStreamUrl, liveStreams, session);
            }
        }
    }

    /**
     * Background image of a match: a required src string, an optional type string and the reported
     * __typename.
     */
    public static class BgImage {
        /**
         * src is non-nullable and type nullable, matching which constructor arguments are checked.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("src", "src", null, false, Collections.emptyList()),
                ResponseField.Instrument("type", "type", null, true, Collections.emptyList())
        };

        final String __typename;

        final String src;

        /**
         * Optional and package-private, with no accessor. Outside this package it is visible only
         * through toString.
         */
        final String type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and src must be non-null. type is stored as given, including null.
         */
        public BgImage(String __typename, String src, String type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.src = Utils.checkNotNull(src, "src == null");
            this.type = type;
        }

        public String src() {
            return this.src;
        }

        /**
         * Writes __typename, src and type in FIELDS order. type may be written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], src);
                    writer.writeString(FIELDS[2], type);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled BgImage and lists the three fields. Built on first use and reused
                // afterwards.
                $toString = "BgImage{"
                        + "__typename=" + this.__typename + ", "
                        + "src=" + this.src + ", "
                        + "type=" + this.type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.BgImage) {
                MatchResponseQuery.BgImage that = (MatchResponseQuery.BgImage) o;
                // type is the only nullable field, so it alone gets the null-aware comparison.
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src)
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With type null, the last round XORs 0. A null type and a type whose hashCode is 0
            // therefore give the same hash, but equals still tells them apart.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.src.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : this.type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless, so map simply forwards to the static read method that Match.Mapper calls
         * directly.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.BgImage> {
            @Override
            public MatchResponseQuery.BgImage map(ResponseReader reader) {
                return read(reader);
            }

            public static MatchResponseQuery.BgImage read(ResponseReader reader) {
                // Java evaluates arguments left to right, so the three reads run in FIELDS order
                // 0, 1, 2.
                return new MatchResponseQuery.BgImage(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]));
            }
        }
    }

    /**
     * Sport of a match: required name and slug, an optional collectionSlug and the reported
     * __typename.
     */
    public static class Sport {
        /**
         * collectionSlug is the only nullable entry. All four are strings read with readString.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("name", "name", null, false, Collections.emptyList()),
                ResponseField.Instrument("collectionSlug", "collectionSlug", null, true, Collections.emptyList()),
                ResponseField.Instrument("slug", "slug", null, false, Collections.emptyList())
        };

        final String __typename;

        public final String name;

        /**
         * Package-private with no accessor. Only name is public on this type.
         */
        final String collectionSlug;

        final String slug;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * name and slug must be non-null. collectionSlug may be null.
         */
        public Sport(String __typename, String name, String collectionSlug, String slug) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.collectionSlug = collectionSlug;
            this.slug = Utils.checkNotNull(slug, "slug == null");
        }

        /**
         * Writes the four strings in FIELDS order. collectionSlug may be written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], collectionSlug);
                    writer.writeString(FIELDS[3], slug);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Sport{"
                        + "__typename=" + this.__typename + ", "
                        + "name=" + this.name + ", "
                        + "collectionSlug=" + this.collectionSlug + ", "
                        + "slug=" + this.slug
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Sport) {
                MatchResponseQuery.Sport that = (MatchResponseQuery.Sport) o;
                // collectionSlug is the only field compared with the null-aware form.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && ((this.collectionSlug == null) ? (that.collectionSlug == null) : this.collectionSlug.equals(that.collectionSlug))
                        && this.slug.equals(that.slug);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four rounds in field order. A null collectionSlug contributes XOR 0 in the third
            // round.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= (collectionSlug == null) ? 0 : this.collectionSlug.hashCode();
                h *= 1000003;
                h ^= this.slug.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless mapper whose static read is used directly by Match.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Sport> {
            @Override
            public MatchResponseQuery.Sport map(ResponseReader reader) {
                return read(reader);
            }

            public static MatchResponseQuery.Sport read(ResponseReader reader) {
                // Four reads in index order, then the constructor checks name and slug.
                return new MatchResponseQuery.Sport(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]));
            }
        }
    }

    /**
     * Tour the match belongs to. Match requires it, unlike BgImage and Sport.
     */
    public static class Tour {
        /**
         * id is non-nullable and taken into an int. collectionId is nullable and kept as an
         * Integer. logo is the only nested object.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.valueOf("id", "id", null, false, Collections.emptyList()),
                ResponseField.Instrument("name", "name", null, false, Collections.emptyList()),
                ResponseField.valueOf("collectionId", "collectionId", null, true, Collections.emptyList()),
                ResponseField.$values("logo", "logo", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Primitive, so a tour always has an id once built. It enters equals with == and the hash
         * by direct XOR.
         */
        final int id;

        public final String name;

        /**
         * Boxed to keep a missing value as null.
         */
        final Integer collectionId;

        final Logo logo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and name must be non-null. collectionId and logo may be null.
         */
        public Tour(String __typename, int id, String name, Integer collectionId, Logo logo) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
            this.collectionId = collectionId;
            this.logo = logo;
        }

        public String name() {
            return this.name;
        }

        /**
         * May return null, since logo is nullable in FIELDS and unchecked by the constructor.
         */
        public Logo logo() {
            return this.logo;
        }

        /**
         * Writes the five fields in FIELDS order. collectionId goes to writeInt boxed and may be
         * null, and a missing logo is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeInt(FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeInt(FIELDS[3], collectionId);
                    writer.writeObject(FIELDS[4], logo != null ? logo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tour{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "name=" + this.name + ", "
                        + "collectionId=" + this.collectionId + ", "
                        + "logo=" + this.logo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Tour) {
                MatchResponseQuery.Tour that = (MatchResponseQuery.Tour) o;
                // id is compared with == as an int. collectionId and logo use the null-aware form.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name)
                        && ((this.collectionId == null) ? (that.collectionId == null) : this.collectionId.equals(that.collectionId))
                        && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: an id of 7 enters its round as h = (h * 1000003) ^ 7, and a null
            // collectionId enters its round as XOR 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= (collectionId == null) ? 0 : this.collectionId.hashCode();
                h *= 1000003;
                h ^= (logo == null) ? 0 : this.logo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Has no static read method, unlike the other small mappers, so Match.Mapper keeps an
         * instance. The logo inside is read through Logo.Mapper.read.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Tour> {
            @Override
            public MatchResponseQuery.Tour map(ResponseReader reader) {
                // Constructor arguments are evaluated left to right, so the reads run in FIELDS
                // order 0 to 4.
                return new MatchResponseQuery.Tour(reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readString(FIELDS[2]),
                        reader.readInt(FIELDS[3]),
                        reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<MatchResponseQuery.Logo>() {
                            @Override
                            public MatchResponseQuery.Logo read(ResponseReader reader) {
                                return MatchResponseQuery.Logo.Mapper.read(reader);
                            }
                        }));
            }
        }
    }

    /**
     * Tour logo with the same fields as BgImage but a separate type. Since equals checks
     * instanceof Logo, a Logo and a BgImage with the same values are never equal.
     */
    public static class Logo {
        /**
         * Same layout as BgImage.FIELDS: src is required and type is nullable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("src", "src", null, false, Collections.emptyList()),
                ResponseField.Instrument("type", "type", null, true, Collections.emptyList())
        };

        final String __typename;

        final String src;

        final String type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and src must be non-null. type may be null.
         */
        public Logo(String __typename, String src, String type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.src = Utils.checkNotNull(src, "src == null");
            this.type = type;
        }

        /**
         * Writes __typename, src and type in FIELDS order. type may be null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], src);
                    writer.writeString(FIELDS[2], type);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Logo. Built on first use and reused afterwards.
                $toString = "Logo{"
                        + "__typename=" + this.__typename + ", "
                        + "src=" + this.src + ", "
                        + "type=" + this.type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Logo) {
                MatchResponseQuery.Logo that = (MatchResponseQuery.Logo) o;
                // Only type needs the null-aware comparison.
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src)
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null type and a type with hashCode 0 hash alike. equals separates them.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.src.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : this.type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless. Tour.Mapper calls the static read directly.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Logo> {
            @Override
            public MatchResponseQuery.Logo map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the three strings in index order and lets the constructor check the required
             * two.
             */
            public static MatchResponseQuery.Logo read(ResponseReader reader) {
                return new MatchResponseQuery.Logo(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]));
            }
        }
    }

    /**
     * One live stream of a match: numeric contentId, required title and videoStreamId, and an
     * optional VideoStreamUrlVariant describing how to play it.
     */
    public static class LiveStream {
        /**
         * contentId uses valueOf like the other ints and is non-nullable. videoStreamUrl is the
         * only nullable entry.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.valueOf("contentId", "contentId", null, false, Collections.emptyList()),
                ResponseField.Instrument("title", "title", null, false, Collections.emptyList()),
                ResponseField.Instrument("videoStreamId", "videoStreamId", null, false, Collections.emptyList()),
                ResponseField.$values("videoStreamUrl", "videoStreamUrl", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Primitive int, compared with == and XORed directly into the hash.
         */
        final int contentId;

        final String title;

        final String videoStreamId;

        /**
         * Uses the Variant types, not VideoStreamUrl, so the nested ssai, drm and csai objects
         * here are the Variant classes too.
         */
        final VideoStreamUrlVariant videoStreamUrl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename, title and videoStreamId must be non-null. The stream URL object may be null.
         */
        public LiveStream(String __typename, int contentId, String title, String videoStreamId,
                          VideoStreamUrlVariant videoStreamUrl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.contentId = contentId;
            this.title = Utils.checkNotNull(title, "title == null");
            this.videoStreamId = Utils.checkNotNull(videoStreamId, "videoStreamId == null");
            this.videoStreamUrl = videoStreamUrl;
        }

        /**
         * Writes the five fields in FIELDS order. A missing videoStreamUrl is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeInt(FIELDS[1], contentId);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], videoStreamId);
                    writer.writeObject(FIELDS[4], videoStreamUrl != null ? videoStreamUrl.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled LiveStream. It embeds the variant's string, which is labelled
                // VideoStreamUrl1.
                $toString = "LiveStream{"
                        + "__typename=" + this.__typename + ", "
                        + "contentId=" + this.contentId + ", "
                        + "title=" + this.title + ", "
                        + "videoStreamId=" + this.videoStreamId + ", "
                        + "videoStreamUrl=" + this.videoStreamUrl
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.LiveStream) {
                MatchResponseQuery.LiveStream that = (MatchResponseQuery.LiveStream) o;
                // Compares contentId with ==, the strings with equals and the nested object with
                // the null-aware form.
                return this.__typename.equals(that.__typename)
                        && this.contentId == that.contentId
                        && this.title.equals(that.title)
                        && this.videoStreamId.equals(that.videoStreamId)
                        && ((this.videoStreamUrl == null) ? (that.videoStreamUrl == null) : this.videoStreamUrl.equals(that.videoStreamUrl));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five rounds. A live stream without a URL object adds XOR 0 in the last round.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.contentId;
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.videoStreamId.hashCode();
                h *= 1000003;
                h ^= (videoStreamUrl == null) ? 0 : this.videoStreamUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * read is an instance method, unlike in the other small mappers, because it uses
         * videoStreamUrlFieldMapper. map and read do the same thing.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.LiveStream> {
            /**
             * Created with this mapper and reused, so reading a list of live streams uses one
             * VideoStreamUrlVariant mapper for all items.
             */
            final VideoStreamUrlVariant.Mapper videoStreamUrlFieldMapper = new VideoStreamUrlVariant.Mapper();

            @Override
            public MatchResponseQuery.LiveStream map(ResponseReader reader) {
                return read(reader);
            }

            public MatchResponseQuery.LiveStream read(ResponseReader reader) {
                // Reads in FIELDS order 0 to 4 by left-to-right argument evaluation. The nested
                // object goes through the variant mapper.
                return new MatchResponseQuery.LiveStream(reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readString(FIELDS[2]),
                        reader.readString(FIELDS[3]),
                        reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<VideoStreamUrlVariant>() {
                            @Override
                            public VideoStreamUrlVariant read(ResponseReader reader) {
                                return videoStreamUrlFieldMapper.map(reader);
                            }
                        }));
            }
        }
    }

    /**
     * Top-level playback description: title, player type, URL, poster, network protocol, delivery
     * type, description, and optional ssai, drm and csai objects.
     */
    public static class VideoStreamUrl {
        /**
         * playerType and url are the only non-nullable entries besides __typename. Indexes 8 to 10
         * are nested objects read through their own mappers.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("title", "title", null, true, Collections.emptyList()),
                ResponseField.Instrument("playerType", "playerType", null, false, Collections.emptyList()),
                ResponseField.Instrument("url", "url", null, false, Collections.emptyList()),
                ResponseField.Instrument("posterUrl", "posterUrl", null, true, Collections.emptyList()),
                ResponseField.Instrument("networkProtocol", "networkProtocol", null, true, Collections.emptyList()),
                ResponseField.Instrument("deliveryType", "deliveryType", null, true, Collections.emptyList()),
                ResponseField.Instrument("description", "description", null, true, Collections.emptyList()),
                ResponseField.$values("ssai", "ssai", null, true, Collections.emptyList()),
                ResponseField.$values("drm", "drm", null, true, Collections.emptyList()),
                ResponseField.$values("csai", "csai", null, true, Collections.emptyList())
        };

        final String __typename;

        public final String title;

        /**
         * Required enum. Its raw string goes through VideoPlayerType.safeValueOf when present.
         */
        final VideoPlayerType playerType;

        public final String url;

        public final String posterUrl;

        /**
         * Nullable enum, written back as its raw value or null.
         */
        public final NetworkProtocol networkProtocol;

        /**
         * Plain string, kept without conversion. It may be null.
         */
        final String deliveryType;

        public final String description;

        /**
         * Public nested settings. Null when the reply leaves ssai out.
         */
        public final Ssai ssai;

        public final Drm drm;

        public final Csai csai;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename, playerType and url must be non-null. The eight other fields may be null.
         */
        public VideoStreamUrl(String __typename, String title, VideoPlayerType playerType, String url,
                              String posterUrl, NetworkProtocol networkProtocol, String deliveryType,
                              String description, Ssai ssai, Drm drm,
                              Csai csai) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.playerType = Utils.checkNotNull(playerType, "playerType == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.posterUrl = posterUrl;
            this.networkProtocol = networkProtocol;
            this.deliveryType = deliveryType;
            this.description = description;
            this.ssai = ssai;
            this.drm = drm;
            this.csai = csai;
        }

        /**
         * Writes the eleven fields in FIELDS order, handing nested objects their own marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], title);
                    // playerType is dereferenced without a check because the constructor requires
                    // it.
                    writer.writeString(FIELDS[2], playerType.rawValue());
                    writer.writeString(FIELDS[3], url);
                    writer.writeString(FIELDS[4], posterUrl);
                    // networkProtocol is optional, so its raw value is taken only when it is set.
                    writer.writeString(FIELDS[5], networkProtocol != null ? networkProtocol.rawValue() : null);
                    writer.writeString(FIELDS[6], deliveryType);
                    writer.writeString(FIELDS[7], description);
                    writer.writeObject(FIELDS[8], ssai != null ? ssai.marshaller() : null);
                    writer.writeObject(FIELDS[9], drm != null ? drm.marshaller() : null);
                    writer.writeObject(FIELDS[10], csai != null ? csai.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled VideoStreamUrl, with ssai, drm and csai appended after description.
                $toString = "VideoStreamUrl{"
                        + "__typename=" + this.__typename + ", "
                        + "title=" + this.title + ", "
                        + "playerType=" + this.playerType + ", "
                        + "url=" + this.url + ", "
                        + "posterUrl=" + this.posterUrl + ", "
                        + "networkProtocol=" + this.networkProtocol + ", "
                        + "deliveryType=" + this.deliveryType + ", "
                        + "description=" + this.description
                        + ", ssai=" + this.ssai
                        + ", drm=" + this.drm
                        + ", csai=" + this.csai
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.VideoStreamUrl) {
                MatchResponseQuery.VideoStreamUrl that = (MatchResponseQuery.VideoStreamUrl) o;
                // Eleven comparisons. Only __typename, playerType and url are compared without the
                // null-aware form.
                return this.__typename.equals(that.__typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && this.playerType.equals(that.playerType)
                        && this.url.equals(that.url)
                        && ((this.posterUrl == null) ? (that.posterUrl == null) : this.posterUrl.equals(that.posterUrl))
                        && ((this.networkProtocol == null) ? (that.networkProtocol == null) : this.networkProtocol.equals(that.networkProtocol))
                        && ((this.deliveryType == null) ? (that.deliveryType == null) : this.deliveryType.equals(that.deliveryType))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.ssai == null) ? (that.ssai == null) : this.ssai.equals(that.ssai))
                        && ((this.drm == null) ? (that.drm == null) : this.drm.equals(that.drm))
                        && ((this.csai == null) ? (that.csai == null) : this.csai.equals(that.csai));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Eleven rounds in field order. Two objects with every optional field null hash
            // differently only when __typename, playerType or url differ.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.playerType.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= (posterUrl == null) ? 0 : this.posterUrl.hashCode();
                h *= 1000003;
                h ^= (networkProtocol == null) ? 0 : this.networkProtocol.hashCode();
                h *= 1000003;
                h ^= (deliveryType == null) ? 0 : this.deliveryType.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= (ssai == null) ? 0 : this.ssai.hashCode();
                h *= 1000003;
                h ^= (drm == null) ? 0 : this.drm.hashCode();
                h *= 1000003;
                h ^= (csai == null) ? 0 : this.csai.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the Ssai, Drm and Csai mappers, created with this mapper and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.VideoStreamUrl> {
            final MatchResponseQuery.Ssai.Mapper ssaiFieldMapper = new MatchResponseQuery.Ssai.Mapper();

            final MatchResponseQuery.Drm.Mapper drmFieldMapper = new MatchResponseQuery.Drm.Mapper();

            final MatchResponseQuery.Csai.Mapper csaiFieldMapper = new MatchResponseQuery.Csai.Mapper();

            @Override
            public MatchResponseQuery.VideoStreamUrl map(ResponseReader reader) {
                // Reads in FIELDS order. Enum strings are converted only when present.
                String __typename = reader.readString(FIELDS[0]);
                String title = reader.readString(FIELDS[1]);
                String playerTypeRaw = reader.readString(FIELDS[2]);
                // A null playerType string gives a null enum, which the constructor then checks.
                VideoPlayerType playerType = playerTypeRaw != null ? VideoPlayerType.safeValueOf(playerTypeRaw) : null;
                String url = reader.readString(FIELDS[3]);
                String posterUrl = reader.readString(FIELDS[4]);
                String networkProtocolRaw = reader.readString(FIELDS[5]);
                // A missing networkProtocol stays null, which the constructor accepts.
                NetworkProtocol networkProtocol = networkProtocolRaw != null ? NetworkProtocol.safeValueOf(networkProtocolRaw) : null;
                String deliveryType = reader.readString(FIELDS[6]);
                String description = reader.readString(FIELDS[7]);
                // The nested objects are read through the held mappers, in index order 8, 9, 10.
                MatchResponseQuery.Ssai ssai = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<MatchResponseQuery.Ssai>() {
                    @Override
                    public MatchResponseQuery.Ssai read(ResponseReader reader) {
                        return ssaiFieldMapper.map(reader);
                    }
                });
                MatchResponseQuery.Drm drm = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<MatchResponseQuery.Drm>() {
                    @Override
                    public MatchResponseQuery.Drm read(ResponseReader reader) {
                        return drmFieldMapper.map(reader);
                    }
                });
                MatchResponseQuery.Csai csai = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<MatchResponseQuery.Csai>() {
                    @Override
                    public MatchResponseQuery.Csai read(ResponseReader reader) {
                        return csaiFieldMapper.map(reader);
                    }
                });
                // Constructor arguments follow the declared parameter order, not a name-based
                // lookup, so reordering parameters must be matched here.
                return new MatchResponseQuery.VideoStreamUrl(__typename, title, playerType, url, posterUrl,
                        networkProtocol, deliveryType, description, ssai, drm, csai);
            }
        }
    }

    /**
     * Same fields and wire layout as VideoStreamUrl but used inside LiveStream and built from the
     * Variant nested types. Its fields are package-private with no accessors.
     */
    public static class VideoStreamUrlVariant {
        /**
         * Same eleven entries in the same order as VideoStreamUrl.FIELDS, matching the repeated
         * selection under liveStreams in QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("title", "title", null, true, Collections.emptyList()),
                ResponseField.Instrument("playerType", "playerType", null, false, Collections.emptyList()),
                ResponseField.Instrument("url", "url", null, false, Collections.emptyList()),
                ResponseField.Instrument("posterUrl", "posterUrl", null, true, Collections.emptyList()),
                ResponseField.Instrument("networkProtocol", "networkProtocol", null, true, Collections.emptyList()),
                ResponseField.Instrument("deliveryType", "deliveryType", null, true, Collections.emptyList()),
                ResponseField.Instrument("description", "description", null, true, Collections.emptyList()),
                ResponseField.$values("ssai", "ssai", null, true, Collections.emptyList()),
                ResponseField.$values("drm", "drm", null, true, Collections.emptyList()),
                ResponseField.$values("csai", "csai", null, true, Collections.emptyList())
        };

        final String __typename;

        final String title;

        final VideoPlayerType playerType;

        final String url;

        final String posterUrl;

        final NetworkProtocol networkProtocol;

        final String deliveryType;

        final String description;

        /**
         * SsaiVariant rather than Ssai, so equals never matches it against a top-level Ssai.
         */
        final SsaiVariant ssai;

        final DrmVariant drm;

        final CsaiVariant csai;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Same required set as VideoStreamUrl: __typename, playerType and url.
         */
        public VideoStreamUrlVariant(String __typename, String title, VideoPlayerType playerType, String url,
                                     String posterUrl, NetworkProtocol networkProtocol, String deliveryType,
                                     String description, SsaiVariant ssai, DrmVariant drm,
                                     CsaiVariant csai) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.playerType = Utils.checkNotNull(playerType, "playerType == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.posterUrl = posterUrl;
            this.networkProtocol = networkProtocol;
            this.deliveryType = deliveryType;
            this.description = description;
            this.ssai = ssai;
            this.drm = drm;
            this.csai = csai;
        }

        /**
         * Writes the eleven fields in FIELDS order. playerType is dereferenced directly because it
         * is required.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], title);
                    writer.writeString(FIELDS[2], playerType.rawValue());
                    writer.writeString(FIELDS[3], url);
                    writer.writeString(FIELDS[4], posterUrl);
                    writer.writeString(FIELDS[5], networkProtocol != null ? networkProtocol.rawValue() : null);
                    writer.writeString(FIELDS[6], deliveryType);
                    writer.writeString(FIELDS[7], description);
                    writer.writeObject(FIELDS[8], ssai != null ? ssai.marshaller() : null);
                    writer.writeObject(FIELDS[9], drm != null ? drm.marshaller() : null);
                    writer.writeObject(FIELDS[10], csai != null ? csai.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label VideoStreamUrl1, not the class name.
                $toString = "VideoStreamUrl1{"
                        + "__typename=" + this.__typename + ", "
                        + "title=" + this.title + ", "
                        + "playerType=" + this.playerType + ", "
                        + "url=" + this.url + ", "
                        + "posterUrl=" + this.posterUrl + ", "
                        + "networkProtocol=" + this.networkProtocol + ", "
                        + "deliveryType=" + this.deliveryType + ", "
                        + "description=" + this.description
                        + ", ssai=" + this.ssai
                        + ", drm=" + this.drm
                        + ", csai=" + this.csai
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.VideoStreamUrlVariant) {
                MatchResponseQuery.VideoStreamUrlVariant that = (MatchResponseQuery.VideoStreamUrlVariant) o;
                // Same comparison rules as VideoStreamUrl, but it only matches another
                // VideoStreamUrlVariant.
                return this.__typename.equals(that.__typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && this.playerType.equals(that.playerType)
                        && this.url.equals(that.url)
                        && ((this.posterUrl == null) ? (that.posterUrl == null) : this.posterUrl.equals(that.posterUrl))
                        && ((this.networkProtocol == null) ? (that.networkProtocol == null) : this.networkProtocol.equals(that.networkProtocol))
                        && ((this.deliveryType == null) ? (that.deliveryType == null) : this.deliveryType.equals(that.deliveryType))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.ssai == null) ? (that.ssai == null) : this.ssai.equals(that.ssai))
                        && ((this.drm == null) ? (that.drm == null) : this.drm.equals(that.drm))
                        && ((this.csai == null) ? (that.csai == null) : this.csai.equals(that.csai));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same eleven-round scheme as VideoStreamUrl. Equal field values give the same hash in
            // both types, though equals keeps the types apart.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.playerType.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= (posterUrl == null) ? 0 : this.posterUrl.hashCode();
                h *= 1000003;
                h ^= (networkProtocol == null) ? 0 : this.networkProtocol.hashCode();
                h *= 1000003;
                h ^= (deliveryType == null) ? 0 : this.deliveryType.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= (ssai == null) ? 0 : this.ssai.hashCode();
                h *= 1000003;
                h ^= (drm == null) ? 0 : this.drm.hashCode();
                h *= 1000003;
                h ^= (csai == null) ? 0 : this.csai.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the Variant child mappers, so a live stream's ssai, drm and csai become
         * SsaiVariant, DrmVariant and CsaiVariant.
         */
        public static final class Mapper implements ResponseFieldMapper<VideoStreamUrlVariant> {
            final MatchResponseQuery.SsaiVariant.Mapper ssaiFieldMapper = new MatchResponseQuery.SsaiVariant.Mapper();

            final MatchResponseQuery.DrmVariant.Mapper drmFieldMapper = new MatchResponseQuery.DrmVariant.Mapper();

            final MatchResponseQuery.CsaiVariant.Mapper csaiFieldMapper = new MatchResponseQuery.CsaiVariant.Mapper();

            @Override
            public VideoStreamUrlVariant map(ResponseReader reader) {
                // Reads in FIELDS order 0 to 10, with enum strings converted only when present.
                String __typename = reader.readString(FIELDS[0]);
                String title = reader.readString(FIELDS[1]);
                String playerTypeRaw = reader.readString(FIELDS[2]);
                VideoPlayerType playerType = playerTypeRaw != null ? VideoPlayerType.safeValueOf(playerTypeRaw) : null;
                String url = reader.readString(FIELDS[3]);
                String posterUrl = reader.readString(FIELDS[4]);
                String networkProtocolRaw = reader.readString(FIELDS[5]);
                NetworkProtocol networkProtocol = networkProtocolRaw != null ? NetworkProtocol.safeValueOf(networkProtocolRaw) : null;
                String deliveryType = reader.readString(FIELDS[6]);
                String description = reader.readString(FIELDS[7]);
                SsaiVariant ssai = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<SsaiVariant>() {
                    @Override
                    public SsaiVariant read(ResponseReader reader) {
                        return ssaiFieldMapper.map(reader);
                    }
                });
                DrmVariant drm = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<DrmVariant>() {
                    @Override
                    public DrmVariant read(ResponseReader reader) {
                        return drmFieldMapper.map(reader);
                    }
                });
                CsaiVariant csai = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<CsaiVariant>() {
                    @Override
                    public CsaiVariant read(ResponseReader reader) {
                        return csaiFieldMapper.map(reader);
                    }
                });
                // Builds the variant. A null playerType or url reaches the constructor checks.
                return new VideoStreamUrlVariant(__typename, title, playerType, url, posterUrl, networkProtocol,
                        deliveryType, description, ssai, drm, csai);
            }
        }
    }

    /**
     * Settings under the ssai key: an optional enabled flag, an optional provider enum and
     * optional extra data carrying the GoogleDai fragment.
     */
    public static class Ssai {
        /**
         * enabled is the only boolean entry here and uses InstrumentAction. All three entries
         * after __typename are nullable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.InstrumentAction("enabled", "enabled", null, true, Collections.emptyList()),
                ResponseField.Instrument("provider", "provider", null, true, Collections.emptyList()),
                ResponseField.$values("extraData", "extraData", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Boxed Boolean, so a missing value stays null, distinct from false.
         */
        public final Boolean enabled;

        /**
         * Nullable enum. Its raw string goes through SSAIProvider.safeValueOf when present.
         */
        public final SSAIProvider provider;

        /**
         * Wrapper around the fragment data. Reach the GoogleDai through its fragments() accessor.
         */
        public final SsaiExtraData extraData;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required. The other three may be null.
         */
        public Ssai(String __typename, Boolean enabled, SSAIProvider provider, SsaiExtraData extraData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.enabled = enabled;
            this.provider = provider;
            this.extraData = extraData;
        }

        /**
         * Writes the four fields in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // enabled goes to writeBoolean boxed and may be null. provider is written as
                    // its raw value or null.
                    writer.writeBoolean(FIELDS[1], enabled);
                    writer.writeString(FIELDS[2], provider != null ? provider.rawValue() : null);
                    writer.writeObject(FIELDS[3], extraData != null ? extraData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Ssai. It embeds the extra data, which prints as ExtraData.
                $toString = "Ssai{"
                        + "__typename=" + this.__typename + ", "
                        + "enabled=" + this.enabled + ", "
                        + "provider=" + this.provider + ", "
                        + "extraData=" + this.extraData
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Ssai) {
                MatchResponseQuery.Ssai that = (MatchResponseQuery.Ssai) o;
                // All fields but __typename are compared with the null-aware form.
                return this.__typename.equals(that.__typename)
                        && ((this.enabled == null) ? (that.enabled == null) : this.enabled.equals(that.enabled))
                        && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
                        && ((this.extraData == null) ? (that.extraData == null) : this.extraData.equals(that.extraData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // enabled has three hash states: 0 for null, 1231 for true and 1237 for false,
                // XORed in its round.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (enabled == null) ? 0 : this.enabled.hashCode();
                h *= 1000003;
                h ^= (provider == null) ? 0 : this.provider.hashCode();
                h *= 1000003;
                h ^= (extraData == null) ? 0 : this.extraData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the SsaiExtraData mapper, reused for every Ssai this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Ssai> {
            final MatchResponseQuery.SsaiExtraData.Mapper extraDataFieldMapper = new MatchResponseQuery.SsaiExtraData.Mapper();

            @Override
            public MatchResponseQuery.Ssai map(ResponseReader reader) {
                String __typename = reader.readString(FIELDS[0]);
                // Kept boxed, so a missing value stays null.
                Boolean enabled = reader.readBoolean(FIELDS[1]);
                String providerRaw = reader.readString(FIELDS[2]);
                // A null provider string stays null, which the constructor accepts.
                SSAIProvider provider = providerRaw != null ? SSAIProvider.safeValueOf(providerRaw) : null;
                MatchResponseQuery.SsaiExtraData extraData = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<MatchResponseQuery.SsaiExtraData>() {
                    @Override
                    public MatchResponseQuery.SsaiExtraData read(ResponseReader reader) {
                        return extraDataFieldMapper.map(reader);
                    }
                });
                // Nothing here is required but __typename, so this constructor call succeeds
                // whenever that string is present.
                return new MatchResponseQuery.Ssai(__typename, enabled, provider, extraData);
            }
        }

    }

    /**
     * Same content as Ssai but used under a live stream's URL object. Its extraData is
     * SsaiExtraDataVariant and its fields are package-private.
     */
    public static class SsaiVariant {
        /**
         * Same four entries and flags as Ssai.FIELDS.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.InstrumentAction("enabled", "enabled", null, true, Collections.emptyList()),
                ResponseField.Instrument("provider", "provider", null, true, Collections.emptyList()),
                ResponseField.$values("extraData", "extraData", null, true, Collections.emptyList())
        };

        final String __typename;

        final Boolean enabled;

        final SSAIProvider provider;

        /**
         * Variant extra data, so it is never equal to an SsaiExtraData even with the same
         * contents.
         */
        final SsaiExtraDataVariant extraData;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required.
         */
        public SsaiVariant(String __typename, Boolean enabled, SSAIProvider provider, SsaiExtraDataVariant extraData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.enabled = enabled;
            this.provider = provider;
            this.extraData = extraData;
        }

        /**
         * Same write order as Ssai. enabled is boxed and may be null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeBoolean(FIELDS[1], enabled);
                    writer.writeString(FIELDS[2], provider != null ? provider.rawValue() : null);
                    writer.writeObject(FIELDS[3], extraData != null ? extraData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label Ssai1.
                $toString = "Ssai1{"
                        + "__typename=" + this.__typename + ", "
                        + "enabled=" + this.enabled + ", "
                        + "provider=" + this.provider + ", "
                        + "extraData=" + this.extraData
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.SsaiVariant) {
                MatchResponseQuery.SsaiVariant that = (MatchResponseQuery.SsaiVariant) o;
                // Null-aware comparison for all three optional fields.
                return this.__typename.equals(that.__typename)
                        && ((this.enabled == null) ? (that.enabled == null) : this.enabled.equals(that.enabled))
                        && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
                        && ((this.extraData == null) ? (that.extraData == null) : this.extraData.equals(that.extraData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same four-round scheme as Ssai.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (enabled == null) ? 0 : this.enabled.hashCode();
                h *= 1000003;
                h ^= (provider == null) ? 0 : this.provider.hashCode();
                h *= 1000003;
                h ^= (extraData == null) ? 0 : this.extraData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the SsaiExtraDataVariant mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<SsaiVariant> {
            final MatchResponseQuery.SsaiExtraDataVariant.Mapper extraDataFieldMapper = new MatchResponseQuery.SsaiExtraDataVariant.Mapper();

            @Override
            public SsaiVariant map(ResponseReader reader) {
                String __typename = reader.readString(FIELDS[0]);
                Boolean enabled = reader.readBoolean(FIELDS[1]);
                String providerRaw = reader.readString(FIELDS[2]);
                SSAIProvider provider = providerRaw != null ? SSAIProvider.safeValueOf(providerRaw) : null;
                MatchResponseQuery.SsaiExtraDataVariant extraData = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<MatchResponseQuery.SsaiExtraDataVariant>() {
                    @Override
                    public MatchResponseQuery.SsaiExtraDataVariant read(ResponseReader reader) {
                        return extraDataFieldMapper.map(reader);
                    }
                });
                // Builds the variant from the four reads in index order.
                return new SsaiVariant(__typename, enabled, provider, extraData);
            }
        }

    }

    /**
     * Settings under the csai key: an optional enabled flag and optional extra data carrying the
     * GoogleCSAI fragment. Unlike Ssai, it has no provider.
     */
    public static class Csai {
        /**
         * Three entries. Both entries after __typename are nullable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.InstrumentAction("enabled", "enabled", null, true, Collections.emptyList()),
                ResponseField.$values("extraData", "extraData", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Boxed Boolean, so missing and false stay distinct.
         */
        public final Boolean enabled;

        /**
         * Holds the GoogleCsai fragment wrapper. It may be null.
         */
        public final CsaiExtraData extraData;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required.
         */
        public Csai(String __typename, Boolean enabled, CsaiExtraData extraData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.enabled = enabled;
            this.extraData = extraData;
        }

        /**
         * Writes __typename, enabled and the extra data in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeBoolean(FIELDS[1], enabled);
                    writer.writeObject(FIELDS[2], extraData != null ? extraData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Csai{"
                        + "__typename=" + this.__typename + ", "
                        + "enabled=" + this.enabled + ", "
                        + "extraData=" + this.extraData
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Csai) {
                MatchResponseQuery.Csai that = (MatchResponseQuery.Csai) o;
                // Null-aware comparison for enabled and extraData.
                return this.__typename.equals(that.__typename)
                        && ((this.enabled == null) ? (that.enabled == null) : this.enabled.equals(that.enabled))
                        && ((this.extraData == null) ? (that.extraData == null) : this.extraData.equals(that.extraData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds. A null enabled and a null extraData each add XOR 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (enabled == null) ? 0 : this.enabled.hashCode();
                h *= 1000003;
                h ^= (extraData == null) ? 0 : this.extraData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the CsaiExtraData mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Csai> {
            final MatchResponseQuery.CsaiExtraData.Mapper extraDataFieldMapper = new MatchResponseQuery.CsaiExtraData.Mapper();

            @Override
            public MatchResponseQuery.Csai map(ResponseReader reader) {
                // Left-to-right argument evaluation reads the fields in index order 0, 1, 2.
                return new MatchResponseQuery.Csai(reader.readString(FIELDS[0]),
                        reader.readBoolean(FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<MatchResponseQuery.CsaiExtraData>() {
                            @Override
                            public MatchResponseQuery.CsaiExtraData read(ResponseReader reader) {
                                return extraDataFieldMapper.map(reader);
                            }
                        }));
            }
        }

    }

    /**
     * Same content as Csai for a live stream's URL object, with CsaiExtraDataVariant as its extra
     * data and package-private fields.
     */
    public static class CsaiVariant {
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.InstrumentAction("enabled", "enabled", null, true, Collections.emptyList()),
                ResponseField.$values("extraData", "extraData", null, true, Collections.emptyList())
        };

        final String __typename;

        final Boolean enabled;

        /**
         * Variant extra data, so it is never equal to a CsaiExtraData.
         */
        final CsaiExtraDataVariant extraData;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required.
         */
        public CsaiVariant(String __typename, Boolean enabled, CsaiExtraDataVariant extraData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.enabled = enabled;
            this.extraData = extraData;
        }

        /**
         * Same write order as Csai.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeBoolean(FIELDS[1], enabled);
                    writer.writeObject(FIELDS[2], extraData != null ? extraData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label Csai1.
                $toString = "Csai1{"
                        + "__typename=" + this.__typename + ", "
                        + "enabled=" + this.enabled + ", "
                        + "extraData=" + this.extraData
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.CsaiVariant) {
                MatchResponseQuery.CsaiVariant that = (MatchResponseQuery.CsaiVariant) o;
                // Same comparison rules as Csai, but it only matches another CsaiVariant.
                return this.__typename.equals(that.__typename)
                        && ((this.enabled == null) ? (that.enabled == null) : this.enabled.equals(that.enabled))
                        && ((this.extraData == null) ? (that.extraData == null) : this.extraData.equals(that.extraData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same three-round scheme as Csai.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (enabled == null) ? 0 : this.enabled.hashCode();
                h *= 1000003;
                h ^= (extraData == null) ? 0 : this.extraData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the CsaiExtraDataVariant mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.CsaiVariant> {
            final MatchResponseQuery.CsaiExtraDataVariant.Mapper extraDataFieldMapper = new MatchResponseQuery.CsaiExtraDataVariant.Mapper();

            @Override
            public MatchResponseQuery.CsaiVariant map(ResponseReader reader) {
                // Reads the three fields in index order and builds the variant.
                return new MatchResponseQuery.CsaiVariant(reader.readString(FIELDS[0]),
                        reader.readBoolean(FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<MatchResponseQuery.CsaiExtraDataVariant>() {
                            @Override
                            public MatchResponseQuery.CsaiExtraDataVariant read(ResponseReader reader) {
                                return extraDataFieldMapper.map(reader);
                            }
                        }));
            }
        }

    }

    /**
     * The extraData object under ssai: its reported __typename plus a Fragments holder for the
     * GoogleDai data.
     */
    public static class SsaiExtraData {
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Non-null after construction, so the marshaller, equals and hashCode use it without
         * checks. The GoogleDai inside may still be null.
         */
        private final MatchResponseQuery.SsaiExtraData.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null. An empty Fragments (googleDai null) is still a valid
         * argument.
         */
        public SsaiExtraData(String __typename, MatchResponseQuery.SsaiExtraData.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * How callers reach the GoogleDai data. The returned holder is non-null, but its googleDai
         * may be null.
         */
        public MatchResponseQuery.SsaiExtraData.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then lets the fragments write into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The fragment goes into the same writer rather than through writeObject, so
                    // no nested key is written for it by this code.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label ExtraData.
                $toString = "ExtraData{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.SsaiExtraData) {
                MatchResponseQuery.SsaiExtraData that = (MatchResponseQuery.SsaiExtraData) o;
                // Both fields are non-null, so they are compared directly.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two rounds: the type name, then the hash of the fragments holder.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds at most one fragment object. googleDai may be null, and each method here checks
         * for that.
         */
        public static class Fragments {
            /**
             * Public, so callers can read the fragment straight from the holder.
             */
            public final GoogleDai googleDai;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(GoogleDai googleDai) {
                this.googleDai = googleDai;
            }

            /**
             * Each call returns a new marshaller over the same final field.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes nothing at all when googleDai is null, so such a holder adds no
                        // fields.
                        if (googleDai != null) {
                            writer.writeFragment(googleDai.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "googleDai=" + googleDai
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MatchResponseQuery.SsaiExtraData.Fragments) {
                    MatchResponseQuery.SsaiExtraData.Fragments that = (MatchResponseQuery.SsaiExtraData.Fragments) o;
                    // Two holders with null googleDai are equal. Otherwise GoogleDai.equals
                    // decides.
                    return (this.googleDai == null) ? (that.googleDai == null) : this.googleDai.equals(that.googleDai);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Worked case: with googleDai null, the hash is 1 * 1000003 ^ 0 = 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (googleDai == null) ? 0 : googleDai.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.SsaiExtraData.Fragments> {
                // only read when the object is of type "Dai"
                static final ResponseField[] FIELDS = {
                        ResponseField.Instrument("__typename", "__typename", Arrays.asList(new ResponseField.values[]{ResponseField.values.$values(new String[]{"Dai"})}))
                };

                /**
                 * The mapper holds no state and keeps its type-conditioned FIELDS entry static.
                 */
                @Override
                public MatchResponseQuery.SsaiExtraData.Fragments map(ResponseReader reader) {
                    // readConditional receives the type-conditioned FIELDS[0] and a reader that
                    // delegates to GoogleDai.Mapper.read. Whatever it returns, null included, is
                    // stored unchanged.
                    GoogleDai googleDai = reader.readConditional(FIELDS[0], new ResponseReader.ObjectReader<GoogleDai>() {
                        @Override
                        public GoogleDai read(ResponseReader reader) {
                            return GoogleDai.Mapper.read(reader);
                        }
                    });
                    // Wraps the result even when it is null, so SsaiExtraData always gets a
                    // non-null holder from this mapper.
                    return new MatchResponseQuery.SsaiExtraData.Fragments(googleDai);
                }
            }
        }

        /**
         * Holds the Fragments mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.SsaiExtraData> {
            final MatchResponseQuery.SsaiExtraData.Fragments.Mapper fragmentsFieldMapper = new MatchResponseQuery.SsaiExtraData.Fragments.Mapper();

            @Override
            public MatchResponseQuery.SsaiExtraData map(ResponseReader reader) {
                // Java evaluates arguments left to right, so __typename is read before the
                // fragment mapper reads from the same reader.
                return new MatchResponseQuery.SsaiExtraData(reader.readString(FIELDS[0]), fragmentsFieldMapper.map(reader));
            }
        }

    }

    /**
     * Variant of SsaiExtraData used under a live stream's SsaiVariant, with the same two parts and
     * its own Fragments type.
     */
    public static class SsaiExtraDataVariant {
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Non-null after construction. Its googleDai may be null.
         */
        private final SsaiExtraDataVariant.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null.
         */
        public SsaiExtraDataVariant(String __typename, SsaiExtraDataVariant.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes __typename, then lets the fragments write into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label ExtraData2.
                $toString = "ExtraData2{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.SsaiExtraDataVariant) {
                MatchResponseQuery.SsaiExtraDataVariant that = (MatchResponseQuery.SsaiExtraDataVariant) o;
                // Both fields are non-null, so they are compared directly.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-round scheme as SsaiExtraData.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds at most one GoogleDai. The field is package-private, and this holder has no
         * accessor.
         */
        public static class Fragments {
            final GoogleDai googleDai;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(GoogleDai googleDai) {
                this.googleDai = googleDai;
            }

            /**
             * Writes nothing when googleDai is null.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (googleDai != null) {
                            writer.writeFragment(googleDai.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "googleDai=" + googleDai
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MatchResponseQuery.SsaiExtraDataVariant.Fragments) {
                    MatchResponseQuery.SsaiExtraDataVariant.Fragments that = (MatchResponseQuery.SsaiExtraDataVariant.Fragments) o;
                    // Two holders with null googleDai are equal.
                    return (this.googleDai == null) ? (that.googleDai == null) : this.googleDai.equals(that.googleDai);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With googleDai null, the hash is 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (googleDai == null) ? 0 : googleDai.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<SsaiExtraDataVariant.Fragments> {
                // only read when the object is of type "Dai"
                static final ResponseField[] FIELDS = {
                        ResponseField.Instrument("__typename", "__typename", Arrays.asList(new ResponseField.values[]{ResponseField.values.$values(new String[]{"Dai"})}))
                };

                @Override
                public MatchResponseQuery.SsaiExtraDataVariant.Fragments map(ResponseReader reader) {
                    // Same conditional read as in SsaiExtraData.Fragments. The result, null
                    // included, is stored unchanged.
                    GoogleDai googleDai = reader.readConditional(FIELDS[0], new ResponseReader.ObjectReader<GoogleDai>() {
                        @Override
                        public GoogleDai read(ResponseReader reader) {
                            return GoogleDai.Mapper.read(reader);
                        }
                    });
                    return new MatchResponseQuery.SsaiExtraDataVariant.Fragments(googleDai);
                }
            }
        }

        /**
         * Holds its Fragments mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<SsaiExtraDataVariant> {
            final SsaiExtraDataVariant.Fragments.Mapper fragmentsFieldMapper = new SsaiExtraDataVariant.Fragments.Mapper();

            @Override
            public SsaiExtraDataVariant map(ResponseReader reader) {
                // __typename is read before the fragments, by left-to-right evaluation.
                return new SsaiExtraDataVariant(reader.readString(FIELDS[0]), fragmentsFieldMapper.map(reader));
            }
        }

    }


    /**
     * The extraData object under csai: its reported __typename plus a Fragments holder for the
     * GoogleCsai data.
     */
    public static class CsaiExtraData {
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Non-null after construction. Its googleCsai may be null.
         */
        private final MatchResponseQuery.CsaiExtraData.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null.
         */
        public CsaiExtraData(String __typename, MatchResponseQuery.CsaiExtraData.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Returns the non-null holder. Use its googleCsai() accessor for the fragment data, which
         * may be null.
         */
        public MatchResponseQuery.CsaiExtraData.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment's own fields into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label ExtraData1.
                $toString = "ExtraData1{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.CsaiExtraData) {
                MatchResponseQuery.CsaiExtraData that = (MatchResponseQuery.CsaiExtraData) o;
                // Both fields are non-null, so they are compared directly.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds: type name, then the holder's hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds at most one GoogleCsai.
         */
        public static class Fragments {
            final GoogleCsai googleCsai;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(GoogleCsai googleCsai) {
                this.googleCsai = googleCsai;
            }

            /**
             * May return null when no GoogleCsai was read or supplied.
             */
            public GoogleCsai googleCsai() {
                return this.googleCsai;
            }

            /**
             * Writes nothing when googleCsai is null.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (googleCsai != null) {
                            writer.writeFragment(googleCsai.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    // The field prints under the name googleCSAI, matching the fragment name in
                    // QUERY_DOCUMENT rather than the Java field name.
                    $toString = "Fragments{"
                            + "googleCSAI=" + googleCsai
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MatchResponseQuery.CsaiExtraData.Fragments) {
                    MatchResponseQuery.CsaiExtraData.Fragments that = (MatchResponseQuery.CsaiExtraData.Fragments) o;
                    // Two holders with null googleCsai are equal. Otherwise GoogleCsai.equals
                    // decides.
                    return (this.googleCsai == null) ? (that.googleCsai == null) : this.googleCsai.equals(that.googleCsai);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Worked case: with googleCsai null, the hash is 1 * 1000003 ^ 0 = 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (googleCsai == null) ? 0 : googleCsai.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.CsaiExtraData.Fragments> {
                // only read when the object is of type "IMA"
                static final ResponseField[] FIELDS = {
                        ResponseField.Instrument("__typename", "__typename", Arrays.asList(new ResponseField.values[]{ResponseField.values.$values(new String[]{"IMA"})}))
                };

                /**
                 * The mapper holds no state, and its type-conditioned FIELDS entry is static.
                 */
                @Override
                public MatchResponseQuery.CsaiExtraData.Fragments map(ResponseReader reader) {
                    // readConditional receives the type-conditioned FIELDS[0] and a reader that
                    // delegates to GoogleCsai.Mapper.read. The result is stored unchanged.
                    GoogleCsai googleCsai = reader.readConditional(FIELDS[0], new ResponseReader.ObjectReader<GoogleCsai>() {
                        @Override
                        public GoogleCsai read(ResponseReader reader) {
                            return GoogleCsai.Mapper.read(reader);
                        }
                    });
                    return new MatchResponseQuery.CsaiExtraData.Fragments(googleCsai);
                }
            }
        }

        /**
         * Holds the Fragments mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.CsaiExtraData> {
            final MatchResponseQuery.CsaiExtraData.Fragments.Mapper fragmentsFieldMapper = new MatchResponseQuery.CsaiExtraData.Fragments.Mapper();

            @Override
            public MatchResponseQuery.CsaiExtraData map(ResponseReader reader) {
                // __typename is read before the fragment, by left-to-right evaluation.
                return new MatchResponseQuery.CsaiExtraData(reader.readString(FIELDS[0]), fragmentsFieldMapper.map(reader));
            }
        }

    }

    /**
     * Variant of CsaiExtraData used under a live stream's CsaiVariant, with its own Fragments
     * type.
     */
    public static class CsaiExtraDataVariant {
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Non-null after construction. Its googleCsai may be null.
         */
        private final CsaiExtraDataVariant.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null.
         */
        public CsaiExtraDataVariant(String __typename, CsaiExtraDataVariant.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes __typename, then the fragment into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label ExtraData3.
                $toString = "ExtraData3{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.CsaiExtraDataVariant) {
                MatchResponseQuery.CsaiExtraDataVariant that = (MatchResponseQuery.CsaiExtraDataVariant) o;
                // Both fields are non-null, so they are compared directly.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-round scheme as CsaiExtraData.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds at most one GoogleCsai. The field is package-private, and this holder has no
         * accessor.
         */
        public static class Fragments {
            final GoogleCsai googleCsai;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(GoogleCsai googleCsai) {
                this.googleCsai = googleCsai;
            }

            /**
             * Writes nothing when googleCsai is null.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (googleCsai != null) {
                            writer.writeFragment(googleCsai.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    // Prints the field as googleCSAI, as the non-variant holder does.
                    $toString = "Fragments{"
                            + "googleCSAI=" + googleCsai
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MatchResponseQuery.CsaiExtraDataVariant.Fragments) {
                    MatchResponseQuery.CsaiExtraDataVariant.Fragments that = (MatchResponseQuery.CsaiExtraDataVariant.Fragments) o;
                    // Two holders with null googleCsai are equal.
                    return (this.googleCsai == null) ? (that.googleCsai == null) : this.googleCsai.equals(that.googleCsai);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With googleCsai null, the hash is 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (googleCsai == null) ? 0 : googleCsai.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<CsaiExtraDataVariant.Fragments> {
                // only read when the object is of type "IMA"
                static final ResponseField[] FIELDS = {
                        ResponseField.Instrument("__typename", "__typename", Arrays.asList(new ResponseField.values[]{ResponseField.values.$values(new String[]{"IMA"})}))
                };

                /**
                 * Same conditional read as CsaiExtraData.Fragments.Mapper, storing the result as
                 * returned.
                 */
                @Override
                public MatchResponseQuery.CsaiExtraDataVariant.Fragments map(ResponseReader reader) {
                    GoogleCsai googleCsai = reader.readConditional(FIELDS[0], new ResponseReader.ObjectReader<GoogleCsai>() {
                        @Override
                        public GoogleCsai read(ResponseReader reader) {
                            return GoogleCsai.Mapper.read(reader);
                        }
                    });
                    return new MatchResponseQuery.CsaiExtraDataVariant.Fragments(googleCsai);
                }
            }
        }

        /**
         * Holds its Fragments mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<CsaiExtraDataVariant> {
            final CsaiExtraDataVariant.Fragments.Mapper fragmentsFieldMapper = new CsaiExtraDataVariant.Fragments.Mapper();

            @Override
            public CsaiExtraDataVariant map(ResponseReader reader) {
                // __typename is read first, then the fragment from the same reader.
                return new CsaiExtraDataVariant(reader.readString(FIELDS[0]), fragmentsFieldMapper.map(reader));
            }
        }

    }

    /**
     * DRM settings of a stream: a required provider enum and licenceUrl, plus an optional list of
     * name/value headers.
     */
    public static class Drm {
        /**
         * headers is the only list here and the only nullable entry after __typename.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("provider", "provider", null, false, Collections.emptyList()),
                ResponseField.values("headers", "headers", null, true, Collections.emptyList()),
                ResponseField.Instrument("licenceUrl", "licenceUrl", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Required enum, written back with rawValue().
         */
        public final DRMProvider provider;

        /**
         * The constructor keeps the list reference it is given. The cached hash and string assume
         * the list's contents stay as they were.
         */
        final List<Header> headers;

        /**
         * Required and public, so callers read it directly.
         */
        public final String licenceUrl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename, provider and licenceUrl must be non-null. headers may be null.
         */
        public Drm(String __typename, DRMProvider provider, List<Header> headers, String licenceUrl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = Utils.checkNotNull(provider, "provider == null");
            this.headers = headers;
            this.licenceUrl = Utils.checkNotNull(licenceUrl, "licenceUrl == null");
        }

        /**
         * Writes the four fields in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // provider is dereferenced without a check because the constructor requires
                    // it.
                    writer.writeString(FIELDS[1], provider.rawValue());
                    // Headers are written through DrmHeadersCollector, which casts each item to
                    // Header.
                    writer.writeList(FIELDS[2], headers, new DrmHeadersCollector());
                    writer.writeString(FIELDS[3], licenceUrl);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Drm. The headers print through the list's toString, which calls each
                // Header's toString.
                $toString = "Drm{"
                        + "__typename=" + this.__typename + ", "
                        + "provider=" + this.provider + ", "
                        + "headers=" + this.headers + ", "
                        + "licenceUrl=" + this.licenceUrl
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Drm) {
                MatchResponseQuery.Drm that = (MatchResponseQuery.Drm) o;
                // headers uses List.equals, so the same headers in a different order make two Drm
                // objects unequal.
                return this.__typename.equals(that.__typename)
                        && this.provider.equals(that.provider)
                        && ((this.headers == null) ? (that.headers == null) : this.headers.equals(that.headers))
                        && this.licenceUrl.equals(that.licenceUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four rounds. The list hash depends on element order too.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.provider.hashCode();
                h *= 1000003;
                h ^= (headers == null) ? 0 : this.headers.hashCode();
                h *= 1000003;
                h ^= this.licenceUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless apart from what it creates inside map.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Drm> {
            @Override
            public MatchResponseQuery.Drm map(ResponseReader reader) {
                String __typename = reader.readString(FIELDS[0]);
                String providerRaw = reader.readString(FIELDS[1]);
                // A null provider string leaves provider null, which the Drm constructor then
                // checks.
                DRMProvider provider = providerRaw != null ? DRMProvider.safeValueOf(providerRaw) : null;
                // Each header is read as an object through Header.Mapper.read. How a missing list
                // comes back depends on readList.
                List<Header> headers = reader.readList(FIELDS[2], new ResponseReader.ListReader<Header>() {
                    @Override
                    public Header read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Header>() {
                            @Override
                            public Header read(ResponseReader reader) {
                                return MatchResponseQuery.Header.Mapper.read(reader);
                            }
                        });
                    }
                });
                // Read after the headers to keep FIELDS order.
                String licenceUrl = reader.readString(FIELDS[3]);
                // Constructor checks run here for provider and licenceUrl.
                return new MatchResponseQuery.Drm(__typename, provider, headers, licenceUrl);
            }
        }

    }

    /**
     * Same content as Drm but used under a live stream's URL object, with HeaderVariant items and
     * package-private fields.
     */
    public static class DrmVariant {
        /**
         * Same four entries and flags as Drm.FIELDS.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("provider", "provider", null, false, Collections.emptyList()),
                ResponseField.values("headers", "headers", null, true, Collections.emptyList()),
                ResponseField.Instrument("licenceUrl", "licenceUrl", null, false, Collections.emptyList())
        };

        final String __typename;

        final DRMProvider provider;

        /**
         * Holds HeaderVariant items, as the collector used in the marshaller expects.
         */
        final List<HeaderVariant> headers;

        final String licenceUrl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Same required set as Drm: __typename, provider and licenceUrl.
         */
        public DrmVariant(String __typename, DRMProvider provider, List<HeaderVariant> headers, String licenceUrl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = Utils.checkNotNull(provider, "provider == null");
            this.headers = headers;
            this.licenceUrl = Utils.checkNotNull(licenceUrl, "licenceUrl == null");
        }

        /**
         * Writes in FIELDS order. provider is dereferenced directly because it is required.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], provider.rawValue());
                    // MatchResponseQueryValueCollector casts each item to HeaderVariant, matching
                    // this list's element type.
                    writer.writeList(FIELDS[2], headers, new MatchResponseQueryValueCollector());
                    writer.writeString(FIELDS[3], licenceUrl);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label Drm1.
                $toString = "Drm1{"
                        + "__typename=" + this.__typename + ", "
                        + "provider=" + this.provider + ", "
                        + "headers=" + this.headers + ", "
                        + "licenceUrl=" + this.licenceUrl
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.DrmVariant) {
                MatchResponseQuery.DrmVariant that = (MatchResponseQuery.DrmVariant) o;
                // Same comparison rules as Drm, but it only matches another DrmVariant.
                return this.__typename.equals(that.__typename)
                        && this.provider.equals(that.provider)
                        && ((this.headers == null) ? (that.headers == null) : this.headers.equals(that.headers))
                        && this.licenceUrl.equals(that.licenceUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same four-round scheme as Drm.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.provider.hashCode();
                h *= 1000003;
                h ^= (headers == null) ? 0 : this.headers.hashCode();
                h *= 1000003;
                h ^= this.licenceUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads like Drm.Mapper but builds HeaderVariant items.
         */
        public static final class Mapper implements ResponseFieldMapper<DrmVariant> {
            @Override
            public DrmVariant map(ResponseReader reader) {
                String __typename = reader.readString(FIELDS[0]);
                String providerRaw = reader.readString(FIELDS[1]);
                DRMProvider provider = providerRaw != null ? DRMProvider.safeValueOf(providerRaw) : null;
                // Each item goes through HeaderVariant.Mapper.read.
                List<HeaderVariant> headers = reader.readList(FIELDS[2], new ResponseReader.ListReader<HeaderVariant>() {
                    @Override
                    public HeaderVariant read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<HeaderVariant>() {
                            @Override
                            public HeaderVariant read(ResponseReader reader) {
                                return MatchResponseQuery.HeaderVariant.Mapper.read(reader);
                            }
                        });
                    }
                });
                String licenceUrl = reader.readString(FIELDS[3]);
                // Constructor checks for provider and licenceUrl run here.
                return new DrmVariant(__typename, provider, headers, licenceUrl);
            }
        }

    }

    /**
     * One name/value pair in a Drm header list. All three fields are required.
     */
    public static class Header {
        /**
         * No nullable entries. Every value is a string.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("name", "name", null, false, Collections.emptyList()),
                ResponseField.Instrument("value", "value", null, false, Collections.emptyList())
        };

        final String __typename;

        final String name;

        final String value;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments must be non-null.
         */
        public Header(String __typename, String name, String value) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.value = Utils.checkNotNull(value, "value == null");
        }

        /**
         * Writes __typename, name and value in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Header.
                $toString = "Header{"
                        + "__typename=" + this.__typename + ", "
                        + "name=" + this.name + ", "
                        + "value=" + this.value
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Header) {
                MatchResponseQuery.Header that = (MatchResponseQuery.Header) o;
                // All fields are non-null, so they are compared directly. Name and value are
                // case-sensitive String comparisons.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.value.equals(that.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds over non-null strings.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless. Drm.Mapper calls the static read directly.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Header> {
            @Override
            public MatchResponseQuery.Header map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads in index order 0, 1, 2, and the constructor then checks all three.
             */
            public static MatchResponseQuery.Header read(ResponseReader reader) {
                return new MatchResponseQuery.Header(reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]), reader.readString(FIELDS[2]));
            }
        }

    }

    /**
     * Same shape as Header, used inside DrmVariant lists. A Header and a HeaderVariant with the
     * same values are not equal.
     */
    public static class HeaderVariant {
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("name", "name", null, false, Collections.emptyList()),
                ResponseField.Instrument("value", "value", null, false, Collections.emptyList())
        };

        final String __typename;

        final String name;

        final String value;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments must be non-null.
         */
        public HeaderVariant(String __typename, String name, String value) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.value = Utils.checkNotNull(value, "value == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label Header1.
                $toString = "Header1{"
                        + "__typename=" + this.__typename + ", "
                        + "name=" + this.name + ", "
                        + "value=" + this.value
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.HeaderVariant) {
                MatchResponseQuery.HeaderVariant that = (MatchResponseQuery.HeaderVariant) o;
                // All fields are required, so they are compared directly.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.value.equals(that.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same three-round scheme as Header.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<HeaderVariant> {
            @Override
            public HeaderVariant map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads in index order, and the constructor checks all three.
             */
            public static HeaderVariant read(ResponseReader reader) {
                return new HeaderVariant(reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]), reader.readString(FIELDS[2]));
            }
        }

    }

    // writes every live stream of the list
    static class MatchLiveStreamsCollector implements ResponseWriter.ListWriter {
        /**
         * The list parameter is raw, so the element type is enforced only by the casts in the
         * loop.
         */
        @Override
        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element is cast to LiveStream. Another element type fails with
            // ClassCastException, and a null element fails when marshaller() is called on it.
            for (Object item : items) {
                // Each live stream writes itself through its own marshaller, as one object entry
                // of the list.
                listItemWriter.writeObject(((LiveStream) item).marshaller());
            }
        }
    }

    // writes every header of a DrmVariant
    static class MatchResponseQueryValueCollector implements ResponseWriter.ListWriter {
        /**
         * Used only with DrmVariant header lists, whose elements are HeaderVariant.
         */
        @Override
        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element is cast to HeaderVariant. Another type fails with ClassCastException,
            // and null elements fail on marshaller().
            for (Object item : items) {
                listItemWriter.writeObject(((HeaderVariant) item).marshaller());
            }
        }
    }

    // writes every header of a Drm
    static class DrmHeadersCollector implements ResponseWriter.ListWriter {
        /**
         * Used with Drm header lists, whose elements are Header.
         */
        @Override
        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element is cast to Header. Another type fails with ClassCastException, and null
            // elements fail on marshaller().
            for (Object item : items) {
                listItemWriter.writeObject(((Header) item).marshaller());
            }
        }
    }

    /**
     * Playback session part of a match: optional data on success and optional error details. The
     * constructor checks neither, so both, one or none may be present.
     */
    public static class Session {
        /**
         * data and error are both nullable nested objects.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.$values("data", "data", null, true, Collections.emptyList()),
                ResponseField.$values("error", "error", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Null when the reply carries no session data.
         */
        public final SessionData data;

        /**
         * Null when the reply carries no session error.
         */
        public final SessionError error;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required.
         */
        public Session(String __typename, SessionData data, SessionError error) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.data = data;
            this.error = error;
        }

        /**
         * Writes __typename, data and error in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // Missing parts are written as null rather than skipped.
                    writer.writeObject(FIELDS[1], data != null ? data.marshaller() : null);
                    writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Session. Its parts print under their own labels, Data1 and Error.
                $toString = "Session{"
                        + "__typename=" + this.__typename + ", "
                        + "data=" + this.data + ", "
                        + "error=" + this.error
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.Session) {
                MatchResponseQuery.Session that = (MatchResponseQuery.Session) o;
                // Null-aware comparison for both parts.
                return this.__typename.equals(that.__typename)
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.error == null) ? (that.error == null) : this.error.equals(that.error));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three rounds. A missing part adds XOR 0.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : this.data.hashCode();
                h *= 1000003;
                h ^= (error == null) ? 0 : this.error.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps no child mapper fields because both parts have static read methods.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.Session> {
            @Override
            public MatchResponseQuery.Session map(ResponseReader reader) {
                // Reads __typename, then data, then error, by left-to-right argument evaluation.
                return new MatchResponseQuery.Session(reader.readString(FIELDS[0]),
                        reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<MatchResponseQuery.SessionData>() {
                            @Override
                            public MatchResponseQuery.SessionData read(ResponseReader reader) {
                                return MatchResponseQuery.SessionData.Mapper.read(reader);
                            }
                        }), reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<SessionError>() {
                    @Override
                    public SessionError read(ResponseReader reader) {
                        return MatchResponseQuery.SessionError.Mapper.read(reader);
                    }
                }));
            }
        }

    }

    /**
     * Session details on success: required sessionId and baseUrl strings and an int ttl.
     */
    public static class SessionData {
        /**
         * ttl uses valueOf and is non-nullable, so it is taken into a primitive int.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("sessionId", "sessionId", null, false, Collections.emptyList()),
                ResponseField.Instrument("baseUrl", "baseUrl", null, false, Collections.emptyList()),
                ResponseField.valueOf("ttl", "ttl", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Required, public string.
         */
        public final String sessionId;

        public final String baseUrl;

        /**
         * Kept as the raw number from the reply. Its unit is not interpreted in this class.
         */
        public final int ttl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename, sessionId and baseUrl must be non-null.
         */
        public SessionData(String __typename, String sessionId, String baseUrl, int ttl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sessionId = Utils.checkNotNull(sessionId, "sessionId == null");
            this.baseUrl = Utils.checkNotNull(baseUrl, "baseUrl == null");
            this.ttl = ttl;
        }

        /**
         * Writes the four fields in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], sessionId);
                    writer.writeString(FIELDS[2], baseUrl);
                    // ttl is written with writeInt as the stored primitive.
                    writer.writeInt(FIELDS[3], ttl);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label Data1, not the class name.
                $toString = "Data1{"
                        + "__typename=" + this.__typename + ", "
                        + "sessionId=" + this.sessionId + ", "
                        + "baseUrl=" + this.baseUrl + ", "
                        + "ttl=" + this.ttl
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.SessionData) {
                MatchResponseQuery.SessionData that = (MatchResponseQuery.SessionData) o;
                // ttl is compared with ==, and the strings with equals.
                return this.__typename.equals(that.__typename)
                        && this.sessionId.equals(that.sessionId)
                        && this.baseUrl.equals(that.baseUrl)
                        && this.ttl == that.ttl;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: a ttl of 60 enters the last round as h = (h * 1000003) ^ 60.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.sessionId.hashCode();
                h *= 1000003;
                h ^= this.baseUrl.hashCode();
                h *= 1000003;
                h ^= this.ttl;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.SessionData> {
            @Override
            public MatchResponseQuery.SessionData map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Called directly by Session.Mapper.
             */
            public static MatchResponseQuery.SessionData read(ResponseReader reader) {
                // Reads the four fields in index order, and the constructor checks the three
                // strings.
                return new MatchResponseQuery.SessionData(reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]), reader.readString(FIELDS[2]),
                        reader.readInt(FIELDS[3]));
            }
        }

    }

    /**
     * Session failure details: maxSessionLimit kept as a string and sessionError as a
     * VideoSessionErrors enum. Both are required.
     */
    public static class SessionError {
        /**
         * No nullable entries after __typename.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.Instrument("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.Instrument("maxSessionLimit", "maxSessionLimit", null, false,
                        Collections.emptyList()),
                ResponseField.Instrument("sessionError", "sessionError", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Stored as a string, with no numeric parsing here.
         */
        public final String maxSessionLimit;

        /**
         * Required enum, written back with rawValue().
         */
        public final VideoSessionErrors sessionError;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments must be non-null.
         */
        public SessionError(String __typename, String maxSessionLimit, VideoSessionErrors sessionError) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.maxSessionLimit = Utils.checkNotNull(maxSessionLimit, "maxSessionLimit == null");
            this.sessionError = Utils.checkNotNull(sessionError, "sessionError == null");
        }

        /**
         * Writes the three fields in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], maxSessionLimit);
                    // sessionError is dereferenced directly because the constructor requires it.
                    writer.writeString(FIELDS[2], sessionError.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints under the label Error.
                $toString = "Error{"
                        + "__typename=" + this.__typename + ", "
                        + "maxSessionLimit=" + this.maxSessionLimit + ", "
                        + "sessionError=" + this.sessionError
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchResponseQuery.SessionError) {
                MatchResponseQuery.SessionError that = (MatchResponseQuery.SessionError) o;
                // All fields are required, so they are compared directly.
                return this.__typename.equals(that.__typename)
                        && this.maxSessionLimit.equals(that.maxSessionLimit)
                        && this.sessionError.equals(that.sessionError);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds over non-null values.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.maxSessionLimit.hashCode();
                h *= 1000003;
                h ^= this.sessionError.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<MatchResponseQuery.SessionError> {
            @Override
            public MatchResponseQuery.SessionError map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Called directly by Session.Mapper.
             */
            public static MatchResponseQuery.SessionError read(ResponseReader reader) {
                String __typename = reader.readString(FIELDS[0]);
                String maxSessionLimit = reader.readString(FIELDS[1]);
                // Raw string for the enum, read before conversion.
                String sessionErrorRaw = reader.readString(FIELDS[2]);
                // A null string stays null rather than reaching safeValueOf, and the constructor
                // check then receives null.
                VideoSessionErrors sessionError = sessionErrorRaw != null ? VideoSessionErrors.safeValueOf(sessionErrorRaw) : null;
                // Constructor checks for all three values run here.
                return new MatchResponseQuery.SessionError(__typename, maxSessionLimit, sessionError);
            }
        }

    }
}
