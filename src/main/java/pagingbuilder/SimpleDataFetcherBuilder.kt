package pagingbuilder

import app.paging.PagingDataSource
import app.paging2.PagingLoader
import com.google.gson.JsonArray

/**
 * Builds the PagingLoader of a list: the API path, the params sent with every page, the key of
 * the array in the response data with its element type, and optionally a parser that turns that
 * array into the rows instead.
 */
class SimpleDataFetcherBuilder<T> {

    private var url = ""
    private val params = LinkedHashMap<String, String>()
    private var key = ""
    private var type: Class<Array<T>>? = null
    private var parser: ((JsonArray) -> List<T>)? = null

    fun setRequestUrl(url: String) = apply { this.url = url }

    fun setUrl(url: String) = setRequestUrl(url)

    /** A null value is sent empty. */
    fun addParam(key: String, value: String?) = apply { params[key] = value ?: "" }

    fun addParam(params: Map<String, String>) = apply { this.params.putAll(params) }

    fun setParseNode(key: String, type: Class<Array<T>>) = apply {
        this.key = key
        this.type = type
    }

    fun setResultKey(key: String, type: Class<Array<T>>) = setParseNode(key, type)

    fun setCustomParser(parser: (JsonArray) -> List<T>) = apply { this.parser = parser }

    fun build(): PagingLoader<T> {
        val loader = PagingLoader<T>(url)
        params.forEach { (key, value) -> loader.addParam(key, value) }
        loader.setKeyAndType(key, type)
        parser?.let { parse ->
            loader.setDataSource(object : PagingDataSource<T> {
                override fun convert(array: JsonArray): List<T> = parse(array)
            })
        }
        return loader
    }
}
