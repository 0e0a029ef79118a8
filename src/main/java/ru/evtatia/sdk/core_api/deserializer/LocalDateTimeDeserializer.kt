/*
 * Reads a JSON string as a LocalDateTime in ISO local form without an offset; any other text makes
 * parse throw a DateTimeParseException.
 */
package ru.evtatia.sdk.core_api.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import org.threeten.bp.LocalDateTime

class LocalDateTimeDeserializer : JsonDeserializer<LocalDateTime>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): LocalDateTime =
        LocalDateTime.parse(parser.text)
}
