package com.cyberix.corelibrarypl.source.document_upload.camera;

import java.io.File;

/**
 * Told by FileUploader.processImage when a captured image file is ready for use.
 */
public interface ImageFileHandler {
    void onFileReady(File original);
}
