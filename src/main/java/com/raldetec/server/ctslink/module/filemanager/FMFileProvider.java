/*
 * Empty subclass of FileProvider; all URI sharing behaviour comes from the androidx base class.
 */
package com.raldetec.server.ctslink.module.filemanager;

import androidx.core.content.FileProvider;

public final class FMFileProvider extends FileProvider {
}
