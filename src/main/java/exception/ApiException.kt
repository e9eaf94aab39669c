package exception

/** A request the server refused, or that failed; the message is shown to the user. */
class ApiException(message: String?) : Exception(message)
