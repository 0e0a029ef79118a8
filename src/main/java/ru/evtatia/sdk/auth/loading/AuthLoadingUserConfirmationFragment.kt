/*
 * Inflates the user confirmation layout and returns its root. It takes its dependencies in the
 * constructor, so it must be built by code that supplies them, such as AuthLoadingModule, not by
 * Android's no-argument recreation.
 */
package ru.evtatia.sdk.auth.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.evtatia.sdk.auth.databinding.AuthLoadingUserConfirmationBinding
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * Экран подтверждения пользователем шага процесса входа.
 */
internal class AuthLoadingUserConfirmationFragment(
    private val router: Router,
    private val processMapper: ProcessMapper,
    private val resourceMapper: ResourceMapper
) : Fragment() {

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AuthLoadingUserConfirmationBinding.inflate(inflater, container, false).root
}
