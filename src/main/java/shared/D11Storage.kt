package shared

import o.StorageApi

/** The app's key-value store for React Native: the React storage module's preferences. */
typealias D11Storage = StorageApi
