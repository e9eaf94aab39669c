/*
 * Holds a single price as a String, with data-class equality, hashing and copy.
 */
package mall

data class MallModel(val price: String)
