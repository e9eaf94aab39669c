package app.version

import versioning.SinceVersion

class VersionMarker {


    companion object {
        @JvmStatic
        @SinceVersion(version = "1.6")
        fun mark() {
        }
    }

}
