package ru.evtatia.sdk.two_fa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры подтверждения.
 *
 * @param processId идентификатор процесса аутентификации (AuthProcessId)
 * @param host адрес API аутентификатора, например `https://host`
 * @param token токен авторизации запросов, если нужен
 * @param supportUrl адрес поддержки для экрана помощи, если есть
 */
@Parcelize
data class Config(
    val processId: String,
    val host: String,
    val token: String? = null,
    val supportUrl: String? = null
) : Parcelable
