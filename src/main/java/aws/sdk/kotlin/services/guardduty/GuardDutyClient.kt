package aws.sdk.kotlin.services.guardduty

import aws.sdk.kotlin.services.guardduty.model.CreateInvestigationRequest
import aws.sdk.kotlin.services.guardduty.model.CreateInvestigationResponse
import aws.sdk.kotlin.services.guardduty.model.GetDetectorRequest
import aws.sdk.kotlin.services.guardduty.model.GetDetectorResponse
import aws.sdk.kotlin.services.guardduty.model.GetRemainingFreeTrialDaysRequest
import aws.sdk.kotlin.services.guardduty.model.GetRemainingFreeTrialDaysResponse
import aws.sdk.kotlin.services.guardduty.model.ListDetectorsRequest
import aws.sdk.kotlin.services.guardduty.model.ListDetectorsResponse
import aws.sdk.kotlin.services.guardduty.model.UntagResourceRequest
import aws.sdk.kotlin.services.guardduty.model.UntagResourceResponse
import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorResponse
import aws.sdk.kotlin.services.guardduty.serde.CreateInvestigationOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.CreateInvestigationOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.GetRemainingFreeTrialDaysOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.GetRemainingFreeTrialDaysOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.ListDetectorsOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.ListDetectorsOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateDetectorOperationDeserializer
import aws.sdk.kotlin.services.guardduty.serde.UpdateDetectorOperationSerializer
import aws.sdk.kotlin.services.guardduty.transform.GetDetectorOperationDeserializer
import aws.sdk.kotlin.services.guardduty.transform.GetDetectorOperationSerializer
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
