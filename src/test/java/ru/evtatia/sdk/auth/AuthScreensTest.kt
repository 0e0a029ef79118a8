/*
 * Robolectric smoke test for auth screens and module wiring. It inflates the ESIA activity layout
 * and builds the loading user-confirmation fragment through its generated module factory, using
 * empty anonymous Router, ProcessMapper and ResourceMapper objects. It then binds that fragment's
 * view, round-trips the fragment arguments through a Bundle, and checks that the nickname
 * interactor factory yields an instance.
 */
package ru.evtatia.sdk.auth

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.databinding.ActivityEsiaBinding
import ru.evtatia.sdk.auth.databinding.AuthLoadingUserConfirmationBinding
import ru.evtatia.sdk.auth.loading.AuthLoadingUserConfirmationFragmentArgs
import ru.evtatia.sdk.auth.loading.di.AuthLoadingModule
import ru.evtatia.sdk.auth.loading.di.AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory
import ru.evtatia.sdk.auth.nickname.di.NicknameModule
import ru.evtatia.sdk.auth.nickname.di.NicknameModule_NicknameInteractorFactory
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.utils.ResourceMapper

@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {

    @Test
    fun screensInflateAndModulesProvide() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val esia = ActivityEsiaBinding.inflate(inflater)
        // The layout's root view must be the state flipper itself.
        assertEquals(esia.root, esia.stateFlipper)
        val fragment = AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory.create(
            AuthLoadingModule(), { object : Router {} }, { object : ProcessMapper {} }, { object : ResourceMapper {} }
        ).get()
        // bind checks that the fragment's created view has the views the confirmation binding
        // requires.
        AuthLoadingUserConfirmationBinding.bind(fragment.onCreateView(inflater, null, null)!!)
        val args = AuthLoadingUserConfirmationFragmentArgs.Builder(EnrollmentProcess("p1")).build()
        // Equality after toBundle and fromBundle shows the process survives serialization with its
        // id "p1".
        assertEquals(EnrollmentProcess("p1"), AuthLoadingUserConfirmationFragmentArgs.fromBundle(args.toBundle()).process)
        assertNotNull(NicknameModule_NicknameInteractorFactory.create(NicknameModule()) { object : AccountRepository {} }.get())
    }
}
