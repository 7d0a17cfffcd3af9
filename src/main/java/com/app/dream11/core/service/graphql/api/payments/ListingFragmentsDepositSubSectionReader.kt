/*
 * Function object that parses the DepositSubSection fragment from a response reader through
 * DepositSubSection.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.fragment.DepositSubSection
import o.ResponseReader

public object ListingFragmentsDepositSubSectionReader :
    (ResponseReader) -> DepositSubSection {
  override fun invoke(reader: ResponseReader): DepositSubSection =
      DepositSubSection.invoke(reader)
}
