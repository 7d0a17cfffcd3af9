package o

/**
 * What JsonMapper.copyFactory makes: a fresh copy holder each call; it declares no members of its
 * own.
 */
class JsonCopy
