/*
 * Configuration entry: a nullable name and enable flag plus nullable Properties list.
 */
package com.app.dream11.model

data class Integrations(
    val name: String?,
    val enable: Boolean?,
    val properties: List<Properties>?
)
