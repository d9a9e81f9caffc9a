/*
 * Turns a UPI app's response string into TorvenorUpiTransactionDetails. getMapFromQuery splits the
 * response into key/value pairs. The keys are case-sensitive, which is why the lookups use
 * "txnId", "Status" and so on. parseStatus maps the status text to a TransactionStatus, and the
 * final field is always an empty string.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import androidx.appcompat.app.AppCompatActivity
import java.util.LinkedHashMap
import java.util.Locale

class TorvenorPaymentUtils {
    companion object {
        fun getTransactionDetails(response: String): TorvenorUpiTransactionDetails {

            val map = getMapFromQuery(response)

            return TorvenorUpiTransactionDetails(
                map["txnId"],
                map["responseCode"],
                map["ApprovalRefNo"],
                parseStatus(map["Status"]),
                map["txnRef"],
                ""
            )

        }


        private fun parseStatus(status: String?): TransactionStatus {
            // A missing status, or one that matches no constant after upper-casing, falls back to
            // FAILURE. For example, "failure" becomes "FAILURE" and matches.
            val name = status?.uppercase(Locale.getDefault()) ?: return TransactionStatus.FAILURE
            return TransactionStatus.values().firstOrNull { it.name == name }
                ?: TransactionStatus.FAILURE
        }

        /**
         * "txnId=ab&Status=x&flag" yields txnId→ab and Status→x. The bare "flag" is dropped, and
         * "a=b=c" keeps only a→b. Values are not URL-decoded. When a key repeats, the later pair
         * wins.
         */
        fun getMapFromQuery(queryString: String): Map<String, String> {
            val map: MutableMap<String, String> = LinkedHashMap()
            map.putAll(
                queryString.split("&")
                    .map { it.split("=") }
                    .filter { it.size > 1 }
                    .map { it[0] to it[1] })
            return map

        }

        fun isPackageInstalled(mActivity: AppCompatActivity, packageName: String): Boolean {
            // getPackageInfo throws when the package is absent, and runCatching turns that into
            // false.
            return runCatching {
                mActivity.packageManager.getPackageInfo(packageName, 0)
            }.isSuccess
        }


    }
}
