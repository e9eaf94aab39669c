package app.version

import kotlin.SinceKotlin as SinceVersion

class VersionMarker {


    companion object {
        @JvmStatic
        @SinceVersion(version = "1.6")
        fun mark() {
        }
    }

}
