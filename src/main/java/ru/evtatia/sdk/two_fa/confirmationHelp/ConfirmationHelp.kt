/*
 * Groups the state, action and effect types of the confirmation-help flow under one object.
 * Content carries the session type and whether the action is visible.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp

import ru.evtatia.sdk.two_fa.domain.SessionType

object ConfirmationHelp {

    interface State {

        data class Content(
            val sessionType: SessionType,
            val isActionVisible: Boolean
        ) : State
    }

    interface Action {

        object ShowSupport : Action {

            /**
             * Returns the bare name, so logs print ShowSupport rather than the default class name
             * with a hash.
             */
            override fun toString(): String =
                this::class.java.simpleName
        }
    }

    interface Effect {

        object OpenBrowser : Effect {

            /**
             * Prints OpenBrowser for the same reason as ShowSupport.
             */
            override fun toString(): String =
                this::class.java.simpleName
        }
    }
}
