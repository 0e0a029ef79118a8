// Stand-ins for the checkout SDK's analytics (senders and parameters over AppMetrica's IReporter): the checkout's graph only holds them.
package ru.evtatia.sdk.kassa.payments.metrics

interface AnalyticsTracker
typealias UserAuthParamProvider = AnalyticsTracker
class MetricsSession : AnalyticsTracker
class MetricsReporter
class MetricsSender
class PaymentMetrics
class ReporterSender
class TokenizeMetrics
class UserAgentProvider
