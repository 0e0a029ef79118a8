/*
 * Abstract base that feature code can extend with its own failure types.
 */
package ru.evtatia.sdk.two_fa.exception

abstract class FeatureFailure : Failure()
