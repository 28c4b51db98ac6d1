/*
 * Turns the HTTP response of a GetDetector call into a GetDetectorResponse, or throws a typed
 * exception. On a non-success status, deserialize hands the call to throwGetDetectorError, which
 * buffers the body once, reads the restJson1 error code from it and dispatches to a matching error
 * deserializer. On success, the body bytes go to deserializeGetDetectorOperationBody, which fills
 * the builder field by field from the JSON object. The builder is passed between these steps and
 * built only after the body has been consumed.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.DetectorStatus
import aws.sdk.kotlin.services.guardduty.model.FindingPublishingFrequency
import aws.sdk.kotlin.services.guardduty.model.GetDetectorResponse
import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.guardduty.serde.InternalServerErrorExceptionDeserializer
import aws.sdk.kotlin.services.guardduty.serde.deserializeDataSourceConfigurationsResultDocument
import aws.sdk.kotlin.services.guardduty.serde.deserializeDetectorFeatureConfigurationResultDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetDetectorOperationDeserializer : HttpDeserialize<GetDetectorResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDetectorResponse {
        val response = call.response
        // throwGetDetectorError returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwGetDetectorError(context, call)

        val builder = GetDetectorResponse.Builder()
        // When readAll yields null, the builder stays untouched and build still returns a response
        // with every field left unset.
        response.body.readAll()?.let { deserializeGetDetectorOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetDetectorError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into payload. The copied call below carries a response rebuilt around
    // these bytes so the error deserializers can parse the body again.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        // Extracts the error code and message from the headers and the buffered payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, a generic GuardDutyException is thrown, and its
        // metadata is set with null error details because no code or message is known.
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, responseWithPayload, null) }
    }

    // The code picks the exception type; any unlisted code falls to the generic branch below.
    when(errorDetails.code) {
        "BadRequestException" -> {
            // callWithPayload is passed rather than call because the original body has already
            // been read above.
            val ex = BadRequestExceptionDeserializer().deserialize(context, callWithPayload)
            setAseErrorMetadata(ex, responseWithPayload, errorDetails)
            throw ex
        }
        "InternalServerErrorException" -> {
            val ex = InternalServerErrorExceptionDeserializer().deserialize(context, callWithPayload)
            setAseErrorMetadata(ex, responseWithPayload, errorDetails)
            throw ex
        }
        else -> {
            // Unknown codes still keep the parsed message and, through setAseErrorMetadata, the
            // error details.
            val ex = GuardDutyException(errorDetails.message)
            setAseErrorMetadata(ex, responseWithPayload, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeGetDetectorOperationBody(builder: GetDetectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdAt"))
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val FEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("features"))
    val FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("findingPublishingFrequency"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRole"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedAt"))
    // Each field() call registers a descriptor, and the index that findNextFieldIndex returns is
    // matched against these descriptors' indexes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DATASOURCES_DESCRIPTOR)
        field(FEATURES_DESCRIPTOR)
        field(FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the object ends, which exits the loop. A key
            // that is not registered above matches none of the indexes and is consumed by
            // skipValue, so unknown fields are ignored.
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeString()
                // The nested struct is read from the same deserializer, which continues from its
                // current position in the payload.
                DATASOURCES_DESCRIPTOR.index -> builder.dataSources = deserializeDataSourceConfigurationsResultDocument(deserializer)
                FEATURES_DESCRIPTOR.index -> builder.features = buildList {
                    deserializer.deserializeList(FEATURES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is consumed but not added, so a "features" array of
                            // [a, null, b] yields a list of two elements.
                            if (nextHasValue()) {
                                val el0 = deserializer.deserializeDetectorFeatureConfigurationResultDocument()
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // The raw JSON string is mapped to the enum by fromValue.
                FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR.index -> builder.findingPublishingFrequency = FindingPublishingFrequency.fromValue(deserializeString())
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = DetectorStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = buildMap {
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is null is consumed and dropped, so
                            // {"a":"x","b":null} yields a map with only a=x.
                            if (nextHasValue()) {
                                val v0 = deserializeString()
                                put(k0, v0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
