/*
 * Polymorphic active session decoded by Jackson. The existing "type" property picks
 * ActiveSessionApiPushCode for "PushCode" and ActiveSessionApiPushApp for "PushApp", and unlisted
 * values fall back to ActiveSessionApiDefaultType. visible keeps that property for the subclass's
 * own type field.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = ActiveSessionApiDefaultType::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = ActiveSessionApiPushCode::class, name = "PushCode"),
    JsonSubTypes.Type(value = ActiveSessionApiPushApp::class, name = "PushApp"),
)
internal sealed class ActiveSessionApi {
    abstract val type: ActiveSessionApiType
    abstract val authProcessId: String
}
