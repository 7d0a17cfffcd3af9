/*
 * Writes query variables to a fields writer for one of two queries. A public constructor picks the
 * query, and marshal dispatches on which field is set. Each query has its own private method,
 * which writes the required inputs every time and the optional inputs only when they are defined.
 * The class holds no mutable state.
 */
package com.app.dream11.core.service.graphql.api

import o.FieldsMarshaller
import o.FieldsWriter
import o.InputFieldWriter

/**
 * Writes the variables of MyMatchesCarouselQuery or of ShmeUpcomingMatchesQuery, whichever it was made for.
 */
class VariablesMarshaller private constructor(
    private val carouselQuery: MyMatchesCarouselQuery?,
    private val upcomingQuery: ShmeUpcomingMatchesQuery?) : FieldsMarshaller {
    constructor(query: MyMatchesCarouselQuery) : this(query, null)

    constructor(query: ShmeUpcomingMatchesQuery) : this(null, query)

    override fun marshal(writer: FieldsWriter) {
        // Only the two public constructors reach the private one, and each sets exactly one query,
        // so when carouselQuery is null, upcomingQuery is set.
        if (carouselQuery != null) marshalCarousel(carouselQuery, writer) else marshalUpcoming(upcomingQuery!!, writer)
    }

    // Optional inputs are written only when they were defined.
    private fun marshalCarousel(query: MyMatchesCarouselQuery, writer: FieldsWriter) {
        writer.writeString("slug", query.slug)
        if (query.startTime.defined) {
            val date = query.startTime.value
            // A startTime that is defined but null still calls writeObject, with a null
            // marshaller.
            writer.writeObject("startTime", date?.marshaller())
        }
            if (query.showJoinCount.defined) {
                writer.writeBoolean("showJoinCount", query.showJoinCount.value)
            }

    }

  private fun marshalUpcoming(query: ShmeUpcomingMatchesQuery, writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    writer.writeInt("wlsId", query.wlsId)
    writer.writeInt("pageCount", query.pageCount)
    if (query.excludedTourIdsForPromotionalTourMatches.defined) {
      // Each list goes through its own list writer only when the value is non-null. A defined null
      // passes null to writeList.
      writer.writeList("excludedTourIdsForPromotionalTourMatches", query.excludedTourIdsForPromotionalTourMatches.value?.let { value -> ExcludedTourIdsListWriter(value) })
    }
    if (query.filterValues.defined) {
      writer.writeList("filterValues", query.filterValues.value?.let { value -> FilterValuesListWriter(value) })
    }
    if (query.filterFetch.defined) {
      writer.writeBoolean("filterFetch", query.filterFetch.value)
    }
    if (query.personalizedVariant.defined) {
      writer.writeString("personalizedVariant", query.personalizedVariant.value)
    }
    // matchSection is always written, as its rawValue string. With no optional input defined,
    // exactly five fields are written: slug, wlsId, pageCount, matchSection and page.
    writer.writeString("matchSection", query.matchSection.rawValue)
    writer.writeInt("page", query.page)
    if (query.showCustomMatches.defined) {
      writer.writeBoolean("showCustomMatches", query.showCustomMatches.value)
    }
    if (query.showSuggestBundles.defined) {
      writer.writeBoolean("showSuggestBundles", query.showSuggestBundles.value)
    }
    if (query.fetchSuggestAsBundle.defined) {
      writer.writeBoolean("fetchSuggestAsBundle", query.fetchSuggestAsBundle.value)
    }
    if (query.shouldShowMarqueePlayers.defined) {
      writer.writeBoolean("shouldShowMarqueePlayers", query.shouldShowMarqueePlayers.value)
    }
  }
}
