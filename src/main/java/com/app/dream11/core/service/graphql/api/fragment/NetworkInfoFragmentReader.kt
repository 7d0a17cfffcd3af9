/*
 * Packages NetworkInfoFragment's invoke operator as one stateless function object that builds the
 * fragment from a reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object NetworkInfoFragmentReader : Function1<ResponseReader, NetworkInfoFragment> {
  override fun invoke(reader: ResponseReader): NetworkInfoFragment =
      NetworkInfoFragment.invoke(reader)
}
