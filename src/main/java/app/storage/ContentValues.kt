/*
 * Builds Android ContentValues from key-value pairs, picking the typed put overload by each
 * value's runtime type.
 */
package app.storage

import android.content.ContentValues

fun contentValuesOf(vararg pairs: Pair<String, Any?>): ContentValues {
    // The map is sized to the pair count, and a repeated key keeps its last value.
    return ContentValues(pairs.size).also { cv ->
        for ((key, value) in pairs) when (value) {
            // A null value becomes putNull. A type with no overload, such as Char or List, throws
            // IllegalArgumentException naming that type and the key.
            null -> cv.putNull(key)
            is String -> cv.put(key, value)
            is Int -> cv.put(key, value)
            is Long -> cv.put(key, value)
            is Boolean -> cv.put(key, value)
            is Float -> cv.put(key, value)
            is Double -> cv.put(key, value)
            is ByteArray -> cv.put(key, value)
            is Byte -> cv.put(key, value)
            is Short -> cv.put(key, value)
            else -> throw IllegalArgumentException(
                "Illegal value type ${value.javaClass.canonicalName} for key \"$key\"",
            )
        }
    }
}
