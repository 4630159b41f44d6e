/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, where each method maps
 * one relative path and HTTP verb to a typed response model. Retrofit builds the implementation at
 * runtime and turns each call into a request. The annotations decide how arguments are encoded: as
 * form fields, multipart parts, query parameters or a JSON body serialized by the converter. All
 * but the last method return an RxJava Observable, which sends the request when subscribed and
 * emits the parsed model, while the last returns a Call that the caller must execute or enqueue.
 * Only three methods set the auth_key header from an argument.
 */
package com.belvivik.api

import com.belvivik.Model.BankAcc.Model_BankAcc
import com.belvivik.Model.BlockedList.Model_blockedList
import com.belvivik.Model.Booking_Model.Model_booking
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.ImageJsonRawData
import com.belvivik.Model.JsonRawAddFeed
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBlockdatesAndTime
import com.belvivik.Model.JsonRawDataBlockdatesAndTimeEdit
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.Model.JsonRawEditPost
import com.belvivik.Model.JsonRawUploadReviewsData
import com.belvivik.Model.Model_termsConditions
import com.belvivik.Model.Model_uploadFiles.Model_uploadFiles
import com.belvivik.Model.WebView.Model_webview
import com.belvivik.Model.acceptDeclineAppointment.Model_acceptDeclineAppointment
import com.belvivik.Model.addBankAccount.Model_bankaccount
import com.belvivik.Model.addSkillsTimeAndPrice.Model_addSkillsTimeAndPrice
import com.belvivik.Model.addSubSkills.Model_addSubSkills
import com.belvivik.Model.adminCommision.Model_adminComission
import com.belvivik.Model.appointmentDetail.Model_appointmentDetail
import com.belvivik.Model.appointmentList.Model_appointmentList
import com.belvivik.Model.barberService.Model_barberService
import com.belvivik.Model.blockuser.Model_block
import com.belvivik.Model.checkAvailbityTimeslot.Model_checkAvailbityTimeslot
import com.belvivik.Model.completeJob.Model_completeJob
import com.belvivik.Model.completeProfile.Model_completeProfile
import com.belvivik.Model.createFeed.Model_createFeed
import com.belvivik.Model.editBankAccount.Model_editBankAccount
import com.belvivik.Model.editProfile.Model_editProfile
import com.belvivik.Model.getComments.Model_getComments
import com.belvivik.Model.getFeed.Model_getFeed
import com.belvivik.Model.getFollowersListing.Model_getFollowersListing
import com.belvivik.Model.getFollowingListing.Model_getFollowingListing
import com.belvivik.Model.getNotifications.Model_getNotifications
import com.belvivik.Model.getPayPalWebviewLink.Model_getPayPalWebviewLink
import com.belvivik.Model.getSubSkills.Model_getSubSkills
import com.belvivik.Model.getblockedDateslists.Model_blockedDateslist
import com.belvivik.Model.getprofile.Model_getProfile
import com.belvivik.Model.getservices.Model_getServices
import com.belvivik.Model.hideReviews.Model_hideReviews
import com.belvivik.Model.home.Model_home
import com.belvivik.Model.homeCategoryDetails.Model_homeCategoriesDetails
import com.belvivik.Model.liked.Model_liked
import com.belvivik.Model.likedBy.Model_likedBy
import com.belvivik.Model.login.Model_login
import com.belvivik.Model.myPoints.Model_myPoints
import com.belvivik.Model.myReviewsLists.Model_myReviewsList
import com.belvivik.Model.myScheduleByMonth.Model_myScheduleByMonth
import com.belvivik.Model.myTransactionsAndEarnings.Model_myTransactionsAndEarnings
import com.belvivik.Model.nearBy.Model_nearBy
import com.belvivik.Model.postComments.Model_postComments
import com.belvivik.Model.report.Model_report
import com.belvivik.Model.reviewOrderDetails.Model_reviewOrderDetails
import com.belvivik.Model.searchFilterData.Model_searchFilterData
import com.belvivik.Model.setDefaultCard.Model_setDefaultCard
import com.belvivik.Model.signup.Model_signup
import com.belvivik.Model.socialLogin.Model_socialLogin
import com.belvivik.Model.updateNotificationsStatus.Model_updateNotificationStatus
import com.belvivik.Model.userReviewsList.Model_userReviewsList

import io.reactivex.Observable

import java.util.ArrayList
import java.util.List

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one against the configured base URL and
 * keeps any path segment that URL already has. Several paths serve more than one method with a
 * different verb, encoding or response model, so the method a caller picks decides what the server
 * receives.
 */
interface RestApiInterface
{
    // The four fields are URL-encoded into the body, and @FormUrlEncoded is what allows @Field at
    // all, since Retrofit rejects @Field on a method without it. Device type and token go as
    // deviceType and deviceToken here, while signup and social_login name them device_type and
    // device_token.
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("email") email: String, @Field("password") password: String, @Field("deviceType") device_type: String, @Field("deviceToken")device_token: String): Observable<Model_login>

    // Twelve positional String fields. Swapping two arguments still compiles but sends each value
    // under the other's name. Coordinates go as lat and long, and profile_pic is a plain string,
    // not a file part.
    @FormUrlEncoded
    @POST("signup")
    fun signup(@Field("name") name: String, @Field("email")email: String, @Field("phonenumber")phone: String, @Field("password")password: String, @Field("location")location: String, @Field("lat")lat: String, @Field("long")lng: String, @Field("profile_pic")profile_pic: String, @Field("countryCode")countryCode: String, @Field("device_type")deviceType: String, @Field("type")type: String, @Field("device_token")deviceToken: String): Observable<Model_signup>

    // Same signup path as the form method above, but the whole JsonRawData object is serialized
    // into the body by the converter, so the field names come from that class and not from
    // annotations.
    @POST("signup")
    fun signUp(@Body body: JsonRawData): Observable<Model_signup>

    // Retrofit sends each element of images as its own images field, in list order. An empty list
    // adds no images field at all.
    @FormUrlEncoded
    @POST("completeProfile")
    fun completeProfile(@Field("description") description: String, @Field("images")images: ArrayList<String>): Observable<Model_completeProfile>

    @FormUrlEncoded
    @POST("complete_profile_status")
    fun completeProfileStatus(@Field("status")status: String): Observable<Commontoall>

    // type and device_type are Int here but String on the form signup. Retrofit writes them with
    // toString, so 1 arrives as the text 1 either way.
    @FormUrlEncoded
    @POST("social_login")
    fun socialLogin(@Field("name")name: String, @Field("email")email: String, @Field("type")type: Int, @Field("social_type")social_type: String, @Field("social_registration_id")social_registration_id: String, @Field("device_type")device_type: Int, @Field("device_token")device_token: String, @Field("location")location: String, @Field("lat")lat: String, @Field("long")lng: String, @Field("profile_pic")profile_pic: String): Observable<Model_socialLogin>

    // The named parts type and folder wrap RequestBody values, while image carries its own name
    // and filename, so Retrofit requires its @Part to have no name. @JvmSuppressWildcards stops
    // Kotlin from writing wildcard generics into the Java signature that Retrofit reads by
    // reflection.
    @JvmSuppressWildcards
    @Multipart
    @POST("file_upload")
    fun fileUpload(@Part("type") type: RequestBody, @Part image: MultipartBody.Part, @Part("folder") folder: RequestBody): Observable<Model_uploadFiles>

    // Same file_upload path, but each element of image is added as a separate part. Several files
    // go in one request, and one Model_uploadFiles comes back.
    @JvmSuppressWildcards
    @Multipart
    @POST("file_upload")
    fun fileUploadsignup(@Part("type") type: RequestBody, @Part image: ArrayList<MultipartBody.Part>, @Part("folder") folder: RequestBody): Observable<Model_uploadFiles>

    @FormUrlEncoded
    @POST("forgotPassword")
    fun forgotPassword(@Field("email")email: String): Observable<Commontoall2>

    // The caller passes the auth_key header value on each call. The reply parses into the same
    // Model_login type that login uses.
    @FormUrlEncoded
    @POST("Verfyotp")
    fun verifyOtp(@Field("otp") otp: String, @Header("auth_key") auth_key: String): Observable<Model_login>

    // Coordinates are strings, so their precision and format are whatever the caller passes.
    @FormUrlEncoded
    @POST("home")
    fun home(@Field("latitude") latitude: String, @Field("longitude") longitude: String): Observable<Model_home>

    // The @Query value is URL-encoded and appended as service_id=value, and the GET carries no
    // body.
    @GET("homeCategoriesDetails?")
    fun homeCategoryDetail(@Query("service_id")service_id: String): Observable<Model_homeCategoriesDetails>

    // bank_id is Int here, as in setDefaultCard and addPayment, while addTip and editBankAccount
    // take it as a String.
    @FormUrlEncoded
    @POST("deleteBank")
    fun deleteBank(@Field("bank_id")bank_id:Int): Observable<Commontoall2>

    @FormUrlEncoded
    @POST("set_default_card")
    fun setDefaultCard(@Field("bank_id")bank_id:Int): Observable<Model_setDefaultCard>

    @GET("getProfile?")
    fun getprofile(@Query("user_id")user_id: String): Observable<Model_getProfile>

    @GET("getService")
    fun getServices(): Observable<Model_getServices>

    @GET("barberService?")
    fun barberService(@Query("user_id")user_id: String): Observable<Model_barberService>

    // This appointmentList overload is a GET with no parameters. The next one is a form POST with
    // a date on the same path, so the arguments given choose the request shape.
    @GET("appointmentList")
    fun appointmentList(): Observable<Model_appointmentList>

    @FormUrlEncoded
    @POST("appointmentList")
    fun appointmentList(@Field("date") date: String): Observable<Model_appointmentList>

    @GET("appointmentdetail?")
    fun appointmentDetails(@Query("appointment_id")appointment_id: String): Observable<Model_appointmentDetail>

    // Both query parameters are URL-encoded and added in declaration order.
    @GET("checkAvailbityTimeslot?")
    fun checkAvailbityTimeslot(@Query("provider_id")provider_id: String, @Query("date")date: String): Observable<Model_checkAvailbityTimeslot>

    // All three values are Strings, and nothing on the client limits which user_type or status
    // text is sent.
    @FormUrlEncoded
    @POST("AcceptDeclineAppointment")
    fun AcceptDeclineAppointment(@Field("appointment_id")appointment_id: String, @Field("user_type")user_type: String, @Field("status")status: String): Observable<Model_acceptDeclineAppointment>

    @GET("likedBy?")
    fun likedBy(@Query("post_id")post_id: String): Observable<Model_likedBy>

    // isLike is a String field, so the caller chooses its text form.
    @FormUrlEncoded
    @POST("isLike")
    fun like(@Field("post_id")post_id: String, @Field("isLike")isLike: String): Observable<Model_liked>

    @GET("getnotifications")
    fun getNotifications(): Observable<Model_getNotifications>

    @FormUrlEncoded
    @POST("updateNotificationStatus")
    fun updateNotificationStatus(@Field("status")status: String): Observable<Model_updateNotificationStatus>

    // A plain GET with no parameters, and this method sets no auth_key header itself.
    @GET("logout")
    fun logout(): Observable<Commontoall2>

    // service_id is a List, so each id becomes a repeated service_id field, and an empty list
    // sends none. The reply shares Model_nearBy with nearBy.
    @FormUrlEncoded
    @POST("filterPost")
    fun filterPost(@Field("latitude")latitude: String, @Field("longitude")longitude: String, @Field("distance")distance: String, @Field("service_id")service_id: List<String>): Observable<Model_nearBy>

    // The body is converter-serialized JSON, and addFeed and editPost both parse their reply as
    // Model_createFeed.
    @POST("createFeed")
    fun addFeed(@Body body: JsonRawAddFeed): Observable<Model_createFeed>

    @POST("editPost")
    fun editPost(@Body body: JsonRawEditPost): Observable<Model_createFeed>

    // post_id is an Int field here and in deletePost and postComment, but a String query value in
    // getComments and likedBy.
    @FormUrlEncoded
    @POST("report")
    fun report(@Field("post_id")post_id:Int, @Field("message")message:String): Observable<Model_report>

    @FormUrlEncoded
    @POST("deletepost")
    fun deletePost(@Field("post_id")post_id:Int): Observable<Commontoall>

    @GET("getComments?")
    fun getComments(@Query("post_id")post_id: String): Observable<Model_getComments>

    // Blocking is a GET with user_id in the query, while unblockUser names its parameter id.
    @GET("block?")
    fun blockUser(@Query("user_id")user_id: String): Observable<Model_block>

    @GET("privacyPolicy")
    fun privacyPolicy(): Observable<Model_webview>

    // term_condition is read into two different models, so the reply must fit whichever method the
    // caller picks.
    @GET("term_condition")
    fun termsConditions2(): Observable<Model_termsConditions>

    @GET("term_condition")
    fun termsConditions(): Observable<Model_webview>

    @POST("addReviews")
    fun addReviews(@Body body: JsonRawUploadReviewsData): Observable<Commontoall>

    @GET("userReviewslists?")
    fun userReviewsList(@Query("provider_id")provider_id: String): Observable<Model_userReviewsList>

    @FormUrlEncoded
    @POST("editProfile")
    fun editprofile(@Field("name")name: String, @Field("location")location: String, @Field("lat")lat: String, @Field("lng")lng: String, @Field("description")description: String, @Field("profile_pic")profile_pic: String): Observable<Model_editProfile>

    @GET("mypoints")
    fun mypoints(): Observable<Model_myPoints>

    // The query string is fixed in the path, so the two getFeed methods differ only in is_my_post:
    // 0 here and 1 in the next.
    @GET("getFeed?is_my_post=0")
    fun getfeed_feedData(): Observable<Model_getFeed>

    @GET("getFeed?is_my_post=1")
    fun getfeed_postsData(): Observable<Model_getFeed>

    @GET("admincommission")
    fun adminCommision(): Observable<Model_adminComission>

    // This call also carries auth_key as an explicit header. Amounts and percentages are typed
    // Int, so any fraction must be rounded before the call, while the total to pay (to the cent),
    // the redeem-point values and the cvv (leading zeros kept) go as strings.
    @FormUrlEncoded
    @POST("addpayment")
    fun addPayment(@Header("auth_key")auth_key: String, @Field("provider_id")provider_id: String, @Field("bank_id")bank_id: Int, @Field("appointment_id")appointment_id: Int, @Field("pay_amount")pay_amount: Int, @Field("total_ammount")total_ammount: String,@Field("admin_comm_amount")admin_comm_amount: Int, @Field("admin_comm_per")admin_comm_per: Int, @Field("usedreedempoints")usedreedempoints: String, @Field("reedempointsvalue")reedempointsvalue: String, @Field("cvv")cvv: String, @Field("payment_method")payment_method: String, @Field("transaction_id")transaction_id: String): Observable<Commontoall>

    // Unlike addPayment, every field here is a String, including bank_id and the tip amount, and
    // this method sets no auth_key header.
    @FormUrlEncoded
    @POST("addTips")
    fun addTip(@Field("appointment_id")appointment_id: String, @Field("bank_id")bank_id: String, @Field("tip_ammount")tip_ammount: String, @Field("cvv")cvv: String): Observable<Commontoall2>

    @FormUrlEncoded
    @POST("changePassword")
    fun changePassword(@Field("old_password")old_password: String, @Field("new_password") new_password: String): Observable<Commontoall2>

    // month, date and date_type all travel as text, in whatever format the caller builds.
    @FormUrlEncoded
    @POST("myscheduleByMonth")
    fun myscheduleByMonth(@Field("provider_id")provider_id: String, @Field("month") month: String, @Field("date")date: String, @Field("date_type")date_type: String): Observable<Model_myScheduleByMonth>

    @GET("nearBy?")
    fun nearBy(@Query("latitude")latitude: String, @Query("longitude")longitude: String): Observable<Model_nearBy>

    // The booking details are serialized as JSON from JsonRawDataBookAnAppointment, and the reply
    // parses as Model_booking.
    @POST("BookAnAppointment")
    fun BookAnAppointment(@Body body: JsonRawDataBookAnAppointment): Observable<Model_booking>

    @FormUrlEncoded
    @POST("replyComment")
    fun replyComment(@Field("comment_id")comment_id:Int, @Field("message")message:String): Observable<Commontoall2>

    @FormUrlEncoded
    @POST("postcomments")
    fun postComment(@Field("post_id")post_id:Int, @Field("comment")comment:String): Observable<Model_postComments>

    @FormUrlEncoded
    @POST("revieworderdetail")
    fun reviewOrderDetail(@Field("appointment_id")appointment_id:Int): Observable<Model_reviewOrderDetails>

    @GET("searchFilterData?")
    fun searchfilterData(@Query("search")search: String,@Query("latitude")latitude: String, @Query("longitude")longitude: String): Observable<Model_searchFilterData>

    @FormUrlEncoded
    @POST("transactionRefunds")
    fun transactionRefunds(@Field("appointment_id")appointment_id:Int): Observable<Commontoall2>

    // Sends the same five card fields as addBankAccount plus bank_id, all as Strings. An expiry
    // month such as 05 keeps its leading zero if the caller includes it.
    @FormUrlEncoded
    @POST("editBank")
    fun editBankAccount(@Field("bank_name")bank_name:String, @Field("card_number")card_number:String, @Field("card_holder_name")card_holder_name:String, @Field("expiry_month")expiry_month:String, @Field("expiry_year")expiry_year:String, @Field("bank_id")bank_id:String): Observable<Model_editBankAccount>

    @FormUrlEncoded
    @POST("AddBank")
    fun addBankAccount(@Field("bank_name")bank_name:String, @Field("card_number")card_number:String, @Field("card_holder_name")card_holder_name:String, @Field("expiry_month")expiry_month:String, @Field("expiry_year")expiry_year:String): Observable<Model_bankaccount>

    @GET("BankAccountList")
    fun  bankAccountsList(): Observable<Model_BankAcc>

    @GET("blockedlist")
    fun blockedList(): Observable<Model_blockedList>

    // The id is sent as a query value on a GET.
    @GET("unblock?")
    fun unblockUser(@Query("id")id:String): Observable<Commontoall>

    // Both report_to and reason are form fields. reason is URL-encoded, so any text is accepted.
    @FormUrlEncoded
    @POST("report_user")
    fun report_user(@Field("report_to")report_to:String, @Field("reason")reason:String): Observable<Commontoall>

    // The date is a form field on a POST, not a query value.
    @FormUrlEncoded
    @POST("getblockedDateslists")
    fun getblockedDateslists(@Field("date")date:String): Observable<Model_blockedDateslist>

    @GET("myReviewslists?")
    fun myReviewsList(@Query("user_id")user_id:String): Observable<Model_myReviewsList>

    @FormUrlEncoded
    @POST("hideReviews")
    fun hideReviews(@Field("status")status:String): Observable<Model_hideReviews>

    // serviceID is an Int field here but a String query in getSubSkills. Both reach the server as
    // the same decimal text.
    @FormUrlEncoded
    @POST("addSubSkills")
    fun addSubSkills(@Field("serviceID")serviceID:Int, @Field("skillName")skillName:String): Observable<Model_addSubSkills>

    @GET("getSubSkills?")
    fun getSubSkills(@Query("serviceID")serviceID:String): Observable<Model_getSubSkills>

    // Update and add both post a JsonRawData body, the same type signUp sends, but they parse
    // different reply models.
    @POST("updateSkillsTimeAndPrice")
    fun updateaddSkillsTimeAndPrice(@Body body: JsonRawData): Observable<Commontoall>

    @POST("addSkillsTimeAndPrice")
    fun addSkillsTimeAndPrice(@Body body: JsonRawData): Observable<Model_addSkillsTimeAndPrice>

    // blockdatesAndTime takes either these three form fields or, in the next method, a JSON body
    // on the same path.
    @FormUrlEncoded
    @POST("blockdatesAndTime")
    fun blockdatesAndTime_Date(@Field("date")date:String,@Field("blockreason")blockreason:String,@Field("block_type")block_type:String): Observable<Commontoall2>

    @POST("blockdatesAndTime")
    fun blockdatesAndTime_Time(@Body datetime: JsonRawDataBlockdatesAndTime): Observable<Commontoall2>

    // editblockedDatesTime likewise has a JSON body form here and a form-field form next, with
    // different argument types.
    @POST("editblockedDatesTime")
    fun editblockedDatesTimedTime_Time(@Body datetime: JsonRawDataBlockdatesAndTimeEdit): Observable<Commontoall>

    @FormUrlEncoded
    @POST("editblockedDatesTime")
    fun editblockedDatesTime(@Field("provider_id")provider_id:Int, @Field("block_date_time_id")block_date_time_id:Int, @Field("date")date:String, @Field("time_from")time_from:String, @Field("time_to")time_to:String, @Field("time")time:String, @Field("reason")reason:String): Observable<Commontoall>

    // Both ids are Int fields, sent as their decimal text.
    @FormUrlEncoded
    @POST("blockedDatesTimeDelete")
    fun blockedDatesTimeDelete(@Field("provider_id")provider_id:Int, @Field("block_date_time_id")block_date_time_id:Int): Observable<Commontoall>

    @GET("getFollowersListing?")
    fun getfollowerListing(@Query("user_id")user_id:String): Observable<Model_getFollowersListing>

    @GET("getFollowingListing?")
    fun getfollowingListing(@Query("user_id")user_id:String): Observable<Model_getFollowingListing>

    // follow and unfollow send the same follower_id field and differ only in path.
    @FormUrlEncoded
    @POST("addFollower")
    fun follow(@Field("follower_id")follower_id:Int): Observable<Commontoall2>

    @FormUrlEncoded
    @POST("unFollower")
    fun unfollow(@Field("follower_id")follower_id:Int): Observable<Commontoall2>

    // The ImageJsonRawData body is serialized by the converter, and the reply is Commontoall2.
    @POST("addPortofoliao")
    fun addPortfolio(@Body body: ImageJsonRawData): Observable<Commontoall2>

    @FormUrlEncoded
    @POST("completeJob")
    fun completeJob(@Field("appointment_id")appointment_id:Int): Observable<Model_completeJob>

    // amount is a String, so the caller controls its decimal format.
    @FormUrlEncoded
    @POST("getPayPalWebviewLink")
    fun getPayPalWebviewLink(@Field("amount")amount:String): Observable<Model_getPayPalWebviewLink>

    @GET("myTransactionAndEarnings")
    fun myTransactionsAndEarnings(): Observable<Model_myTransactionsAndEarnings>

    // Same endpoint as barberService, but this returns a Retrofit Call. Nothing is sent until
    // execute or enqueue, and a Call runs only once unless cloned. It also sets auth_key from its
    // argument.
    @GET("barberService?")
    fun barberService22(@Query("user_id")user_id:String, @Header("auth_key")auth_key: String): Call<Model_barberService>
}
