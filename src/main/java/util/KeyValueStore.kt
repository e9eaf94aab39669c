package util

/** Strings kept across starts, in the default MMKV store. */
object KeyValueStore {

    @JvmStatic
    fun getInstance(): KeyValueStore = this

    fun getString(key: String, defValue: String?): String? = MmkvManager.getDefaultMMKV().getString(key, defValue)

    fun put(key: String, value: String?) {
        MmkvManager.getDefaultMMKV().putString(key, value)
    }
}
