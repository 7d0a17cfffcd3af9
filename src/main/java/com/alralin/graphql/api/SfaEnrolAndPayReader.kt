/*
 * Lets a removeCancellable reader become a VscEnrolAndPayMutation.SfaEnrolAndPay by passing this
 * object as a plain function.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object SfaEnrolAndPayReader : Function1<removeCancellable,
    VscEnrolAndPayMutation.SfaEnrolAndPay> {
  public override operator fun invoke(reader: removeCancellable):
      VscEnrolAndPayMutation.SfaEnrolAndPay = VscEnrolAndPayMutation.SfaEnrolAndPay(reader)
}
