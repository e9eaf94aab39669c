/*
 * A query narrowed by an index range and then turned into a Flow.
 */
package app.fetch

import app.flow.Flow

interface RangeQuery {
    fun range(startIndex: Long, endIndex: Long, connectLastProgress: Boolean): RangeQuery
    fun toFlow(): Flow
}
