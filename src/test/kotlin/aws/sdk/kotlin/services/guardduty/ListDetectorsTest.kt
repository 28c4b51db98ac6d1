/*
 * Tests detector listing and how the client turns error responses into exceptions. The first two
 * tests use the per-test local service. The last one starts its own JDK HttpServer on the loopback
 * address, returning crafted status codes, headers and bodies. It shows when the client throws a
 * modelled exception, when it falls back to GuardDutyException, and what happens when the body is
 * not JSON.
 */
package aws.sdk.kotlin.services.guardduty

import aws.sdk.kotlin.services.guardduty.model.BadRequestException
import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.model.ListDetectorsRequest
import aws.sdk.kotlin.services.guardduty.paginators.DetectorIdsCollector
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ListDetectorsTest : StandInTest() {
    @Test
    fun `lists the detectors across two pages`() = runBlocking {
        val ids = mutableListOf<String>()
        val collector = DetectorIdsCollector<Any>(FlowCollector { ids.add(it) })
        val first = client.listDetectors(ListDetectorsRequest { maxResults = 2 })
        collector.emit(first)
        val second = client.listDetectors(ListDetectorsRequest { maxResults = 2; nextToken = first.nextToken })
        collector.emit(second)
        // The expected ids are the detector keys of the service state in their stored order, so
        // paging must keep that order.
        assertEquals(service.state.detectors.fieldNames().asSequence().toList(), ids)
        assertEquals(2, first.detectorIds?.size)
        assertNull(second.nextToken)
    }

    @Test
    fun `a BadRequestException answer carries its message and error metadata`() {
        // An unrecognized nextToken is rejected instead of being treated as the start of the list.
        val ex = assertThrows<BadRequestException> { runBlocking { client.listDetectors(ListDetectorsRequest { nextToken = "bogus" }) } }
        assertEquals("The nextToken is not valid", ex.message)
        assertEquals("BadRequestException", ex.sdkErrorMetadata.errorCode)
        assertEquals("The nextToken is not valid", ex.sdkErrorMetadata.errorMessage)
        assertEquals(ServiceException.ErrorType.Client, ex.sdkErrorMetadata.errorType)
        assertEquals(400, (ex.sdkErrorMetadata.protocolResponse as HttpResponse).status.value)
    }

    /**
     * Runs block with a client aimed at a server that answers every path with the given status,
     * optional X-Amzn-ErrorType header and body. The server is stopped even if block throws.
     */
    private fun answering(status: Int, errorType: String?, body: String, block: (GuardDutyClient) -> Unit) {
        // Port 0 picks a free port, read back later from server.address; a backlog of 0 means the
        // system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            errorType?.let { exchange.responseHeaders.add("X-Amzn-ErrorType", it) }
            // The content length is the string's character count, which equals its byte count only
            // for ASCII bodies like those below.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        try {
            block(GuardDutyClient("http://localhost:${server.address.port}"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun `an unknown error code or a body that is not JSON surfaces as GuardDutyException`() {
        // With no header, the error code is taken from __type and reported without its prefix; the
        // assertion requires exactly the base GuardDutyException class for ThrottlingException.
        answering(429, null, """{"__type":"com.amazonaws.guardduty#ThrottlingException","message":"slow down"}""") { client ->
            val ex = assertThrows<GuardDutyException> { runBlocking { client.listDetectors(ListDetectorsRequest {}) } }
            assertEquals(GuardDutyException::class, ex::class)
            assertEquals("slow down", ex.message)
            assertEquals("ThrottlingException", ex.sdkErrorMetadata.errorCode)
        }
        // A known error type in the header does not help when the body cannot be parsed; the
        // client reports the parse failure instead.
        answering(502, "BadRequestException", "<html>Bad Gateway</html>") { client ->
            val ex = assertThrows<GuardDutyException> { runBlocking { client.listDetectors(ListDetectorsRequest {}) } }
            assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        }
    }
}
