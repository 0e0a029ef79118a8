package ru.evtatia.sdk.kassa.payments.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.ApiClient;
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpBankListApi;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpBankListRepository;
import ru.evtatia.sdk.kassa.payments.di.module.SbpModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpApiModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpNetworkModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpBankListModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpBankListViewModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpBankListRouterModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpBankListFailuresModule;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModel;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListInteractor;

public final class PaymentSubcomponent {

    public final AppComponent parentComponent;
    public Factory sbpBankListFactory;
    public Factory bankListViewFactory;
    public Provider<BankListViewModel> bankListProvider;

    public final void init(
        SbpBankListModule sbpBankListModule,
        SbpModule sbpModule
    ) {
        Provider<ApiClient> apiClientProvider = parentComponent.apiClientProvider;
        Provider sbpApiProvider = DoubleCheck.provider(new SbpApiModule(sbpModule, apiClientProvider));
        Provider sbpNetworkProvider = DoubleCheck.provider(new SbpNetworkModule(sbpModule, sbpApiProvider));
        SbpBankListApi sbpBankListApi = new SbpBankListApi(sbpNetworkProvider);
        sbpBankListFactory = InstanceFactory.create(new SbpBankListRepository(sbpBankListApi));
        Provider<HostProvider> hostProvider = parentComponent.hostProvider;
        Provider<OkHttpClient> okHttpClientProvider = parentComponent.okHttpClientProvider;
        Provider<ApiFailureMapper> failuresProvider = parentComponent.failuresProvider;
        Provider sbpBankListFailuresProvider = DoubleCheck.provider(new SbpBankListFailuresModule(sbpBankListModule, hostProvider, okHttpClientProvider, failuresProvider));
        Provider<ApiClient> apiClientProvider2 = parentComponent.apiClientProvider;
        Provider sbpBankListRouterProvider = DoubleCheck.provider(new SbpBankListRouterModule(sbpBankListModule, sbpBankListFailuresProvider, apiClientProvider2));
        Factory contextFactory = parentComponent.contextFactory;
        Provider bankListViewProvider;
        this.bankListProvider = bankListViewProvider = DoubleCheck.provider(new SbpBankListViewModule(sbpBankListModule, contextFactory, sbpBankListRouterProvider));
        Provider<MetricsReporter> paymentMetricsProvider = parentComponent.paymentMetricsProvider;
        BankListInteractor bankListInteractor = new BankListInteractor(paymentMetricsProvider, bankListViewProvider);
        bankListViewFactory = InstanceFactory.create(new BankListViewFactory(bankListInteractor));
    }

    public PaymentSubcomponent(AppComponent parentComponent, SbpBankListModule sbpBankListModule, SbpModule sbpModule) {
        this.parentComponent = parentComponent;
        init(sbpBankListModule, sbpModule);
    }
}
