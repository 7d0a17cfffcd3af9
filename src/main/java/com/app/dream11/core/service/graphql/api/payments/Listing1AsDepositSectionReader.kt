/*
 * Function object that parses an AsDepositSection from a response reader, the same handoff to
 * AsDepositSection.invoke that AsDepositSectionMapper makes.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.AsDepositSection
import o.ResponseReader

public object Listing1AsDepositSectionReader : (ResponseReader) -> AsDepositSection {
  override fun invoke(reader: ResponseReader): AsDepositSection = AsDepositSection.invoke(reader)
}
