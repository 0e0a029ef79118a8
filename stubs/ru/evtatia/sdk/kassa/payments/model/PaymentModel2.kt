// Stand-in for the checkout SDK's shop parameters for its screens: the checkout's graph only holds them.
package ru.evtatia.sdk.kassa.payments.model

class PaymentModel2
typealias ShopParameters = PaymentModel2
