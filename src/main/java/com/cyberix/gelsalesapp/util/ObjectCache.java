/*
 * Holds a queue and a list as public static mutable collections that any code in the process can
 * read and change, with no locking.
 */
package com.cyberix.gelsalesapp.util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class ObjectCache {
    public static LinkedList<Object> queue = new LinkedList<>();
    public static List<Object> list = new ArrayList<>();
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

    }
}
