/*
 * Wraps a block in a named trace section and ends it in a finally block, so the section closes
 * even when the block throws.
 */
package app.ktx.android

import android.os.Trace

@Deprecated(
    "Use androidx.tracing.Trace instead",
    ReplaceWith("trace(sectionName)", "androidx.tracing.trace")
)
inline fun <T> traceSection(sectionName: String, crossinline block: () -> T): T {
    Trace.beginSection(sectionName)
    return try {
        block()
    } finally {
        Trace.endSection()
    }
}
