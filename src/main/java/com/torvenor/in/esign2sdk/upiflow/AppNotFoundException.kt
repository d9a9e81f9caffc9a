/*
 * Exception whose message is the package name in single quotes, or empty for null.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import kotlin.text.trimIndent

internal class AppNotFoundException(
    appPackage: String?
) : Exception(
    """
    ${appPackage?.let { "'$it'" } ?: ""} """.trimIndent()
)
