package favorite

import g6.c_2

/**
 * Defaults leave a blank row with style 0 when a field is absent.
 */
data class FavoriteDeData (
    @c_2("label")
    val label: String = "",
    @c_2("value")
    val value: String = "",
    @c_2("style")
    val style: Int = 0,
)
