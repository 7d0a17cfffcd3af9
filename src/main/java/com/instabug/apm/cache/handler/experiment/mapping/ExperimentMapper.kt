package com.instabug.apm.cache.handler.experiment.mapping

/**
 * Maps the APM experiments for storage and upload; [SpecialCharacterEscaper] runs with one as its
 * receiver. None of its members is called in this tree.
 */
internal interface ExperimentMapper
