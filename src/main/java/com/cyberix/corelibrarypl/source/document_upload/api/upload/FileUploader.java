package com.cyberix.corelibrarypl.source.document_upload.api.upload;

import android.content.Context;

import com.cyberix.corelibrarypl.source.document_upload.camera.ImageFileHandler;

import java.io.File;

/**
 * File steps around a capture: hands a written image to its handler, and removes files that are
 * given up.
 */
public final class FileUploader {

    private FileUploader() {
    }

    /**
     * Hands the written image to the handler, which finishes it (scaling, preview). A file that was
     * not written is not handed on.
     */
    public static void processImage(File file, Context context, ImageFileHandler handler) {
        if (file != null && file.exists() && file.length() > 0) {
            handler.onFileReady(file);
        }
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }
}
