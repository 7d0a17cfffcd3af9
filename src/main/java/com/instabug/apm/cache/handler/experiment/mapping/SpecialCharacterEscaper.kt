package com.instabug.apm.cache.handler.experiment.mapping

/**
 * function to call the escape special characters method inside the receiver object as if it's a lambda
 */
internal typealias SpecialCharacterEscaper = ExperimentMapper.(String) -> String
