package showcase

/** A showcase item; checked while it is selected in manage mode. */
class ShowcaseModel(val id: Int) {
    var checked: Boolean = false
}
