package common.utils

/**
 * Writes objects as JSON text through the ObjectMapper JsonHelper reads with.
 */
class ObjectSerializer private constructor() {

    fun serialize(obj: Any?): String = JsonHelper.objectMapper.writeValueAsString(obj)

    companion object {
        private val serializer = ObjectSerializer()

        fun getInstance(): ObjectSerializer = serializer
    }
}
