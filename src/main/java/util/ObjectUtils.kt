package util

/**
 * The one null-or-empty check: null, an empty text, collection, map or array counts as empty.
 */
object ObjectUtils {

    @JvmStatic
    fun isEmpty(o: Any?): Boolean = when (o) {
        null -> true
        is CharSequence -> o.isEmpty()
        is Collection<*> -> o.isEmpty()
        is Map<*, *> -> o.isEmpty()
        is Array<*> -> o.isEmpty()
        else -> false
    }
}

fun Any?.isNull(): Boolean = this == null
