/*
 * Exposes three fixed key strings, "EVENT", "MSG" and "TAG", through static getters and through
 * the accessor instance, whose methods only forward to those getters.
 */
package com.cyberix.gelsalesapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogTags {
    /**
     * Assigned in the static initializer, which runs before any getter can be called; nothing in
     * this class reassigns it.
     */
    private static String EVENT;
    private static String MSG;
    private static String TAG;
    public static final LogTagsAccessor accessor = new LogTagsAccessor(null);

    public static final String getEvent() {
        return EVENT;
    }

    public static final String getMsg() {
        return MSG;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final class LogTagsAccessor {
        private LogTagsAccessor() {
        }

        public final String getEvent() {
            return LogTags.getEvent();
        }

        public final String getMsg() {
            return LogTags.getMsg();
        }

        public final String getTag() {
            return LogTags.getTag();
        }
        /**
         * The marker argument is ignored, and construction delegates to the private no-argument
         * constructor.
         */
        public LogTagsAccessor(DefaultConstructorMarker marker) {
            this();
        }
    }


    static {
        EVENT = "EVENT";
        MSG = "MSG";
        TAG = "TAG";
    }

}
