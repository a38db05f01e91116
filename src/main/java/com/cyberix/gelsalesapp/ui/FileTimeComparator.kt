/*
 * Orders files by File.lastModified ascending, so sorting with it puts the oldest file first;
 * equal times compare as 0.
 */
package com.cyberix.gelsalesapp.ui

import java.io.File
import java.util.Comparator

object FileTimeComparator : Comparator<File> {
    override fun compare(file: File?, otherFile: File?): Int {
        return if (file!!.lastModified() > otherFile!!.lastModified()) {
            1
        } else if (file.lastModified() < otherFile.lastModified()) {
            -1
        } else {
            0
        }

    }
}
