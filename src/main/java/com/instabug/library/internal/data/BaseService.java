package com.instabug.library.internal.data;

/**
 * Base of the kit's services that talk to its server.
 */
public abstract class BaseService {
}
