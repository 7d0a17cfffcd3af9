/*
 * Reads a cover pic by passing CoverPicObjectReader to the reader's values and casting the result
 * to a nullable CoverPic.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object CoverPicFieldReader : (removeCancellable.valueOf) -> ProfileQuery.CoverPic? {
  override fun invoke(reader: removeCancellable.valueOf): ProfileQuery.CoverPic? =
      reader.values(CoverPicObjectReader) as ProfileQuery.CoverPic?
}
