/*
 * Single-method callback that receives two string results at once.
 */
package callback

fun interface PairCallback {

    fun onResult(first: String, second: String)
}
