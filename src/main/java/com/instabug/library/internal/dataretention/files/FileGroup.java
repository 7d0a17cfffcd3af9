/*
 * A group returns its files as a raw collection.
 */
package com.instabug.library.internal.dataretention.files;

import java.util.Collection;

/**
 * Files taken together by retention.
 */
public interface FileGroup {

    Collection getFiles();
}
