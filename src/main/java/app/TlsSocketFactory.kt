package app

/** The TLS socket factory under this package's name: it is o.TlsSocketFactory. */
typealias TlsSocketFactory = o.TlsSocketFactory
