package com.app.dream11.core.service.graphql.api

import o.InputFieldMarshaller
import o.InputFieldWriter

class VariablesMarshaller(
  private val query: ShmeUpcomingMatchesQuery,
) : InputFieldMarshaller {
  /**
   * Required variables are always written; optional ones are written only when defined.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    writer.writeInt("wlsId", query.wlsId)
    writer.writeInt("pageCount", query.pageCount)
    // Defined but null writes an explicit null list, which differs from leaving the key out.
    if (query.excludedTourIdsForPromotionalTourMatches.defined) {
      writer.writeList("excludedTourIdsForPromotionalTourMatches", query.excludedTourIdsForPromotionalTourMatches.value?.let { value -> ExcludedTourIdsListWriter(value) })
    }
    if (query.filterValues.defined) {
      writer.writeList("filterValues", query.filterValues.value?.let { value -> FilterValuesListWriter(value) })
    }
    if (query.filterFetch.defined) {
      // A defined null value is sent as an explicit null rather than omitted.
      writer.writeBoolean("filterFetch", query.filterFetch.value)
    }
    if (query.personalizedVariant.defined) {
      writer.writeString("personalizedVariant", query.personalizedVariant.value)
    }
    // The enum is sent by its raw string value, not by its Kotlin name.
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
