package o

/** What a request factory hands its callers to run operations with. */
interface ApolloRequestResult
