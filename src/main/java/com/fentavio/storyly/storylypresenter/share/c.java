package com.fentavio.storyly.storylypresenter.share;

/**
 * The kind of a story share option; its users compare kinds by identity and name no constant.
 */
public enum c {
}
