/*
 * Folder path, with a separator at each end, appended under a base directory for scanned images.
 */
package com.cyberix.gelsalesapp.util;

import java.io.File;

public class StorageConfig {

    public static final String SCANNED_IMAGES_PATH =
            File.separator + "FDS"+ File.separator + "scanned_images" + File.separator;

}
