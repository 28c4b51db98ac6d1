// Example: lists the detector ids of the GuardDuty endpoint given as the first argument, page by
// page. Run against the stand-in service as the README shows.
import aws.sdk.kotlin.services.guardduty.GuardDutyClient
import aws.sdk.kotlin.services.guardduty.model.ListDetectorsRequest
import aws.sdk.kotlin.services.guardduty.paginators.DetectorIdsCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) = runBlocking {
    val client = GuardDutyClient(args.getOrElse(0) { "http://localhost:8080" })
    val printer = DetectorIdsCollector<Any>(FlowCollector { println("  $it") })
    var token: String? = null
    var number = 0
    do {
        val page = client.listDetectors(ListDetectorsRequest { maxResults = 2; nextToken = token })
        println("page ${++number}:")
        printer.emit(page)
        token = page.nextToken
    } while (token != null)
}
