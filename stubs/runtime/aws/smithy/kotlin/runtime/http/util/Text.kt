// Replacement for aws.smithy.kotlin.runtime.http.util. See README.md.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Encodes this text as one path label: every character but the unreserved ones is escaped. */
public fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
