/*
 * Holds one Jackson ObjectMapper built once when the object initializes;
 * RuleViolationErrorResponse uses it to convert rule trees.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.core_api.deserializer.LocalDateTimeDeserializer
import ru.evtatia.sdk.core_api.deserializer.LocalDateTimeSerializer

object Serializer {

    @JvmStatic
    val jacksonObjectMapper: ObjectMapper
    init {
        val mapper = ObjectMapper().apply {
            // Null properties are left out of serialized JSON.
            setSerializationInclusion(JsonInclude.Include.NON_NULL)
            // Unknown enum strings map to a constant marked @JsonEnumDefaultValue rather than
            // failing.
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
            // Extra JSON fields are ignored, so responses with added fields still parse.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        val module = SimpleModule().apply {
            addSerializer(LocalDateTime::class.java, LocalDateTimeSerializer())
            addDeserializer(LocalDateTime::class.java, LocalDateTimeDeserializer())
        }
        jacksonObjectMapper = mapper.registerModule(module)
    }
}
