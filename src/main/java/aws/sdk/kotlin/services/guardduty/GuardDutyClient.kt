package aws.sdk.kotlin.services.guardduty

import aws.sdk.kotlin.services.guardduty.model.ListDetectorsRequest
import aws.sdk.kotlin.services.guardduty.model.ListDetectorsResponse
import aws.sdk.kotlin.services.guardduty.serde.ListDetectorsOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.ListDetectorsOperationSerializer
import aws.sdk.kotlin.services.guardduty.model.AcceptAdministratorInvitationRequest
import aws.sdk.kotlin.services.guardduty.model.AcceptAdministratorInvitationResponse
import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationRequest
import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationResponse
import aws.sdk.kotlin.services.guardduty.model.DescribePublishingDestinationRequest
import aws.sdk.kotlin.services.guardduty.model.DescribePublishingDestinationResponse
import aws.sdk.kotlin.services.guardduty.model.DisableOrganizationAdminAccountRequest
import aws.sdk.kotlin.services.guardduty.model.DisableOrganizationAdminAccountResponse
import aws.sdk.kotlin.services.guardduty.model.GetOrganizationStatisticsRequest
import aws.sdk.kotlin.services.guardduty.model.GetOrganizationStatisticsResponse
import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationResponse
import aws.sdk.kotlin.services.guardduty.serde.AcceptAdministratorInvitationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.AcceptAdministratorInvitationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.AcceptInvitationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.AcceptInvitationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.DescribePublishingDestinationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.DescribePublishingDestinationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.DisableOrganizationAdminAccountOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.DisableOrganizationAdminAccountOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.GetOrganizationStatisticsOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.GetOrganizationStatisticsOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateOrganizationConfigurationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateOrganizationConfigurationOperationSerializer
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
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * The GuardDuty client: each operation runs its serializer, sends the request to [endpointUrl]
 * (for example `http://localhost:8080`), and runs its deserializer on the answer. Error answers
 * come back as the exceptions that the operation's deserializer throws.
 */
public class GuardDutyClient(public val endpointUrl: String) {
    private val http: HttpClient = HttpClient.newHttpClient()

    public suspend fun listDetectors(input: ListDetectorsRequest): ListDetectorsResponse =
        execute(input, ListDetectorsOperationSerializer(), ListDetectorsOperationDeserializer())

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

    private suspend fun <I, O> execute(
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext()
        val call = send(serializer.serialize(context, input))
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    /** The same for an operation whose serde is of the older, suspending generation. */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        val context = ExecutionContext()
        return deserializer.deserialize(context, send(serializer.serialize(context, input)))
    }

    private suspend fun send(request: HttpRequestBuilder): HttpCall {
        val body = when (val b = request.body) {
            is HttpBody.Empty -> HttpRequest.BodyPublishers.noBody()
            is HttpBody.Bytes -> HttpRequest.BodyPublishers.ofByteArray(b.bytes)
        }
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(request.method.name, body)
        for (name in request.headers.names()) {
            request.headers.getAll(name).forEach { builder.header(name, it) }
        }
        val answer = http.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        answer.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body()))
        return HttpCall(request, response)
    }
}
