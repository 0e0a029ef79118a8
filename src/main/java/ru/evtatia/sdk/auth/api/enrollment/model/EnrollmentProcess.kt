package ru.evtatia.sdk.auth.api.enrollment.model

import java.io.Serializable

/**
 * Процесс входа (enrollment), который экраны передают друг другу.
 */
data class EnrollmentProcess(val id: String) : Serializable
