package marker

/** Marks a model that travels as a Parcelable between screens. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelableModel
