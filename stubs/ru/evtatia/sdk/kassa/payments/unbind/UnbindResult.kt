// Stand-in for the checkout SDK's unbind outcome of UnbindRepository, which nothing implements.
package ru.evtatia.sdk.kassa.payments.unbind

class UnbindResult
