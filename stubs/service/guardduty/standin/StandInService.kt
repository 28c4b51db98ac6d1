// Stand-in for the GuardDuty service, for tests and the example: a small in-memory HTTP server on
// loopback that answers the routes the client calls from state loaded from a JSON seed file, and
// changes that state as requests arrive. It is not the service; see README.md.
package guardduty.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

val json = ObjectMapper()

/** An error answer: the status, the error code (the exception's shape name) and a message. */
class ServiceError(val status: Int, val code: String, message: String) : RuntimeException(message)

fun badRequest(message: String) = ServiceError(400, "BadRequestException", message)

/** One request as a handler sees it: path labels, query parameters (each with all its values) and the JSON body. */
class Request(val labels: Map<String, String>, val query: Map<String, List<String>>, val body: ObjectNode) {
    fun label(name: String): String = labels.getValue(name)
    fun query(name: String): String? = query[name]?.firstOrNull()
}

/** An answer: a status and a JSON body, or none. */
class Answer(val status: Int, val body: JsonNode?)

fun ok(body: JsonNode) = Answer(200, body)

class Route(val method: String, pattern: String, val handle: (Request) -> Answer) {
    private val segments = pattern.trim('/').split('/')

    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != segments.size) return null
        val labels = mutableMapOf<String, String>()
        for ((want, have) in segments.zip(path)) {
            if (want.startsWith("{")) labels[want.trim('{', '}')] = have else if (want != have) return null
        }
        return labels
    }
}

/** The service's state: the seed document, changed in place as requests arrive. */
class State(val root: ObjectNode) {
    val detectors: ObjectNode get() = root.with("detectors")

    fun detector(id: String): ObjectNode = detectors.get(id) as? ObjectNode ?: throw badRequest("The request is rejected because the input detectorId is not owned by the current account.")
}

/** Pages [items] by `maxResults` and `nextToken` (the offset of the next page); puts [member] and nextToken into a new answer body. */
fun page(request: Request, items: List<String>, member: String): ObjectNode {
    val max = request.query("maxResults")?.toIntOrNull() ?: request.body.path("maxResults").asInt(50)
    val token = request.query("nextToken") ?: request.body.path("nextToken").textValue()
    if (max !in 1..50) throw badRequest("maxResults must be between 1 and 50")
    val from = if (token == null) 0 else token.toIntOrNull()?.takeIf { it in 0..items.size } ?: throw badRequest("The nextToken is not valid")
    val body = json.createObjectNode()
    body.putArray(member).apply { items.drop(from).take(max).forEach { add(it) } }
    if (from + max < items.size) body.put("nextToken", (from + max).toString())
    return body
}

class StandInService(seed: File, port: Int = 0) {
    val state = State(json.readTree(seed) as ObjectNode)
    private val routes: List<Route> = detectorRoutes(state) + filterRoutes(state) + threatListRoutes(state) + accountRoutes(state)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port
    val endpoint: String get() = "http://localhost:$port"

    init {
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
    }

    fun start(): StandInService = apply { server.start() }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }.groupBy({ it.first }, { it.second })
            val payload = exchange.requestBody.readBytes()
            val body = if (payload.isEmpty()) json.createObjectNode() else runCatching { json.readTree(payload) as ObjectNode }.getOrElse { throw badRequest("The request body is not a JSON object") }
            synchronized(state) {
                routes.firstNotNullOfOrNull { route -> route.match(exchange.requestMethod, path)?.let { route.handle(Request(it, query, body)) } }
                    ?: throw badRequest("No route for ${exchange.requestMethod} ${exchange.requestURI.rawPath}")
            }
        } catch (ex: ServiceError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", ex.code)
            Answer(ex.status, json.createObjectNode().put("message", ex.message).put("type", ex.code))
        } catch (ex: Exception) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", "InternalServerErrorException")
            Answer(500, json.createObjectNode().put("message", ex.toString()).put("type", "InternalServerErrorException"))
        }
        if (answer.body == null) {
            exchange.sendResponseHeaders(answer.status, -1)
        } else {
            val bytes = json.writeValueAsBytes(answer.body)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }
}

/** Starts the stand-in: `[port] [seed file]`, by default 8080 and stubs/service/seed.json. */
fun main(args: Array<String>) {
    val service = StandInService(File(args.getOrElse(1) { "stubs/service/seed.json" }), args.getOrElse(0) { "8080" }.toInt()).start()
    println("GuardDuty stand-in listening on ${service.endpoint}")
}
