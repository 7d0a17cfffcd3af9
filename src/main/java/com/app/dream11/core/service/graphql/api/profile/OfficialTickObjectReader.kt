/*
 * Wraps ProfileQuery.OfficialTick.invoke as a function value; OfficialTickFieldReader hands it to
 * the reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object OfficialTickObjectReader : (removeCancellable) -> ProfileQuery.OfficialTick {
  override fun invoke(reader: removeCancellable): ProfileQuery.OfficialTick =
      ProfileQuery.OfficialTick.invoke(reader)
}
