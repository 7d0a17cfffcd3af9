/*
 * Passes each cover pic's marshaller, in list order, to the item writer's Instrument, or null for
 * a null element; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.hasEnabledCallbacks

object CoverPicListWriter : (List<ProfileQuery.CoverPic?>?, hasEnabledCallbacks.values) -> Unit {
  override fun invoke(list: List<ProfileQuery.CoverPic?>?, listItemWriter: hasEnabledCallbacks.values) {
    if (list == null) return
    for (listItem in list) {
      listItemWriter.Instrument(if (listItem == null) null else listItem.marshaller())
    }
  }
}
