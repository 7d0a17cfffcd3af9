package com.app.dream11.model

/**
 * One option of a section in a Sequence.
 */
class SequenceInfo
