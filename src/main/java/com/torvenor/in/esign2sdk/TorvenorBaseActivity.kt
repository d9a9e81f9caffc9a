/*
 * Bridges the Activity Result API to a request-code callback style. A subclass registers a
 * launcher with registerForActivityResult, starts each launch through startActivityForResult to
 * record its code, and receives onActivityResultNew with that code. The shared requestCode holds
 * -1 when nothing is pending. Only one code is tracked, so a second launch before the first result
 * overwrites it.
 */
package com.torvenor.`in`.esign2sdk

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

abstract class TorvenorBaseActivity : AppCompatActivity() {

    protected var requestCode = -1

    // The pending request code outlives a recreation, so the result that comes back after it
    // still carries the code it was launched with.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = savedInstanceState?.getInt("requestCode", -1) ?: -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("requestCode", requestCode)
        super.onSaveInstanceState(outState)
    }

    protected fun registerForActivityResult(): ActivityResultLauncher<Intent> {

        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onActivityResultNew(result.data, requestCode, result.resultCode)
            // Reset after dispatch so a later result cannot reuse a code that was already
            // delivered.
            requestCode = -1
        }
    }

    protected fun startActivityForResult(
        requestCode: Int,
        intent: Intent?,
        resultHandler: ActivityResultLauncher<Intent>
    ) {
        this.requestCode = requestCode
        resultHandler.launch(intent)
    }

    protected open fun onActivityResultNew(data: Intent?, requestCode: Int, resultCode: Int) {
        // do nothing by default
    }
}
