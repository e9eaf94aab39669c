/*
 * Base for map entry-set views. Membership is decided only by matchesEntry, which subclasses
 * cannot bypass because contains is final. Removal goes through removeEntry, which defaults to the
 * superclass's removal.
 */
package util.collection

abstract class MapEntrySet<E : Map.Entry<out K, V>, K, V : Any> : AbstractMutableSet<E>() {
    abstract fun matchesEntry(entry: Map.Entry<out K, V>): Boolean

    final override fun contains(element: E): Boolean {
        return matchesEntry(entry = element)
    }

    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        return super.remove(entry as E)
    }

    override fun remove(element: E): Boolean {
        return removeEntry(entry = element)
    }
}
