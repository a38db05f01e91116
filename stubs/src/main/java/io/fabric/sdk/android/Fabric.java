/*
 * Stand-in for the unserved Fabric SDK (io.fabric.sdk.android:fabric): no registry here serves it, so this plain class
 * gives the app the one member it calls. It starts nothing and sends nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    /** Fabric.with(context, kits): remembers that it was initialised and returns the one instance. */
    public static Fabric with(Context context, Object... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
