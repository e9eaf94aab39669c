package util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The app's one Gson instance, under the names callers reach it by, and the conversions they use.
 */
object JsonUtils {

    private val GSON = Gson()

    @JvmStatic
    fun getGson(): Gson = GSON

    @JvmStatic
    fun gson(): Gson = GSON

    @JvmStatic
    fun getInstance(): Gson = GSON

    @JvmStatic
    fun instance(): Gson = GSON

    @JvmStatic
    fun getParser(): Gson = GSON

    @JvmStatic
    fun get(): JsonUtils = this

    fun <T> parseObject(json: JsonElement?, type: Class<T>): T = GSON.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = GSON.fromJson(json, type)

    @JvmStatic
    fun fromJson(json: String?, type: Type): Any? = GSON.fromJson(json, type)

    @JvmStatic
    fun toJson(src: Any?): String = GSON.toJson(src)

    /** The type of a Map with the given key and value types. */
    @JvmStatic
    fun mapType(keyType: Type, valueType: Type): Type =
        TypeToken.getParameterized(Map::class.java, keyType, valueType).type

    /** The type of a List of the given element type. */
    @JvmStatic
    fun getListType(type: Type): Type = TypeToken.getParameterized(List::class.java, type).type
}
