/*
 * Three constant strings, each prefixed "Informer.", tagging root, message and action.
 */
package ru.evtatia.sdk.guiCompose.views.informers

public object InformerTestTags {
    public const val root: String = "Informer.root"
    public const val message: String = "Informer.message"
    public const val action: String = "Informer.action"
}
