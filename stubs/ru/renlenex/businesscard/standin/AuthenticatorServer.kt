// Stand-in for the authenticator sign-in service (host + /api/authenticator/v1/) that the SDK's confirmation
// flows call. It serves plain HTTP on this machine's loopback, holds auth processes and their sessions, issues
// the code of each session it starts (as the SMS, letter or call would carry it), checks it, counts attempts
// and expiry. Tests read the issued code with codeOf(). It also lists the active push sessions a test adds.
package ru.renlenex.businesscard.standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDateTime
import kotlin.random.Random

class AuthenticatorServer(
    private val codeLength: Int = 4,
    private val attempts: Int = 3,
    private val validSeconds: Long = 300,
    /** Seconds before a session of the same type can be started again. */
    private val resendSeconds: Long = 0,
) {
    private class Session(val type: String, val code: String, val validUntil: LocalDateTime, val nextAvailableFrom: LocalDateTime) {
        var attemptsLeft = 0
        var expired = false
    }

    private class Process(val options: List<String>) {
        var authorized = false
        var session: Session? = null
    }

    private val mapper = ObjectMapper()
    private val processes = mutableMapOf<String, Process>()
    private val activeSessions = mutableListOf<Map<String, Any>>()
    private val failures = ArrayDeque<Int>()
    private lateinit var server: HttpServer

    /** What the flows take as Config.host. */
    val host: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): AuthenticatorServer = apply {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api/authenticator/v1/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    /** A process whose confirmation may go by the given session types ("Sms", "Email", "PhoneCall"). */
    @Synchronized
    fun addProcess(id: String, vararg options: String) {
        processes[id] = Process(options.toList())
    }

    /** An active session of a process: "PushCode" with its confirmation code, or "PushApp"; operation info where given. */
    @Synchronized
    fun addActiveSession(processId: String, type: String, confirmationCode: String? = null, operationInfo: Map<String, Any>? = null) {
        activeSessions += listOfNotNull(
            "type" to type, "authProcessId" to processId,
            confirmationCode?.let { "confirmationCode" to it }, operationInfo?.let { "operationInfo" to it },
        ).toMap()
    }

    @Synchronized
    fun codeOf(processId: String): String? = processes[processId]?.session?.code

    @Synchronized
    fun isAuthorized(processId: String): Boolean = processes[processId]?.authorized == true

    @Synchronized
    fun expireSession(processId: String) {
        processes[processId]?.session?.expired = true
    }

    /** The next requests fail with these HTTP codes (500: an internal error; 429: busy, retry after 1 ms). */
    @Synchronized
    fun failNext(vararg codes: Int) {
        failures.addAll(codes.toList())
    }

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        failures.removeFirstOrNull()?.let { code ->
            return if (code == 429) send(exchange, 429, mapOf("error" to mapOf("retryAfter" to 1))) else send(exchange, code, null)
        }
        val path = exchange.requestURI.path.removePrefix("/api/authenticator/v1/").split("/")
        val body = exchange.requestBody.readBytes().takeIf { it.isNotEmpty() }?.let(mapper::readTree)
        if (path[0] == "auth-sessions") {
            val types = exchange.requestURI.query.orEmpty().split("&").filter { it.startsWith("types=") }.map { it.removePrefix("types=") }
            return send(exchange, 200, mapOf("activeSessions" to activeSessions.filter { it["type"] in types }))
        }
        val process = processes[path.getOrNull(1)] ?: return rule(exchange, "IllegalProcessState")
        when (path.drop(2)) {
            listOf("context") -> send(exchange, 200, mapOf("context" to mapOf(
                "authStatus" to if (process.authorized) "Authorized" else "Pending",
                "availableSessionOptions" to process.options.map { mapOf("type" to it) },
            ) + (process.session?.let { mapOf("activeSession" to json(it)) } ?: emptyMap())))
            listOf("sessions") -> {
                val type = body!!.get("type").asText()
                val now = LocalDateTime.now()
                val previous = process.session
                when {
                    type !in process.options -> rule(exchange, "SessionNotAvailable")
                    previous != null && previous.type == type && now.isBefore(previous.nextAvailableFrom) ->
                        rule(exchange, "VelocityCheckError")
                    else -> {
                        val code = (1..codeLength).map { Random.nextInt(10) }.joinToString("")
                        val session = Session(type, code, now.plusSeconds(validSeconds), now.plusSeconds(resendSeconds))
                        session.attemptsLeft = attempts
                        process.session = session
                        send(exchange, 200, mapOf("session" to json(session)))
                    }
                }
            }
            listOf("sessions", "check") -> {
                val session = process.session ?: return rule(exchange, "IllegalProcessState")
                when {
                    session.expired || LocalDateTime.now().isAfter(session.validUntil) -> rule(exchange, "SessionExpired")
                    session.attemptsLeft == 0 -> rule(exchange, "NoAttemptsLeft")
                    body!!.get("secret").asText() == session.code -> {
                        process.authorized = true
                        send(exchange, 200, mapOf("status" to "Authorized"))
                    }
                    else -> {
                        session.attemptsLeft--
                        rule(exchange, "InvalidSecret")
                    }
                }
            }
            else -> send(exchange, 404, null)
        }
    }

    private fun json(session: Session): Map<String, Any> = mapOf(
        "type" to session.type,
        "validUntil" to session.validUntil.toString(),
        "nextAvailableFrom" to session.nextAvailableFrom.toString(),
        "codeLength" to codeLength,
        "attemptsLeft" to session.attemptsLeft,
    ) + when (session.type) {
        "Email" -> mapOf("email" to "user@mail.example")
        else -> mapOf("phone" to "+7 900 000-00-00")
    }

    private fun rule(exchange: HttpExchange, rule: String) =
        send(exchange, 400, mapOf("error" to mapOf("type" to "RuleViolation", "rule" to rule)))

    private fun send(exchange: HttpExchange, status: Int, body: Any?) {
        val bytes = body?.let(mapper::writeValueAsBytes) ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
