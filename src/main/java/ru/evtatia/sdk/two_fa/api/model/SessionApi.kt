/*
 * Reads a session from JSON into one subclass chosen by the "type" property, falling back to
 * SessionApiDefaultType when the name matches none of the listed subtypes.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.threeten.bp.LocalDateTime

/**
 * EXISTING_PROPERTY together with visible = true lets the same "type" value both pick the subclass
 * and fill each subclass's type field.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = SessionApiDefaultType::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = SessionSmsApi::class, name = "Sms"),
    JsonSubTypes.Type(value = SessionEmailApi::class, name = "Email"),
    JsonSubTypes.Type(value = SessionPushAppApi::class, name = "PushApp"),
    JsonSubTypes.Type(value = SessionPushCodeApi::class, name = "PushCode"),
    JsonSubTypes.Type(value = SessionPhoneCallApi::class, name = "PhoneCall"),
)
/**
 * Each subclass supplies the type plus the validUntil and nextAvailableFrom times.
 */
internal sealed class SessionApi {
    abstract val type: ApiSessionType
    abstract val validUntil: LocalDateTime
    abstract val nextAvailableFrom: LocalDateTime
}
