package exception

/** An answer whose data can't be used. */
class DataException(message: String?) : Exception(message)
