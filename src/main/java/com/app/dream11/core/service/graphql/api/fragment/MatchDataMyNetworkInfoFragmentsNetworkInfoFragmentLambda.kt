/*
 * Stateless function object that builds a NetworkInfoFragment from a removeCancellable by
 * delegating to NetworkInfoFragment.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataMyNetworkInfoFragmentsNetworkInfoFragmentLambda :
    (removeCancellable) -> NetworkInfoFragment {
  override fun invoke(reader: removeCancellable): NetworkInfoFragment =
      NetworkInfoFragment.invoke(reader)
}
