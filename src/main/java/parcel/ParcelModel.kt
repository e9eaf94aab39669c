package parcel

/** Marks a model that is handed on in intents and bundles as a Parcelable. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ParcelModel
