package com.instabug.library.networkv2.service.base;

/**
 * The cache that a network request handler is given beside its network manager; the handlers
 * call none of its members.
 */
public interface CacheManager {
}
