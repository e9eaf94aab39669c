/*
 * Declares an annotation that carries an array of annotation classes. It can be placed on classes,
 * members, parameters, accessors, files and type aliases. BINARY retention keeps it in compiled
 * classes but hides it from runtime reflection.
 */
package app.annotation

import kotlin.reflect.KClass

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS
)
@Retention(AnnotationRetention.BINARY)
annotation class MarkerAnnotation(val markerClass: Array<KClass<out Annotation>>) {
}
