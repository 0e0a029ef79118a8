// Stand-in for the checkout SDK's device profiler (ThreatMetrix): the checkout's graph only holds it.
package ru.evtatia.sdk.kassa.payments.tmx

class TmxProfiler
