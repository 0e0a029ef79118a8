// Stand-ins for the checkout SDK's SBP bank list API and repository: the SBP graph only holds them.
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

import javax.inject.Provider

class SbpBankListApi(val network: Provider<*>)
class SbpBankListRepository(val api: SbpBankListApi)
