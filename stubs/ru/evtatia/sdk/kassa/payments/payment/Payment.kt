// Stand-ins for the checkout SDK's payment machinery (builder, router, processors, interactor): the checkout's graph only holds them.
package ru.evtatia.sdk.kassa.payments.payment

class PaymentBuilder
class PaymentInteractor
class PaymentProcessor
class PaymentProcessor2
class PaymentRouter
