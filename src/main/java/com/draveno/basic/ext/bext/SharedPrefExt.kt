package com.draveno.basic.ext.bext

import android.content.Context
import android.content.SharedPreferences

/**
 * Used to save and get in [String] from SharedPreferences scope
 */
const val SP_SCOPE = "tohosp"


/**
 * Provides an editor to launch functions on running on top of SharedPreferences
 */
fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    // apply() updates memory at once and writes to disk asynchronously, so no success result is
    // returned.
    val editor = edit()
    editor.action()
    editor.apply()
}

fun SharedPreferences.putInt(key: String, value: Int) {
    edit {
        this.putInt(key, value)
    }
}


fun SharedPreferences.putLong(key: String, value: Long) {
    edit {
        this.putLong(key, value)
    }
}

/**
 * Always opens the file in MODE_PRIVATE, named SP_SCOPE unless another name is given.
 */
fun Any.getPreferences(context: Context,name: String = SP_SCOPE): SharedPreferences =
    context.getSharedPreferences(name, Context.MODE_PRIVATE)
