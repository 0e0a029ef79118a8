package ru.evtatia.sdk.two_fa.phoneCall.presentation

/**
 * Set of test tags to interact with [PhoneCallScreen] View at UI tests.
 */
object PhoneCallTestTags {

    /**
     * Title text
     */
    const val titleText: String = "PhoneCallTestTags.titleText"

    /**
     * Description text
     */
    const val descriptionText: String = "PhoneCallTestTags.descriptionText"

    /**
     * Input for phone call code
     */
    const val phoneCodeInput: String = "PhoneCallTestTags.phoneCodeInput"

    /**
     * Code field error text
     */
    const val codeErrorText: String = "PhoneCallTestTags.codeErrorText"

    /**
     * Button 'Get SMS'
     */
    const val getSmsButton: String = "PhoneCallTestTags.getSmsButton"
}
