package com.cyberix.gelsalesapp.custom_views

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's toast: a short message at the bottom of the screen. A null context or message shows
 * nothing.
 */
object CustomToast {

    fun message(context: Context?, message: String?) {
        if (context == null || message == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The resource is resolved only after the null check, because getString needs a context. An
     * unknown id throws.
     */
    fun message(context: Context?, @StringRes message: Int) {
        if (context == null) return
        message(context, context.getString(message))
    }
}
