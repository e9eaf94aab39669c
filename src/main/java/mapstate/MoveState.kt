package mapstate

/**
 * Whether the map camera is being moved or has come to rest.
 */
enum class MoveState {
    MOVING,
    FINISHED,
}
