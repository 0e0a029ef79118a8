package ru.evtatia.sdk.two_fa.utils

/**
 * Tags for testing the help item in compose
 */
object HelpItemTestTags {
    /**
     * Test tag for the help button
     */
    const val helpButton = "HelpItemTestTags.helpButton"
}
