package com.belvivik.api

/**
 * One state of a request as posted to BaseViewModel.commonResponse: data carries the parsed
 * response on SUCCESS, error the parsed error body (same model class) or a message on ERROR.
 */
class RestObservable(
    @JvmField val status: Status,
    @JvmField val data: Any?,
    @JvmField val error: Any?
) {
    fun getData(): Any? = data

    fun getError(): Any? = error

    companion object {
        fun loading(): RestObservable = RestObservable(Status.LOADING, null, null)

        /**
         * Only success requires non-null data; error accepts null.
         */
        fun success(data: Any): RestObservable = RestObservable(Status.SUCCESS, data, null)

        fun error(error: Any?): RestObservable = RestObservable(Status.ERROR, null, error)

        fun noInternet(): RestObservable = RestObservable(Status.NO_INTERNET, null, null)
    }
}
