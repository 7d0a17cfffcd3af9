/*
 * SessionMigrator-receiver function type turning a File into a File and Long pair.
 */
package com.instabug.bganr

import java.io.File

internal typealias DirAndStartTimeMapper = SessionMigrator.(File) -> Pair<File, Long>
