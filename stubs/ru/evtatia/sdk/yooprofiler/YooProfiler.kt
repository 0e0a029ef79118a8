// Stand-in for the YooMoney device profiler library, which can't be had here: the profiler the checkout's graph holds.
package ru.evtatia.sdk.yooprofiler

class YooProfiler
