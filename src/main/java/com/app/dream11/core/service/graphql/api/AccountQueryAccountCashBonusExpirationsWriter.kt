/*
 * Writes a nullable list of cash bonus expirations element by element, using each element's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AccountQueryAccountCashBonusExpirationsWriter : Function2<List<AccountQuery.CashBonusExpiration?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AccountQuery.CashBonusExpiration?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items at all.
    if (list != null) {
      for (listItem in list) {
        // A null element passes null to writeObject instead of being skipped.
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
