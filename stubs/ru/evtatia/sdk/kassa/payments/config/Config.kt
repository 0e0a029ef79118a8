// Stand-ins for the checkout SDK's remote config: its loader (a factory of the graph), the config and the loader's module.
package ru.evtatia.sdk.kassa.payments.config

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.metrics.PaymentMetrics

class ConfigParameters
class ConfigProvider

class ConfigLoader(
    val module: ConfigParameters, val context: Provider<Context>, val metrics: Provider<PaymentMetrics>,
    val testParameters: Provider<TestParameters>, val httpClient: Provider<OkHttpClient>, val failures: Provider<ApiFailureMapper>,
) : Factory<ConfigProvider> {
    override fun get() = ConfigProvider()
}
