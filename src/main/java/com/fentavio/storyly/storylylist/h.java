package com.fentavio.storyly.storylylist;

/**
 * One story group item of the story bar; its users only pass it on.
 */
public class h {
}
