/*
 * Builds the Sbp bank list part of the graph on top of an AppComponent, reusing the parent's API
 * client, host, HTTP client, failure mapper, context and metrics providers. The constructor stores
 * the parent and immediately runs init. Init chains the bank list API and network layer into a
 * repository, and a failures provider, router and view model into the interactor behind the view
 * factory. The parent must already be fully constructed, because init reads its provider fields
 * directly.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpBankListApi;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpBankListRepository;
import ru.evtatia.sdk.kassa.payments.di.module.SbpModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpApiModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpNetworkModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpBankListModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpBankListViewModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpBankListRouterModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpBankListFailuresModule;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModel;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListInteractor;

public final class PaymentSubcomponent {

    public final AppComponent parentComponent;
    /**
     * These are raw Factory types, so get() returns Object and callers must cast the repository or
     * view factory they receive.
     */
    public Factory sbpBankListFactory;
    public Factory bankListViewFactory;
    public Provider<BankListViewModel> bankListProvider;

    public final void init(
        SbpBankListModule sbpBankListModule,
        SbpModule sbpModule
    ) {
        // sbpNetworkProvider depends on sbpApiProvider, so the two must be created in this order.
        Provider sbpApiProvider = DoubleCheck.provider(new SbpApiModule(sbpModule, parentComponent.apiClientProvider));
        Provider sbpNetworkProvider = DoubleCheck.provider(new SbpNetworkModule(sbpModule, sbpApiProvider));
        SbpBankListApi sbpBankListApi = new SbpBankListApi(sbpNetworkProvider);
        // The repository and the view factory are constructed immediately rather than on demand;
        // InstanceFactory then returns that same object on every get().
        sbpBankListFactory = InstanceFactory.create(new SbpBankListRepository(sbpBankListApi));
        Provider sbpBankListFailuresProvider = DoubleCheck.provider(new SbpBankListFailuresModule(sbpBankListModule, parentComponent.hostProvider, parentComponent.okHttpClientProvider, parentComponent.failuresProvider));
        Provider sbpBankListRouterProvider = DoubleCheck.provider(new SbpBankListRouterModule(sbpBankListModule, sbpBankListFailuresProvider, parentComponent.apiClientProvider));
        this.bankListProvider = DoubleCheck.provider(new SbpBankListViewModule(sbpBankListModule, parentComponent.contextFactory, sbpBankListRouterProvider));
        // bankListProvider has to be assigned before this line, because the interactor is handed
        // the provider itself rather than a view model.
        BankListInteractor bankListInteractor = new BankListInteractor(parentComponent.paymentMetricsProvider, bankListProvider);
        bankListViewFactory = InstanceFactory.create(new BankListViewFactory(bankListInteractor));
    }

    public PaymentSubcomponent(AppComponent parentComponent, SbpBankListModule sbpBankListModule, SbpModule sbpModule) {
        this.parentComponent = parentComponent;
        init(sbpBankListModule, sbpModule);
    }
}
