/*
 * Runs the given changes on a new editor, then saves them with blocking commit() when commit is
 * true, or with asynchronous apply() otherwise.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.edit(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit,
) {
    val edit = edit()
    action(edit)
    if (commit) {
        edit.commit()
    } else {
        edit.apply()
    }
}
