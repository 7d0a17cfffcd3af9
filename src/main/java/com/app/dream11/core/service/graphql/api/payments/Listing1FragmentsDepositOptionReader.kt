/*
 * Function object that parses the DepositOption fragment from a reader through
 * DepositOption.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import o.ResponseReader

public object Listing1FragmentsDepositOptionReader : (ResponseReader) -> DepositOption {
  override fun invoke(reader: ResponseReader): DepositOption = DepositOption.invoke(reader)
}
