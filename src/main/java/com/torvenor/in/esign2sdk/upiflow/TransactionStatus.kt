/*
 * The three outcomes a UPI transaction's status can take.
 */
package com.torvenor.`in`.esign2sdk.upiflow

enum class TransactionStatus {
    SUCCESS, FAILURE, SUBMITTED
}
