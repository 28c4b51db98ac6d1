/*
 * Turns a GuardDuty error response body into a BadRequestException. The class has two entry
 * points. The suspend one reads the whole HTTP body and passes the bytes to the payload overload.
 * That overload fills a builder from the JSON fields message and type, then builds the exception.
 * Error dispatchers such as throwCreateIPSetError call the payload overload directly with bytes
 * they already hold.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException>, HttpDeserialize<BadRequestException> {
    /**
     * Reads the full body first, so this call consumes the body stream.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BadRequestException =
        deserialize(context, call, call.response.body.readAll())

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BadRequestException {
        val builder = BadRequestException.Builder()
        // With a null payload no JSON is parsed, and the builder goes straight to correctErrors
        // and build.
        if (payload != null) {
            deserializeBadRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeBadRequestExceptionError(builder: BadRequestException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object, skipping any
        // key other than message and type.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
