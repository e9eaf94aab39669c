/*
 * Exposes one static no-op method, mark, marked as available since Kotlin 1.6.
 */
package app.version

import kotlin.SinceKotlin

class VersionMarker {


    companion object {
        @JvmStatic
        @SinceKotlin(version = "1.6")
        fun mark() {
        }
    }

}
