// Replacement for aws.smithy.kotlin.runtime.awsprotocol.json: reads the error code and message of
// a REST JSON error answer. See README.md.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val OBJ = SdkObjectDescriptor.build {
        field(MESSAGE)
        field(MESSAGE_UPPER)
        field(TYPE)
        field(CODE)
    }

    /**
     * The code comes from the X-Amzn-ErrorType header (up to a ':'), else from the body's `code`
     * or `__type` (after a '#'). Throws if the body is there but is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var message: String? = null
        var bodyCode: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ) {
                while (true) {
                    when (findNextFieldIndex()) {
                        MESSAGE.index, MESSAGE_UPPER.index -> message = deserializeString()
                        TYPE.index -> deserializeString().let { if (bodyCode == null) bodyCode = it }
                        CODE.index -> bodyCode = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }
        }
        val headerCode = headers["X-Amzn-ErrorType"]?.substringBefore(':')?.trim()?.ifEmpty { null }
        val code = headerCode ?: bodyCode?.substringAfter('#')?.substringBefore(':')
        return ErrorDetails(code, message, headers["X-Amzn-RequestId"])
    }
}
