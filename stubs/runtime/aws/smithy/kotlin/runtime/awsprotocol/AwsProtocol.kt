// Replacement for aws.smithy.kotlin.runtime.awsprotocol: error details of a service's error
// answer and the metadata they give an exception. See README.md.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public data class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/** The same response with [payload] as its body, so that the body can be read again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/** Puts the error code, message, request id and the response into a service exception's metadata. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    errorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

/** The same, called on the exception. */
@JvmName("setAseErrorMetadataOn")
public fun Any.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null): Unit = setAseErrorMetadata(this, response, errorDetails)
