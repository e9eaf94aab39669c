package annotation2

/** The various policies for retaining annotations. */
public enum class Retention2 {
    /**
     * Declaration order fixes the ordinals, so reordering entries changes them.
     */
    SOURCE,

    BINARY,

    RUNTIME,
}
