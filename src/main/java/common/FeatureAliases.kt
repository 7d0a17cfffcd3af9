/*
 * Typealiases let callers import these types from package common while the real classes stay in
 * shared and app.
 */
package common

/** The app's features under the names package common's users import; they are package shared's. */
typealias AppFeature = shared.AppFeature

typealias LoginFeature = shared.LoginFeature

typealias DeepLinkingFeature = shared.DeepLinkingFeature

/** The deep-link resolver under the name package common's users import (app.DeepLinkResolver). */
typealias DeepLinkResolver = app.DeepLinkResolver
