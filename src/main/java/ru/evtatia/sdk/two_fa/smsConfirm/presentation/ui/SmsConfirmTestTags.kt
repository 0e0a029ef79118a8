/*
 * Holds constant tag strings for the SMS confirmation screen's title, description, code error,
 * code input and resend button, each starting with one shared prefix.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

object SmsConfirmTestTags {
    private const val PREFIX = "SmsConfirmTestTags."

    const val titleText = PREFIX + "titleText"
    const val descriptionText = PREFIX + "descriptionText"
    const val codeErrorText = PREFIX + "codeErrorText"

    const val smsCodeInput = PREFIX + "smsCodeInput"
    const val resendSmsButton = PREFIX + "resendSmsButton"
}
