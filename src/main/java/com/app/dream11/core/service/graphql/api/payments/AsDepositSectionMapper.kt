/*
 * Exposes AsDepositSection parsing as a ResponseFieldMapper and leaves all field reading to
 * AsDepositSection.invoke with the given reader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.AsDepositSection
import o.ResponseFieldMapper
import o.ResponseReader

public class AsDepositSectionMapper : ResponseFieldMapper<AsDepositSection> {
  override fun map(reader: ResponseReader): AsDepositSection = AsDepositSection.invoke(reader)
}
