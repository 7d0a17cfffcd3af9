package core

/**
 * The client side of an [HttpCache], built lazily by the cache it belongs to; nothing reads a
 * member of it yet.
 */
class HttpCacheClient(val cache: HttpCache)
