package com.belvivik.base

import com.belvivik.view.OnNoInternetConnectionListener

/**
 * The internal constructor limits creation to this module.
 */
class BaseViewModelFileUpload4 internal constructor() : OnNoInternetConnectionListener {

    override fun onRetryApi() {
        // Retrying is not supported for this upload.
    }


}
