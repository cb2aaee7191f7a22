package common.utils

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import log.AppLogger

/**
 * Reads JSON text into objects through the app's one Jackson ObjectMapper (ObjectSerializer writes with it).
 */
class JsonHelper private constructor() {

    // A text that cannot be read gives null.
    fun <T> read(json: String?, typeRef: TypeReference<T>): T? {
        return try {
            objectMapper.readValue(json, typeRef)
        } catch (e: Exception) {
            AppLogger.error(e, "JsonHelper read failed")
            null
        }
    }

    companion object {
        val objectMapper = ObjectMapper()

        private val mapper = JsonHelper()

        fun getMapper(): JsonHelper = mapper
    }
}
