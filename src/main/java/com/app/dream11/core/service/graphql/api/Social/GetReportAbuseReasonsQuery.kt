/*
 * Defines a GraphQL query that fetches the report-abuse reasons for one entity type and returns
 * them as typed data. The entity type is the only variable it sends. A request body is composed
 * from operationId, the minified QUERY_DOCUMENT and the variables marshaller. The reply goes
 * through SimpleOperationResponseParser into responseFieldMapper, which builds Data, and Data
 * builds one ReportAbuseReason per list item. Each nested type pairs a RESPONSE_FIELDS array with
 * a reader (invoke) and a writer (marshaller), and both must index those fields in the same order.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.EntityType
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import o.Operation
import o.OperationName
import o.OperationRequestBodyComposer
import o.QueryDocumentMinifier
import o.Response
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ScalarTypeAdapters
import o.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

data class GetReportAbuseReasonsQuery(
   val entityType: EntityType
) : Query<GetReportAbuseReasonsQuery.Data, GetReportAbuseReasonsQuery.Data, Operation.Variables> {

   // Query variables sent with the request
   @Transient
   private val variables: Operation.Variables = object : Operation.Variables() {
      // valueMap keeps the EntityType object itself, while marshaller writes only its rawValue
      // string; LinkedHashMap keeps keys in insertion order.
      override fun valueMap(): Map<String, Any?> {
         val map = LinkedHashMap<String, Any?>()
         map["entityType"] = this@GetReportAbuseReasonsQuery.entityType
         return map
      }

      // The key must match the $entityType name declared in QUERY_DOCUMENT, or the server will not
      // bind the value.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
         writer.writeString("entityType", this@GetReportAbuseReasonsQuery.entityType.rawValue)
      }
   }

   override fun operationId(): String {
      return OPERATION_ID
   }

   override fun queryDocument(): String {
      return QUERY_DOCUMENT
   }

   /**
    * Data and the wrapped result are the same type, so the value passes through unchanged, null
    * included.
    */
   override fun wrapData(data: Data?): Data? {
      return data
   }

   override fun variables(): Operation.Variables {
      return variables
   }

   override fun name(): OperationName {
      return OPERATION_NAME
   }

   /**
    * The parser calls this for the top-level data object and passes in a reader positioned on it.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      Data(it)
   }

   @Throws(IOException::class)
   override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      // The other three parse overloads all end here: ByteString input is first written into a
      // Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
   }

   @Throws(IOException::class)
   override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      return parse(Buffer().write(byteString), scalarTypeAdapters)
   }

   @Throws(IOException::class)
   override fun parse(source: BufferedSource): Response<Data> {
      return parse(source, ScalarTypeAdapters.DEFAULT)
   }

   @Throws(IOException::class)
   override fun parse(byteString: ByteString): Response<Data> {
      return parse(byteString, ScalarTypeAdapters.DEFAULT)
   }

   override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      // With false and true for autoPersistQueries and withQueryDocument, the body carries the
      // full query text rather than relying on a persisted query.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
   }

   override fun composeRequestBody(): ByteString {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
   }

   override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
   ): ByteString {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
   }

   /**
    * __typename defaults to the server type name, so callers building an instance by hand need not
    * supply it.
    */
   data class ReportAbuseReason(
      val __typename: String = "ReportReason",
      val reason: String?,
      val id: Int?,
      val entityType: EntityType?,
      val shortDescription: String?,
      val descriptionHeader: String?,
      val descriptionContent: String?
   ) {
      /**
       * Fields are written in the order of RESPONSE_FIELDS; entityType goes out as its rawValue,
       * or null when absent.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeString(RESPONSE_FIELDS[0], this@ReportAbuseReason.__typename)
         writer.writeString(RESPONSE_FIELDS[1], this@ReportAbuseReason.reason)
         writer.writeInt(RESPONSE_FIELDS[2], this@ReportAbuseReason.id)
         writer.writeString(RESPONSE_FIELDS[3], this@ReportAbuseReason.entityType?.rawValue)
         writer.writeString(RESPONSE_FIELDS[4], this@ReportAbuseReason.shortDescription)
         writer.writeString(RESPONSE_FIELDS[5], this@ReportAbuseReason.descriptionHeader)
         writer.writeString(RESPONSE_FIELDS[6], this@ReportAbuseReason.descriptionContent)
      }

      companion object {
         /**
          * Only __typename is declared non-optional (false); the other six fields are optional,
          * matching the nullable properties.
          */
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("reason", "reason", null, true, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forEnum("entityType", "entityType", null, true, null),
            ResponseField.forString("shortDescription", "shortDescription", null, true, null),
            ResponseField.forString("descriptionHeader", "descriptionHeader", null, true, null),
            ResponseField.forString("descriptionContent", "descriptionContent", null, true, null)
         )

         operator fun invoke(reader: ResponseReader): ReportAbuseReason {
            // The !! throws NullPointerException if the reply lacks __typename, since that field
            // is declared required.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val reason = reader.readString(RESPONSE_FIELDS[1])
            val id = reader.readInt(RESPONSE_FIELDS[2])
            // The enum arrives as a string and is mapped through EntityType.safeValueOf; a null
            // string stays null and skips that call.
            val entityType = reader.readString(RESPONSE_FIELDS[3])?.let { EntityType.safeValueOf(it) }
            val shortDescription = reader.readString(RESPONSE_FIELDS[4])
            val descriptionHeader = reader.readString(RESPONSE_FIELDS[5])
            val descriptionContent = reader.readString(RESPONSE_FIELDS[6])
            return ReportAbuseReason(
               __typename,
               reason,
               id,
               entityType,
               shortDescription,
               descriptionHeader,
               descriptionContent
            )
         }

         fun Mapper(): ResponseFieldMapper<ReportAbuseReason> = ResponseFieldMapper.invoke {
            ReportAbuseReason(it)
         }
      }
   }

   data class Data(
      val reportAbuseReasons: List<ReportAbuseReason>?
   ) : Operation.Data {
      /**
       * A null reportAbuseReasons is handed to writeList as null; otherwise each element writes
       * itself through its own marshaller.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeList(RESPONSE_FIELDS[0], this@Data.reportAbuseReasons) { value, listItemWriter ->
            value?.forEach { reason ->
               listItemWriter.writeObject(reason.marshaller())
            }
         }
      }

      companion object {
         /**
          * The arguments map binds the field's entityType argument to the query variable named
          * entityType rather than to a literal value.
          */
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forList(
               "reportAbuseReasons",
               "reportAbuseReasons",
               mapOf("entityType" to mapOf("kind" to "Variable", "variableName" to "entityType")),
               true,
               null
            )
         )

         operator fun invoke(reader: ResponseReader): Data {
            // The list may be null and then stays null, but any null element inside it makes the
            // !! in the map step throw NullPointerException.
            val reportAbuseReasons = reader.readList<ReportAbuseReason>(RESPONSE_FIELDS[0]) { listItemReader ->
               listItemReader.readObject<ReportAbuseReason> { objectReader ->
                  ReportAbuseReason(objectReader)
               }
            }?.map { it!! }
            return Data(reportAbuseReasons)
         }

         fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
            Data(it)
         }
      }
   }

   companion object {
      /**
       * Returned by operationId() and included when OperationRequestBodyComposer builds the
       * request body.
       */
      const val OPERATION_ID: String = "5d5b4bd24357f93cd30763e877167ee0a52a53f29fac4912fd43e083d6f6df93"

      /**
       * Minified once when the companion object loads; the text declares $entityType as a non-null
       * EntityType, matching the single variable.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
         "query GetReportAbuseReasons(\$entityType: EntityType!) {\n  reportAbuseReasons(entityType: \$entityType) {\n    __typename\n    reason\n    id\n    entityType\n    shortDescription\n    descriptionHeader\n    descriptionContent\n  }\n}"
      )

      /**
       * Returned by name() to label this operation as GetReportAbuseReasons.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
         override fun name(): String {
            return "GetReportAbuseReasons"
         }
      }
   }
}
