/*
 * Sends GuardDuty operations over HTTP with the JDK's java.net.http client. Each public operation
 * method pairs its request with that operation's serializer and deserializer and passes all three
 * to execute. execute builds a fresh ExecutionContext, serializes the input into an
 * HttpRequestBuilder, hands it to send, and deserializes what comes back. send is the only place
 * that touches the network: it turns the smithy request into a java.net.http request against
 * endpointUrl, awaits the answer without blocking a thread, and rewraps status, headers and body
 * as a smithy HttpCall. Two execute overloads exist, and Kotlin picks one at each call site from
 * the static types of the serializer and deserializer passed in.
 */
package aws.sdk.kotlin.services.guardduty

import aws.sdk.kotlin.services.guardduty.model.AcceptAdministratorInvitationRequest
import aws.sdk.kotlin.services.guardduty.model.AcceptAdministratorInvitationResponse
import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationRequest
import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationResponse
import aws.sdk.kotlin.services.guardduty.model.CreateInvestigationRequest
import aws.sdk.kotlin.services.guardduty.model.CreateInvestigationResponse
import aws.sdk.kotlin.services.guardduty.model.CreateIpSetRequest
import aws.sdk.kotlin.services.guardduty.model.CreateIpSetResponse
import aws.sdk.kotlin.services.guardduty.model.DescribePublishingDestinationRequest
import aws.sdk.kotlin.services.guardduty.model.DescribePublishingDestinationResponse
import aws.sdk.kotlin.services.guardduty.model.DisableOrganizationAdminAccountRequest
import aws.sdk.kotlin.services.guardduty.model.DisableOrganizationAdminAccountResponse
import aws.sdk.kotlin.services.guardduty.model.GetDetectorRequest
import aws.sdk.kotlin.services.guardduty.model.GetDetectorResponse
import aws.sdk.kotlin.services.guardduty.model.GetFilterRequest
import aws.sdk.kotlin.services.guardduty.model.GetFilterResponse
import aws.sdk.kotlin.services.guardduty.model.GetOrganizationStatisticsRequest
import aws.sdk.kotlin.services.guardduty.model.GetOrganizationStatisticsResponse
import aws.sdk.kotlin.services.guardduty.model.GetRemainingFreeTrialDaysRequest
import aws.sdk.kotlin.services.guardduty.model.GetRemainingFreeTrialDaysResponse
import aws.sdk.kotlin.services.guardduty.model.ListDetectorsRequest
import aws.sdk.kotlin.services.guardduty.model.ListDetectorsResponse
import aws.sdk.kotlin.services.guardduty.model.ListFiltersRequest
import aws.sdk.kotlin.services.guardduty.model.ListFiltersResponse
import aws.sdk.kotlin.services.guardduty.model.ListFindingsRequest
import aws.sdk.kotlin.services.guardduty.model.ListFindingsResponse
import aws.sdk.kotlin.services.guardduty.model.ListThreatIntelSetsRequest
import aws.sdk.kotlin.services.guardduty.model.ListThreatIntelSetsResponse
import aws.sdk.kotlin.services.guardduty.model.ListTrustedEntitySetsRequest
import aws.sdk.kotlin.services.guardduty.model.ListTrustedEntitySetsResponse
import aws.sdk.kotlin.services.guardduty.model.UntagResourceRequest
import aws.sdk.kotlin.services.guardduty.model.UntagResourceResponse
import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorResponse
import aws.sdk.kotlin.services.guardduty.model.UpdateFilterRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateFilterResponse
import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationResponse
import aws.sdk.kotlin.services.guardduty.model.UpdateThreatEntitySetRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateThreatEntitySetResponse
import aws.sdk.kotlin.services.guardduty.model.UpdateThreatIntelSetRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateThreatIntelSetResponse
import aws.sdk.kotlin.services.guardduty.model.UpdateTrustedEntitySetRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateTrustedEntitySetResponse
import aws.sdk.kotlin.services.guardduty.serde.AcceptAdministratorInvitationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.AcceptAdministratorInvitationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.AcceptInvitationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.AcceptInvitationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.CreateIPSetOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.CreateIPSetOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.CreateInvestigationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.CreateInvestigationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.DescribePublishingDestinationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.DescribePublishingDestinationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.DisableOrganizationAdminAccountOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.DisableOrganizationAdminAccountOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.GetOrganizationStatisticsOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.GetOrganizationStatisticsOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.GetRemainingFreeTrialDaysOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.GetRemainingFreeTrialDaysOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.ListDetectorsOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.ListDetectorsOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.ListFiltersOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.ListFiltersOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.ListFindingsOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.ListFindingsOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.ListThreatIntelSetsOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.ListThreatIntelSetsOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.ListTrustedEntitySetsOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.ListTrustedEntitySetsOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateDetectorOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateDetectorOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateFilterOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateFilterOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateOrganizationConfigurationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateOrganizationConfigurationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateThreatEntitySetOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateThreatEntitySetOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateThreatIntelSetOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateThreatIntelSetOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateTrustedEntitySetOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateTrustedEntitySetOperationSerializer
import aws.sdk.kotlin.services.guardduty.transform.GetDetectorOperationDeserializer
import aws.sdk.kotlin.services.guardduty.transform.GetDetectorOperationSerializer
import aws.sdk.kotlin.services.guardduty.transform.GetFilterOperationDeserializer
import aws.sdk.kotlin.services.guardduty.transform.GetFilterOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import kotlinx.coroutines.future.await

/**
 * The GuardDuty client: each operation runs its serializer, sends the request to [endpointUrl]
 * (for example `http://localhost:8080`), and runs its deserializer on the answer. Error answers
 * come back as the exceptions that the operation's deserializer throws.
 */
public class GuardDutyClient(public val endpointUrl: String) {
    /**
     * One JDK HttpClient with default settings is built per GuardDutyClient. Every call that send
     * makes reuses it, so connections can be shared across operations.
     */
    private val http: HttpClient = HttpClient.newHttpClient()

    /**
     * Every operation method has this shape. A new serializer and deserializer are created per
     * call, so no serde state carries over from one call to the next. The example program pages by
     * calling this method again with the previous response's nextToken until that token is null.
     */
    public suspend fun listDetectors(input: ListDetectorsRequest): ListDetectorsResponse =
        execute(input, ListDetectorsOperationSerializer(), ListDetectorsOperationDeserializer())

    /**
     * GetDetector and GetFilter import their serde classes from the transform package rather than
     * serde. The types of those classes, not anything in this method, decide which execute
     * overload runs.
     */
    public suspend fun getDetector(input: GetDetectorRequest): GetDetectorResponse =
        execute(input, GetDetectorOperationSerializer(), GetDetectorOperationDeserializer())

    public suspend fun updateDetector(input: UpdateDetectorRequest): UpdateDetectorResponse =
        execute(input, UpdateDetectorOperationSerializer(), UpdateDetectorOperationDeserializer())

    public suspend fun getRemainingFreeTrialDays(input: GetRemainingFreeTrialDaysRequest): GetRemainingFreeTrialDaysResponse =
        execute(input, GetRemainingFreeTrialDaysOperationSerializer(), GetRemainingFreeTrialDaysOperationDeserializer())

    public suspend fun createInvestigation(input: CreateInvestigationRequest): CreateInvestigationResponse =
        execute(input, CreateInvestigationOperationSerializer(), CreateInvestigationOperationDeserializer())

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    public suspend fun listFilters(input: ListFiltersRequest): ListFiltersResponse =
        execute(input, ListFiltersOperationSerializer(), ListFiltersOperationDeserializer())

    public suspend fun getFilter(input: GetFilterRequest): GetFilterResponse =
        execute(input, GetFilterOperationSerializer(), GetFilterOperationDeserializer())

    public suspend fun updateFilter(input: UpdateFilterRequest): UpdateFilterResponse =
        execute(input, UpdateFilterOperationSerializer(), UpdateFilterOperationDeserializer())

    public suspend fun listFindings(input: ListFindingsRequest): ListFindingsResponse =
        execute(input, ListFindingsOperationSerializer(), ListFindingsOperationDeserializer())

    /**
     * The pairing exists only here: the serde classes are spelled CreateIPSet while the model
     * types are spelled CreateIpSet, so a search for one spelling will not find the other.
     */
    public suspend fun createIpSet(input: CreateIpSetRequest): CreateIpSetResponse =
        execute(input, CreateIPSetOperationSerializer(), CreateIPSetOperationDeserializer())

    public suspend fun listThreatIntelSets(input: ListThreatIntelSetsRequest): ListThreatIntelSetsResponse =
        execute(input, ListThreatIntelSetsOperationSerializer(), ListThreatIntelSetsOperationDeserializer())

    public suspend fun updateThreatIntelSet(input: UpdateThreatIntelSetRequest): UpdateThreatIntelSetResponse =
        execute(input, UpdateThreatIntelSetOperationSerializer(), UpdateThreatIntelSetOperationDeserializer())

    public suspend fun listTrustedEntitySets(input: ListTrustedEntitySetsRequest): ListTrustedEntitySetsResponse =
        execute(input, ListTrustedEntitySetsOperationSerializer(), ListTrustedEntitySetsOperationDeserializer())

    public suspend fun updateTrustedEntitySet(input: UpdateTrustedEntitySetRequest): UpdateTrustedEntitySetResponse =
        execute(input, UpdateTrustedEntitySetOperationSerializer(), UpdateTrustedEntitySetOperationDeserializer())

    public suspend fun updateThreatEntitySet(input: UpdateThreatEntitySetRequest): UpdateThreatEntitySetResponse =
        execute(input, UpdateThreatEntitySetOperationSerializer(), UpdateThreatEntitySetOperationDeserializer())

    public suspend fun acceptInvitation(input: AcceptInvitationRequest): AcceptInvitationResponse =
        execute(input, AcceptInvitationOperationSerializer(), AcceptInvitationOperationDeserializer())

    public suspend fun acceptAdministratorInvitation(input: AcceptAdministratorInvitationRequest): AcceptAdministratorInvitationResponse =
        execute(input, AcceptAdministratorInvitationOperationSerializer(), AcceptAdministratorInvitationOperationDeserializer())

    public suspend fun disableOrganizationAdminAccount(input: DisableOrganizationAdminAccountRequest): DisableOrganizationAdminAccountResponse =
        execute(input, DisableOrganizationAdminAccountOperationSerializer(), DisableOrganizationAdminAccountOperationDeserializer())

    public suspend fun updateOrganizationConfiguration(input: UpdateOrganizationConfigurationRequest): UpdateOrganizationConfigurationResponse =
        execute(input, UpdateOrganizationConfigurationOperationSerializer(), UpdateOrganizationConfigurationOperationDeserializer())

    public suspend fun getOrganizationStatistics(input: GetOrganizationStatisticsRequest): GetOrganizationStatisticsResponse =
        execute(input, GetOrganizationStatisticsOperationSerializer(), GetOrganizationStatisticsOperationDeserializer())

    public suspend fun describePublishingDestination(input: DescribePublishingDestinationRequest): DescribePublishingDestinationResponse =
        execute(input, DescribePublishingDestinationOperationSerializer(), DescribePublishingDestinationOperationDeserializer())

    /**
     * Runs one operation in three steps: serialize, send, then give the deserializer the finished
     * call plus its complete body. Nothing here catches or retries. Network errors from send and
     * service errors raised by the deserializer both reach the caller as thrown.
     */
    private suspend fun <I, O> execute(
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // The context is shared by the serialize and deserialize steps of this one call only.
        // Anything the serializer records in it is visible to the deserializer but never to
        // another operation.
        val context = ExecutionContext()
        // The serializer must have built the whole request before send runs, because send reads
        // the method, path, query, headers and body once.
        val call = send(serializer.serialize(context, input))
        // readAll drains the response body fully before the deserializer runs, so the deserializer
        // sees the complete payload at once.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    /** The same for an operation whose serde is of the older, suspending generation. */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // Here the deserializer gets only the context and the call, and must read the body from
        // call.response itself.
        val context = ExecutionContext()
        return deserializer.deserialize(context, send(serializer.serialize(context, input)))
    }

    /**
     * The returned HttpCall pairs the original request builder with the rebuilt response. Any
     * status, including 4xx and 5xx, comes back as a normal answer for the deserializer to judge.
     * URI.create throws IllegalArgumentException if the endpoint joined with the path is not a
     * valid URI.
     */
    private suspend fun send(request: HttpRequestBuilder): HttpCall {
        // An empty body maps to the JDK's noBody publisher. A byte body is sent as exactly the
        // bytes the serializer produced.
        val body = when (val b = request.body) {
            is HttpBody.Empty -> HttpRequest.BodyPublishers.noBody()
            is HttpBody.Bytes -> HttpRequest.BodyPublishers.ofByteArray(b.bytes)
        }
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(request.method.name, body)
        // A header name can carry several values, and each one is added separately because
        // HttpRequest.Builder.header appends rather than replaces. The JDK client rejects some
        // names it manages itself, such as Host or Content-Length, with IllegalArgumentException.
        for (name in request.headers.names()) {
            request.headers.getAll(name).forEach { builder.header(name, it) }
        }
        // sendAsync with await suspends the coroutine instead of blocking a thread. The whole
        // answer is collected into one byte array in memory. Connection and I/O failures surface
        // here as the exception the future completed with.
        val answer = http.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Headers are rebuilt value by value, so a name with several values keeps all of them in
        // the order the JDK reports.
        answer.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        // The status code is wrapped as-is, and the body bytes become an in-memory HttpBody. The
        // later readAll in execute therefore reads memory, not the network.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body()))
        return HttpCall(request, response)
    }
}
