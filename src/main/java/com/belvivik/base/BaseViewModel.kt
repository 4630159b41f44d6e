/*
 * Funnels every backend endpoint through one path. Each public method wraps its interface call in
 * a lambda and passes it to request, which takes the response model class from the lambda's
 * Observable type and hands both to execute. execute checks connectivity, posts states to
 * commonResponse, runs the call on an IO thread and delivers the outcome on the main thread,
 * dismissing the optional progress dialog whatever happens. All subscriptions live in one
 * CompositeDisposable cleared with the ViewModel, so replies that arrive afterwards are dropped.
 * apiService is filled from the application's component during construction, so that component
 * must exist first.
 */
package com.belvivik.base

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvivik.BelviVikApp
import com.belvivik.Model.ImageJsonRawData
import com.belvivik.Model.JsonRawAddFeed
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBlockdatesAndTime
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.Model.JsonRawEditPost
import com.belvivik.Model.JsonRawUploadReviewsData
import com.belvivik.api.RestApiInterface
import com.belvivik.api.RestObservable
import com.belvivik.api.ServiceGenerator
import com.belvivik.util.helper.Helper
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.syravio.customprogress.CustomProgress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import java.io.File
import javax.inject.Inject

/**
 * Every request of a screen goes through here and its states arrive on commonResponse: LOADING,
 * then SUCCESS with the parsed model, or ERROR with the error body parsed into the same model (or
 * the failure's message when there is none).
 */
class BaseViewModel : ViewModel() {

    /**
     * Read only inside the call lambdas, which execute invokes after its network check, so no
     * endpoint is touched while offline.
     */
    @Inject
    lateinit var apiService: RestApiInterface

    @JvmField
    val commonResponse = MutableLiveData<RestObservable>()

    /**
     * Collects every subscription execute makes, so onCleared can dispose them all at once.
     */
    private val disposables = CompositeDisposable()

    init {
        // The !! throws NullPointerException when the application's component is not yet set, so a
        // BaseViewModel can only be built after the application has created it.
        BelviVikApp.dicomponent!!.inject(this)
    }

    fun getCommonResponse(): MutableLiveData<RestObservable> = commonResponse

    override fun onCleared() {
        // clear() disposes pending calls but keeps the container usable. Disposal also triggers
        // doFinally, so a progress dialog still showing is dismissed, and no late result reaches
        // commonResponse.
        disposables.clear()
    }

    /**
     * reified T makes the error model match the success model without each caller naming it: for a
     * lambda returning Observable<M>, execute gets M::class.java and parseError parses an error
     * body into M. The lambda is noinline because execute keeps it and calls it later.
     */
    private inline fun <reified T : Any> request(activity: Activity, showLoader: Boolean, noinline call: () -> Observable<T>) =
        execute(activity, showLoader, T::class.java, call)

    /**
     * Order matters: the network check comes first, then LOADING, then the call is built and
     * subscribed, so observers never see LOADING for a request that was not sent.
     */
    private fun <T : Any> execute(activity: Activity, showLoader: Boolean, modelClass: Class<T>, call: () -> Observable<T>) {
        // When offline, the person gets an alert and observers get the noInternet state; the
        // lambda is never invoked and no loader is shown.
        if (!Helper.isNetworkConnected(activity)) {
            Helper.showErrorAlert(activity, "Please check your internet connection")
            commonResponse.value = RestObservable.noInternet()
            return
        }
        commonResponse.value = RestObservable.loading()
        // Shown only when the caller asks for it, with an empty message; otherwise null, which the
        // safe call in doFinally handles.
        val progress = if (showLoader) CustomProgress.create(activity, "") else null
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(main) brings
        // both callbacks back to it, as setValue requires. doFinally runs after success, error or
        // disposal, so the dialog is dismissed in each case. Each emitted item becomes its own
        // SUCCESS.
        disposables.add(
            call().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progress?.dismiss() }
                .subscribe(
                    { commonResponse.value = RestObservable.success(it) },
                    { commonResponse.value = RestObservable.error(parseError(it, modelClass)) }
                )
        )
    }

    /**
     * Produces the ERROR payload. An HttpException with a non-blank error body is parsed by Gson
     * into modelClass, so a server's error reply arrives as the same model type the screen expects
     * on success. Network failures, blank bodies, bodies Gson rejects and null parse results fall
     * through to the throwable's message, or to its toString when the message is null.
     */
    private fun <T> parseError(throwable: Throwable, modelClass: Class<T>): Any? {
        // A response body can be read only once, so it is read here and kept. The chain yields
        // null for any exception other than HttpException.
        val body = (throwable as? HttpException)?.response()?.errorBody()?.string()
        if (!body.isNullOrBlank()) {
            try {
                // Any exception from parsing is caught, so a body that does not match still ends
                // as a message string instead of failing the subscriber.
                ServiceGenerator.gson.fromJson(body, modelClass)?.let { return it }
            } catch (e: Exception) {
                // not the model's shape: fall back to the failure's message
            }
        }
        return throwable.message ?: throwable.toString()
    }

    /**
     * Reparses the org.json text with Gson because the raw-body request models take a Gson
     * JsonArray. The contents pass through unchanged: [{"price":"25"}] stays the same array.
     */
    private fun JSONArray.toGson(): JsonArray = JsonParser.parseString(toString()).asJsonArray

    private fun String.toText() = toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Every file goes in the part named "image", videos included. The media type comes only from
     * the path's ending, matched case-sensitively: "a/b.png" gives image/png and "a/b.mp4" gives
     * video/mp4, while "a/b.jpg", "a/b.PNG", "a/b.gif" or a path with no extension all go as
     * image/jpeg.
     */
    private fun filePart(path: String): MultipartBody.Part {
        val file = File(path)
        val type = when {
            path.endsWith("png") -> "image/png"
            path.endsWith("mp4") -> "video/mp4"
            else -> "image/jpeg"
        }
        // asRequestBody reads the file when the request is written, so the file at path must still
        // exist when the call runs on the IO thread.
        return MultipartBody.Part.createFormData("image", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }

    /**
     * Like every endpoint method below, this returns Unit. The outcome arrives only through
     * commonResponse, and its error model is the same type as this call's response.
     */
    fun login(activity: Activity, email: String, password: String, deviceType: String, deviceToken: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.login(email, password, deviceType, deviceToken) }

    fun signUp(
        activity: Activity, name: String, email: String, phone: String, password: String, location: String, lat: String,
        lng: String, profilePic: String, countryCode: String, deviceType: String, type: String, deviceToken: String,
        showLoader: Boolean
    ) = request(activity, showLoader) {
        apiService.signup(name, email, phone, password, location, lat, lng, profilePic, countryCode, deviceType, type, deviceToken)
    }

    fun socialLogin(
        activity: Activity, name: String, email: String, type: Int, socialType: String, socialId: String, deviceType: Int,
        deviceToken: String, location: String, lat: String, lng: String, profilePic: String, showLoader: Boolean
    ) = request(activity, showLoader) {
        apiService.socialLogin(name, email, type, socialType, socialId, deviceType, deviceToken, location, lat, lng, profilePic)
    }

    /**
     * type and folder go as text/plain parts beside the single file part from filePart, so the
     * path's ending decides the declared media type.
     */
    fun fileUpload(activity: Activity, filePath: String, showLoader: Boolean, type: String, folder: String) =
        request(activity, showLoader) { apiService.fileUpload(type.toText(), filePart(filePath), folder.toText()) }

    /**
     * Unlike fileUpload, the caller builds the file parts, so their names and media types are its
     * own choice; only type and folder are wrapped here.
     */
    fun fileUploadsignUp(activity: Activity, type: String, folder: String, images: ArrayList<MultipartBody.Part>, showLoader: Boolean) =
        request(activity, showLoader) { apiService.fileUploadsignup(type.toText(), images, folder.toText()) }

    /**
     * The images are sent as a list of strings, not as file parts; nothing is read from disk here.
     */
    fun completeProfile(activity: Activity, images: ArrayList<String>, description: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.completeProfile(description, images) }

    // The screen finishes onboarding here, so the status sent is always "1" (complete).
    fun completeProfileStatus(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.completeProfileStatus("1") }

    fun forgotPassword(activity: Activity, email: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.forgotPassword(email) }

    fun verifyOtp(activity: Activity, otp: String, authKey: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.verifyOtp(otp, authKey) }

    fun home(activity: Activity, latitude: String, longitude: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.home(latitude, longitude) }

    fun homeCategoryDetail(activity: Activity, serviceId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.homeCategoryDetail(serviceId) }

    fun deleteBank(activity: Activity, bankId: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.deleteBank(bankId) }

    fun setDefaultCard(activity: Activity, bankId: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.setDefaultCard(bankId) }

    fun bankAccountsList(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.bankAccountsList() }

    fun addBankAccount(
        activity: Activity, bankName: String, cardNumber: String, holderName: String, expiryMonth: String, expiryYear: String,
        showLoader: Boolean
    ) = request(activity, showLoader) { apiService.addBankAccount(bankName, cardNumber, holderName, expiryMonth, expiryYear) }

    fun editBankAccount(
        activity: Activity, bankName: String, cardNumber: String, holderName: String, expiryMonth: String, expiryYear: String,
        bankId: String, showLoader: Boolean
    ) = request(activity, showLoader) {
        apiService.editBankAccount(bankName, cardNumber, holderName, expiryMonth, expiryYear, bankId)
    }

    fun getprofile(activity: Activity, userId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.getprofile(userId) }

    fun getServices(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.getServices() }

    fun barberService(activity: Activity, userId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.barberService(userId) }

    fun appointmentList(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.appointmentList() }

    fun appointmentDetails(activity: Activity, appointmentId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.appointmentDetails(appointmentId) }

    fun checkAvailbityTimeslot(activity: Activity, providerId: String, date: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.checkAvailbityTimeslot(providerId, date) }

    fun AcceptDeclineAppointment(activity: Activity, appointmentId: String, userType: String, status: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.AcceptDeclineAppointment(appointmentId, userType, status) }

    fun completeJob(activity: Activity, appointment_id: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.completeJob(appointment_id) }

    fun likedBy(activity: Activity, postId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.likedBy(postId) }

    fun like(activity: Activity, postId: String, isLike: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.like(postId, isLike) }

    fun getNotifications(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.getNotifications() }

    fun updateNotificationStatus(activity: Activity, status: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.updateNotificationStatus(status) }

    fun logout(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.logout() }

    /**
     * The unchecked cast hands the same list object to the interface as java.util.List; the
     * suppressions cover this cast.
     */
    fun filterPost(activity: Activity, lat: String, lng: String, distance: String, serviceIds: MutableList<String>, showLoader: Boolean) =
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
        request(activity, showLoader) { apiService.filterPost(lat, lng, distance, serviceIds as java.util.List<String>) }

    // screenType "add" creates a post; otherwise postId is edited and oldImageIds are the images replaced.
    fun addFeed(
        activity: Activity, images: MutableList<String>, description: String, screenType: String, showLoader: Boolean,
        postId: String, description2: String, oldImageIds: ArrayList<String>
    ) {
        // Built once from the image strings, in their order, and used by whichever branch runs.
        val imageArray = JsonArray().apply { images.forEach { add(it) } }
        // The match is exact and case-sensitive, so any other value, even "Add", edits. The add
        // body uses description, while the edit body uses postId, description2 and oldImageIds
        // instead.
        if (screenType == "add") request(activity, showLoader) { apiService.addFeed(JsonRawAddFeed(description, imageArray)) }
        else request(activity, showLoader) { apiService.editPost(JsonRawEditPost(postId, description2, imageArray, oldImageIds)) }
    }

    fun report(activity: Activity, postId: Int, message: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.report(postId, message) }

    fun deletePost(activity: Activity, postId: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.deletePost(postId) }

    /**
     * This endpoint takes the post id as a string, so the Int is converted here; report and
     * deletePost pass it as an Int.
     */
    fun getComments(activity: Activity, postId: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.getComments(postId.toString()) }

    fun postComment(activity: Activity, postId: Int, comment: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.postComment(postId, comment) }

    fun replyComment(activity: Activity, commentId: Int, message: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.replyComment(commentId, message) }

    fun blockUser(activity: Activity, userId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.blockUser(userId) }

    fun privacyPolicy(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.privacyPolicy() }

    fun termsConditions(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.termsConditions() }

    fun termsConditions2(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.termsConditions2() }

    fun addReviews(
        activity: Activity, targetId: Int, rating: Float, providerId: Int, description: String, images: JSONArray,
        showLoader: Boolean
    ) = request(activity, showLoader) {
        // The rating goes as the text of its Float, so 4f becomes "4.0" and 4.5f becomes "4.5".
        // images are converted to a Gson array for the raw body.
        apiService.addReviews(JsonRawUploadReviewsData(targetId, rating.toString(), providerId, description, images.toGson()))
    }

    fun userReviewsList(activity: Activity, providerId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.userReviewsList(providerId) }

    fun editprofile(
        activity: Activity, name: String, location: String, lat: String, lng: String, description: String, profilePic: String,
        showLoader: Boolean
    ) = request(activity, showLoader) { apiService.editprofile(name, location, lat, lng, description, profilePic) }

    fun mypoints(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.mypoints() }

    // isMyPost 1 lists the user's own posts, 0 the feed.
    fun getfeed(activity: Activity, isMyPost: Int, showLoader: Boolean) =
        request(activity, showLoader) { if (isMyPost == 1) apiService.getfeed_postsData() else apiService.getfeed_feedData() }

    fun adminCommision(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.adminCommision() }

    /**
     * The amounts mix types: payAmount, adminCommAmount and adminCommPer are Ints, while
     * totalAmount and the redeem fields are strings. All are forwarded unchanged, in the order the
     * interface takes them.
     */
    fun addPayment(
        activity: Activity, authKey: String, providerId: String, bankId: Int, appointmentId: Int, payAmount: Int,
        totalAmount: String, adminCommAmount: Int, adminCommPer: Int, usedRedeemPoints: String, redeemPointsValue: String,
        cvv: String, paymentMethod: String, transactionId: String, showLoader: Boolean
    ) = request(activity, showLoader) {
        apiService.addPayment(
            authKey, providerId, bankId, appointmentId, payAmount, totalAmount, adminCommAmount, adminCommPer,
            usedRedeemPoints, redeemPointsValue, cvv, paymentMethod, transactionId
        )
    }

    fun addTip(activity: Activity, appointmentId: String, bankId: String, tipAmount: String, cvv: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.addTip(appointmentId, bankId, tipAmount, cvv) }

    // The server knows the caller from auth_key, so userType is not sent.
    fun changePassword(activity: Activity, oldPassword: String, newPassword: String, userType: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.changePassword(oldPassword, newPassword) }

    fun myscheduleByMonth(activity: Activity, provider_id: String, month: String, date: String, date_type: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.myscheduleByMonth(provider_id, month, date, date_type) }

    fun nearBy(activity: Activity, lat: String, lng: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.nearBy(lat, lng) }

    fun bookAnAppointment(
        activity: Activity, providerId: String, totalTime: String, date: String, time: String, startTime: String,
        services: JSONArray, showLoader: Boolean
    ) = request(activity, showLoader) {
        // providerId must be a decimal integer string. Otherwise toInt() throws
        // NumberFormatException inside call(), which execute invokes outside the Rx chain, so the
        // throw reaches the caller after LOADING was posted, instead of arriving as an ERROR on
        // commonResponse.
        apiService.BookAnAppointment(
            JsonRawDataBookAnAppointment(providerId.toInt(), totalTime, date, time, startTime, services.toGson())
        )
    }

    fun reviewOrderDetail(activity: Activity, appointmentId: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.reviewOrderDetail(appointmentId) }

    fun searchfilterData(activity: Activity, search: String, lat: String, lng: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.searchfilterData(search, lat, lng) }

    fun transactionRefunds(activity: Activity, appointmentId: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.transactionRefunds(appointmentId) }

    fun blockedList(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.blockedList() }

    fun unblockUser(activity: Activity, id: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.unblockUser(id) }

    fun report_user(activity: Activity, reportTo: String, reason: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.report_user(reportTo, reason) }

    fun getblockedDateslists(activity: Activity, date: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.getblockedDateslists(date) }

    fun myReviewsList(activity: Activity, userId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.myReviewsList(userId) }

    fun hideReviews(activity: Activity, status: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.hideReviews(status) }

    fun addSubSkills(activity: Activity, serviceId: Int, skillName: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.addSubSkills(serviceId, skillName) }

    fun getSubSkills(activity: Activity, serviceId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.getSubSkills(serviceId) }

    /**
     * Sends the same wrapper body as addSkillsTimeAndPrice; the two differ only in the endpoint
     * they call.
     */
    fun updateaddSkillsTimeAndPrice(activity: Activity, services: JSONArray, showLoader: Boolean) =
        request(activity, showLoader) { apiService.updateaddSkillsTimeAndPrice(JsonRawData(services.toGson())) }

    fun addSkillsTimeAndPrice(activity: Activity, services: JSONArray, showLoader: Boolean) =
        request(activity, showLoader) { apiService.addSkillsTimeAndPrice(JsonRawData(services.toGson())) }

    fun blockdatesAndTime_Date(activity: Activity, date: String, reason: String, blockType: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.blockdatesAndTime_Date(date, reason, blockType) }

    /**
     * Unlike blockdatesAndTime_Date, which sends form fields, this sends the date, reason, type
     * and time list as one raw body, with the list as a Gson array.
     */
    fun blockdatesAndTime_Time(activity: Activity, date: String, reason: String, blockType: String, datetime: JSONArray, showLoader: Boolean) =
        request(activity, showLoader) {
            apiService.blockdatesAndTime_Time(JsonRawDataBlockdatesAndTime(date, reason, blockType, datetime.toGson()))
        }

    fun editblockedDatesTime(
        activity: Activity, providerId: Int, blockDateTimeId: Int, date: String, timeFrom: String, timeTo: String,
        time: String, reason: String, showLoader: Boolean
    ) = request(activity, showLoader) {
        apiService.editblockedDatesTime(providerId, blockDateTimeId, date, timeFrom, timeTo, time, reason)
    }

    fun blockedDatesTimeDelete(activity: Activity, provider_id: Int, block_date_time_id: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.blockedDatesTimeDelete(provider_id, block_date_time_id) }

    fun getfollowerListing(activity: Activity, userId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.getfollowerListing(userId) }

    fun getfollowingListing(activity: Activity, userId: String, showLoader: Boolean) =
        request(activity, showLoader) { apiService.getfollowingListing(userId) }

    fun follow(activity: Activity, followerId: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.follow(followerId) }

    fun unfollow(activity: Activity, followerId: Int, showLoader: Boolean) =
        request(activity, showLoader) { apiService.unfollow(followerId) }

    fun addPortfolio(activity: Activity, images: ArrayList<String>, showLoader: Boolean) =
        request(activity, showLoader) { apiService.addPortfolio(ImageJsonRawData(images)) }

    fun myTransactionsAndEarnings(activity: Activity, showLoader: Boolean) =
        request(activity, showLoader) { apiService.myTransactionsAndEarnings() }
}
