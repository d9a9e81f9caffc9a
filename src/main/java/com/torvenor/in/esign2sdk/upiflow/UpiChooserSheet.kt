/*
 * Shows a bottom sheet grid of UPI apps taken from a serialized TorvenorPayments argument,
 * launches the chosen app with the payment URI and reports one outcome to an
 * onTorvenorUPIListener. Picking an app runs onUpiSelected, then the activity-result callback,
 * then onActivityResultListener, which parses the app's "response" extra into a status and
 * dismisses the sheet. The isDimissClicked flag is shared by the swipe callback, the result path
 * and onDismiss. onDismiss sends its cancel report only when neither of the other paths has
 * already reported. The listener must be set through upiListener before the sheet is dismissed or
 * a result arrives.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvenor.`in`.esign2sdk.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class UpiChooserSheet : BottomSheetDialogFragment(), TorvenorChooserAdapter.onUpiAppListener {
    lateinit var upiListener: onTorvenorUPIListener
    lateinit var rv_torvenor_sheet: RecyclerView
    lateinit var upiMandateList: ArrayList<MandateEnabledUPI>
    lateinit var torvenorPayments: TorvenorPayments
    var isDimissClicked = false
    private lateinit var torvenorChooserAdapter: TorvenorChooserAdapter
    lateinit var mActivity: FragmentActivity
    /**
     * Holds 10110 only while an app launched from onUpiSelected is pending, and goes back to -1
     * once its result is handled.
     */
    private var activityRequestCode = -1
    private val launchTorvenorActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultListener(result.data, activityRequestCode, result.resultCode)
            activityRequestCode = -1
        }

    /**
     * Builds a new sheet rather than configuring this one, and the payments object travels as a
     * Serializable argument under "mandateUpiObj" for onCreateView to read back.
     */
    fun getInstance(torvenorPayments: TorvenorPayments): UpiChooserSheet {
        val fragment = UpiChooserSheet()
        val bundle = Bundle()
        bundle.putSerializable("mandateUpiObj", torvenorPayments)
        fragment.arguments = bundle
        return fragment
    }

    fun upiListener(listener: onTorvenorUPIListener) {
        upiListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity = requireActivity()
        val view = inflater.inflate(R.layout.torvenor_upi_chooser_sheet, container, false)
        // A missing argument makes this cast throw, so the sheet has to be created through
        // getInstance.
        torvenorPayments =
            arguments?.getSerializable("mandateUpiObj") as TorvenorPayments
        upiMandateList = torvenorPayments.availableUPIApps
        initView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's parent carries the CoordinatorLayout params whose behavior is forced open and
        // given the hide callback.
        val bottomSheet = view.parent as View
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        (params.behavior as? BottomSheetBehavior<*>)?.apply {
            addBottomSheetCallback(mBottomSheetBehaviorCallback)
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initView(v: View) {
        rv_torvenor_sheet = v.findViewById(R.id.rv_torvenor_sheet)
        rv_torvenor_sheet.setHasFixedSize(true)
        // Three apps per row.
        val gridLayoutManager = GridLayoutManager(mActivity, 3)
        rv_torvenor_sheet.layoutManager = gridLayoutManager
        torvenorChooserAdapter = TorvenorChooserAdapter(mActivity, upiMandateList, this)
        rv_torvenor_sheet.adapter = torvenorChooserAdapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when the swipe callback or a result has already reported, so the caller hears
        // one outcome per sheet.
        if (!isDimissClicked) {
            upiListener.onUPIComplete(false, "Cancelled by user", 1102)
        }
    }
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Swiped away without an app picked: the caller is told, once, before dismiss.
                    upiListener.onUPIComplete(false, "Cancelled by user", 1102)
                    // Set before dismiss so that onDismiss, which dismiss triggers, does not send
                    // a second cancel.
                    isDimissClicked = true
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun onUpiSelected(upiApp: MandateEnabledUPI) {
        // Every app gets the same payload URI, and setPackage limits the VIEW intent to the app
        // that was tapped.
        val uri = Uri.parse(torvenorPayments.upiPayloadIntent)
        val upiPayIntent = Intent(Intent.ACTION_VIEW, uri)
        upiPayIntent.setPackage(upiApp.packageName)

        activityRequestCode = 10110
        launchTorvenorActivityForResult.launch(upiPayIntent)
    }

    fun onActivityResultListener(data: Intent?, requestCode: Int, resultCode: Int) {
        // Starts from the failure values (1104), and only a parsed SUCCESS status turns them into
        // 1103.
        var isSuccess = false
        var responseCode = 1104
        var message = "UPI authentication failure"
        if (requestCode == 10110){
            if (data != null) {
                data.extras?.let { bundle ->
                    bundle.keySet().map { key ->
                        key to data.extras?.get(key)
                    }
                }
                val response = data.getStringExtra("response")
                if (response == null) {
                    responseCode = 1104
                    message = "UPI authentication failure"
                } else {
                    try {
                        val transactionDetails = getTransactionDetails(response)
                        // A status other than SUCCESS or FAILURE falls to else and keeps the
                        // failure values, while an unknown status name makes valueOf throw and is
                        // caught below as failure.
                        when (transactionDetails.transactionStatus) {
                            TransactionStatus.SUCCESS -> {
                                isSuccess = true
                                responseCode = 1103
                                message = "Mandate created successfully"
                            }
                            TransactionStatus.FAILURE -> {
                                isSuccess = false
                                responseCode = 1104
                                message = "UPI authentication failure"
                            }
                            else -> {}
                        }
                    } catch (e: Throwable) {
                        responseCode = 1104
                        message = "UPI authentication failure"
                    }
                }
            } else {
                responseCode = 1104
                message = "UPI authentication failure"
            }
            // The flag is set first so the dismiss does not also report a cancel, and the listener
            // gets the result after the sheet is gone.
            isDimissClicked = true
            dismiss()
            upiListener.onUPIComplete(isSuccess, message, responseCode)
        }
    }

    internal fun getTransactionDetails(response: String): TorvenorUpiTransactionDetails {
            // For example, "txnId=T1&Status=success" gives txnId "T1" and Status SUCCESS after
            // uppercasing, a missing Status becomes FAILURE, and other absent keys are null.
            val data = getMapFromQuery(response)
            return TorvenorUpiTransactionDetails(
                data["txnId"],
                data["responseCode"],
                data["ApprovalRefNo"],
                TransactionStatus.valueOf(
                    data["Status"]?.uppercase(
                        Locale.getDefault()
                    ) ?: TransactionStatus.FAILURE.name
                ),
                data["txnRef"],
                ""
            )
    }

    // Splits a "key=value&key=value" UPI response into a map; pieces without '=' are skipped
    internal fun getMapFromQuery(queryString: String): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()
        // Destructuring keeps only the first two parts, so "k=a=b" stores "a", and with a repeated
        // key putAll keeps the last value.
        val keyValuePairs = queryString.split("&").filter { it.contains("=") }.map { pair ->
            val (key, value) = pair.split("=")
            key to value
        }
        queryMap.putAll(keyValuePairs)
        return queryMap
    }
}
