/*
 * Input object that compares a date field against up to five bounds. It can be built from Apollo
 * Inputs or from ComponentActivity$2$1 wrappers, which the secondary constructor converts to Input
 * first.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date
import o.`ComponentActivity$2$1`

/**
 * Input comparing a Date field: equal to, after, from, before, up to the given dates.
 * Each bound is sent only when it was set.
 */
data class CompareDate(
  val eq: Input<Date> = Input.absent(),
  val gt: Input<Date> = Input.absent(),
  val gte: Input<Date> = Input.absent(),
  val lt: Input<Date> = Input.absent(),
  val lte: Input<Date> = Input.absent()
) : InputType {
  /** The bounds as the app's own optional inputs: each is sent when it was set. */
  constructor(
    eq: `ComponentActivity$2$1`<Date>,
    gt: `ComponentActivity$2$1`<Date>,
    gte: `ComponentActivity$2$1`<Date>,
    lt: `ComponentActivity$2$1`<Date>,
    lte: `ComponentActivity$2$1`<Date>
  ) : this(eq.toInput(), gt.toInput(), gte.toInput(), lt.toInput(), lte.toInput())

  /**
   * Each defined bound is written through the scalar adapter registered for CustomType.DATE rather
   * than as a plain string.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (eq.defined) {
      writer.writeCustom("eq", CustomType.DATE, eq.value)
    }
    if (gt.defined) {
      writer.writeCustom("gt", CustomType.DATE, gt.value)
    }
    if (gte.defined) {
      writer.writeCustom("gte", CustomType.DATE, gte.value)
    }
    if (lt.defined) {
      writer.writeCustom("lt", CustomType.DATE, lt.value)
    }
    if (lte.defined) {
      writer.writeCustom("lte", CustomType.DATE, lte.value)
    }
  }
}

/**
 * Converts the app's wrapper to an Input. A wrapper whose Instrument flag is true becomes defined
 * even when $values is null, so that bound is sent as null. A wrapper whose flag is false becomes
 * absent, and its key is left out.
 */
private fun <V> `ComponentActivity$2$1`<V>.toInput(): Input<V> =
  if (Instrument) Input.fromNullable(`$values`) else Input.absent()
