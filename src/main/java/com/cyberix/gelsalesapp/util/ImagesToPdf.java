/*
 * Writes a list of image files into one PDF at the given path, one image per page scaled to fit
 * within the margins, and returns a file URI for that path. A shared instance is created lazily on
 * the first getInstance call.
 */
package com.cyberix.gelsalesapp.util;

import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class ImagesToPdf {
	private static ImagesToPdf instance;
	private String TAG = "ImagesToPdf";

	public static ImagesToPdf getInstance() {
		if (instance == null) {
			instance = new ImagesToPdf();
		}
		return instance;
	}

	public Uri saveImagesToPdf(String path, List<Uri> listBitmapUri) {
		File pdfFile = new File(path);
		// An old file at the path is deleted first and a missing one is created, and each outcome
		// is written to the error log.
		if (pdfFile.exists()) {
			AppLogger.INSTANCE.logError(TAG, "delete" + pdfFile.delete());
		} else {
			try {
				AppLogger.INSTANCE.logError(TAG,
						"createNewFile" + pdfFile.createNewFile());

			} catch (IOException e) {
				AppLogger.logException("saveImagesToPdfFunc", e);
			}
		}
		try {
			Document document = new Document();
			PdfWriter.getInstance(document, new FileOutputStream(path));
			document.open();

			for (Uri uri : listBitmapUri) {
				// Each URI must have a file path. A URI without a path makes requireNonNull throw
				// a NullPointerException, which the catch below does not handle.
				Image image = Image.getInstance(Objects.requireNonNull(uri.getPath()));
				image.setAlignment(5);
				// Fit each image inside the page margins
				image.scaleToFit(
						new Rectangle(document.getPageSize().getWidth()
								- document.leftMargin() - document.rightMargin(), document
								.getPageSize().getHeight()
								- document.topMargin() - document.bottomMargin()));
				document.add(image);
				document.newPage();
			}
			document.close();

		} catch (DocumentException | IOException e) {
			AppLogger.logException("saveImagesToPdfFunc", e);
		}
		// The URI is returned even when writing failed, since the errors above are only logged.
		return Uri.fromFile(pdfFile);
	}
}
