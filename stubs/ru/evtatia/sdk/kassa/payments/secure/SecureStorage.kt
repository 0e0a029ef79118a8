// Stand-ins for the checkout SDK's secure storage (key store, ciphers, encrypted settings): the checkout's graph only holds them.
package ru.evtatia.sdk.kassa.payments.secure

class SecureKeyStore2
class CipherFactory
class SecureDataProvider
class SecureDataReader
class SecureSettings
