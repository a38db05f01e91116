package com.cyberix.gelsalesapp.constants;

/**
 * Holds fixed log key strings reachable both statically and through accessor.
 */
public final class LogTags {
    private static String EVENT;
    private static String MSG;
    private static String TAG;
    /**
     * Built before the static block assigns the strings, but the constructor reads none of them,
     * and getters read the fields at call time.
     */
    public static final LogTagsAccessor accessor = new LogTagsAccessor();

    public static final String getEvent() {
        return EVENT;
    }

    public static final String getMsg() {
        return MSG;
    }

    public static final String getTag() {
        return TAG;
    }

    /**
     * Each getter forwards to the matching LogTags static, so both paths always return the same
     * value.
     */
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
    }


    static {
        // Only assigned here and never changed afterwards, since no setters exist.
        EVENT = "EVENT";
        MSG = "MSG";
        TAG = "TAG";
    }

}
