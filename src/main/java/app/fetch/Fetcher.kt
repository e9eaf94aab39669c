/*
 * Contract for a suspending load that may return null instead of a value.
 */
package app.fetch

interface Fetcher<T> {

    suspend fun fetch(): T?
}
