/*
 * Reads an official tick by passing OfficialTickObjectReader to the reader's values and casting
 * the result to a nullable OfficialTick.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object OfficialTickFieldReader : (removeCancellable.valueOf) -> ProfileQuery.OfficialTick? {
  override fun invoke(reader: removeCancellable.valueOf): ProfileQuery.OfficialTick? =
      reader.values(OfficialTickObjectReader) as ProfileQuery.OfficialTick?
}
