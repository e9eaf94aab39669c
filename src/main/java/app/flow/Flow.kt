package app.flow

/**
 * What [app.fetch.RangeQuery.toFlow] returns; it declares no members, as none is called on it.
 */
interface Flow
