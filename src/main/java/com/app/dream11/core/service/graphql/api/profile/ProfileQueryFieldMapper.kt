/*
 * Builds the query's Data from a response reader by delegating to ProfileQuery.Data.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

class ProfileQueryFieldMapper : remove<Any?> {
  override fun map(responseReader: removeCancellable): Any? = ProfileQuery.Data.invoke(responseReader)
}
