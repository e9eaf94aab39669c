/*
 * Builds an Android Bundle from key/value pairs, choosing the typed put method from each value's
 * runtime class. The order of the when branches matters because many values match several checks:
 * Bundle comes before Parcelable, arrays before Serializable, and String arrays before
 * CharSequence arrays. A value that no branch accepts raises IllegalArgumentException naming its
 * type and key.
 */
package app.ktx.android

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * The Bundle is presized to the pair count, and a repeated key keeps only the value of its last
 * pair, since each put replaces the earlier entry.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply bundle@{
    for ((key, value) in pairs) {
        when (value) {
            null -> this@bundle.putString(key, null) // Any? is nullable so null can be cast to any type implicitly
            is Boolean -> this@bundle.putBoolean(key, value)
            is Byte -> this@bundle.putByte(key, value)
            is Char -> this@bundle.putChar(key, value)
            is Double -> this@bundle.putDouble(key, value)
            is Float -> this@bundle.putFloat(key, value)
            is Int -> this@bundle.putInt(key, value)
            is Long -> this@bundle.putLong(key, value)
            is Short -> this@bundle.putShort(key, value)
            is Bundle -> this@bundle.putBundle(key, value)
            is CharSequence -> this@bundle.putCharSequence(key, value)
            is Parcelable -> this@bundle.putParcelable(key, value)
            is BooleanArray -> this@bundle.putBooleanArray(key, value)
            is ByteArray -> this@bundle.putByteArray(key, value)
            is CharArray -> this@bundle.putCharArray(key, value)
            is DoubleArray -> this@bundle.putDoubleArray(key, value)
            is FloatArray -> this@bundle.putFloatArray(key, value)
            is IntArray -> this@bundle.putIntArray(key, value)
            is LongArray -> this@bundle.putLongArray(key, value)
            is ShortArray -> this@bundle.putShortArray(key, value)
            is Array<*> -> {
                // Object arrays are sorted by their declared element class, not by their contents,
                // so an Array<Any> holding only strings still reaches the else branch and throws.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        this@bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String arrays must be matched here because String also implements
                    // CharSequence, and the next branch would otherwise store them with
                    // putCharSequenceArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        this@bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        this@bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // Any other array whose element class is serializable, such as Array<Int> with
                    // element class Integer, is stored whole as one Serializable.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        this@bundle.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\""
                        )
                    }
                }
            }
            is Serializable -> this@bundle.putSerializable(key, value)
            else -> when {
                // Each platform type is accepted only on SDK levels that have its put method, so
                // on older levels such a value reaches the else branch and throws.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && value is IBinder -> {
                    this@bundle.putBinder(key, value)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is Size -> {
                    this@bundle.putSize(key, value)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is SizeF -> {
                    this@bundle.putSizeF(key, value)
                }
                else -> {
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }
}
