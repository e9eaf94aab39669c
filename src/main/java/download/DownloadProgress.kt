package download

/** How far a download is: percent done (0..100) and the file's total size in bytes (-1 if unknown). */
class DownloadProgress(val percent: Int, val bytes: Long)
