/*
 * A single-constant enum with no fields, so every FileType value is INSTALL.
 */
package com.garmeza.feature.downloader;

/**
 * Kind of file a download produces; it decides what happens once the file is complete.
 * INSTALL is an app package that is handed to the system installer.
 */
public enum FileType {
    INSTALL
}
