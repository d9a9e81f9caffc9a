package com.torvenor.`in`.esign2sdk

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

abstract class TorvenorBaseActivity : AppCompatActivity() {

    protected var requestCode = -1

    protected fun registerForActivityResult(): ActivityResultLauncher<Intent> {

        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onActivityResultNew(result.data, requestCode, result.resultCode)
            // Reset after each result, so -1 means no request is pending.
            requestCode = -1
        }
    }

    protected fun startActivityForResult(
        requestCode: Int,
        intent: Intent?,
        resultHandler: ActivityResultLauncher<Intent>
    ) {
        // Stores the code before launching so the shared callback can report it. Only one pending
        // request is tracked at a time; a second launch overwrites the first.
        this.requestCode = requestCode
        resultHandler.launch(intent)
    }

    protected open fun onActivityResultNew(data: Intent?, requestCode: Int, resultCode: Int) {
        // do nothing by default
    }
}
