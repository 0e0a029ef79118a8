/*
 * Turns enum parameters into Retrofit strings using each constant's @JsonProperty value; returning
 * null for other types lets Retrofit use its next converter.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumJacksonRetrofitConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type is Class<*> && type.isEnum) {
            return Converter<Enum<*>, String> { value -> getSerializedNameValue(value) } // need to stringify a @JsonProperty enum
        }
        return null
    }

    private fun getSerializedNameValue(e: Enum<*>): String {
        return try {
            // A missing annotation makes getAnnotation return null, so reading value throws and
            // the catch falls back to toString.
            e::class.java.getField(e.name).getAnnotation(JsonProperty::class.java).value
        } catch (ex: Exception) {
            e.toString()
        }
    }
}
