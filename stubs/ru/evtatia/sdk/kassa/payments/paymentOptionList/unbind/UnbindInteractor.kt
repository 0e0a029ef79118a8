// Stand-in for the checkout SDK's unbind use case of the option list screen: the checkout's graph only holds it.
package ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind

class UnbindInteractor
