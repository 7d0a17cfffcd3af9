/*
 * Turns a response reader into the mutation's top-level Data by delegating to Data's own invoke
 * factory, as the ResponseFieldMapper interface requires.
 */
package com.alralin.graphql.api

import lib.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BnplAutoDebitPayMutationResponseFieldMapper : ResponseFieldMapper<BnplAutoDebitPayMutation.Data> {
  public override fun map(responseReader: ResponseReader): BnplAutoDebitPayMutation.Data =
      BnplAutoDebitPayMutation.Data.invoke(responseReader)
}
