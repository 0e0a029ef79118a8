/*
 * Dagger module that provides the confirmation screen as a plain Fragment, so injection sites ask
 * for Fragment. It is unscoped, so each request builds a new instance with the injected Router,
 * ProcessMapper and ResourceMapper.
 */
package ru.evtatia.sdk.auth.loading.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.evtatia.sdk.auth.loading.AuthLoadingUserConfirmationFragment
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.utils.ResourceMapper

@Module
class AuthLoadingModule {

    @Provides
    fun providesAuthLoadingUserConfirmationFragment(
        router: Router,
        processMapper: ProcessMapper,
        resourceMapper: ResourceMapper
    ): Fragment = AuthLoadingUserConfirmationFragment(router, processMapper, resourceMapper)
}
