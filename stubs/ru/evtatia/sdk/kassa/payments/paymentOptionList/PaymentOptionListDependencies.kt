// Stand-in for the checkout SDK's extra option list screen dependencies: the checkout's graph only holds them.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class PaymentOptionListDependencies
