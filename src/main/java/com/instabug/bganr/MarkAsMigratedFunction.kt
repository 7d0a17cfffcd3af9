/*
 * SessionMigrator-receiver function type that consumes a File and Long pair and returns nothing.
 */
package com.instabug.bganr

import java.io.File

internal typealias MarkAsMigratedFunction = SessionMigrator.(Pair<File, Long>) -> Unit
