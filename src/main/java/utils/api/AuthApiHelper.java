/*
 * Declares a Retrofit service interface in which each abstract method describes one HTTP request.
 * The annotation gives the verb and the path. Any @Body object is serialized by the converter
 * configured on the Retrofit instance, and the Call type parameter names the class the reply body
 * is parsed into. Retrofit builds the implementation from these annotations, so nothing here holds
 * state or runs until a returned Call is executed or enqueued, and each Call runs only once (clone
 * it to retry). Headers are passed per call as plain strings: every method except the two
 * multipart uploads takes a content type, and only some also take Authorization, LangId or, for
 * the token refresh, Signature. Paths with a leading slash resolve against the base URL's host
 * root, while paths without one are appended after the base URL's own path.
 */
package utils.api;

import app.profile.UserIdModel;

import app.userprofile.UserProfile;
import app.news.NewsResponse;

import app.net.request.CallProviderDetails;
import app.net.request.CallProviderStatus;
import app.net.request.LoginCaptchaRequest;
import app.net.request.LoginIpRequest;
import app.net.request.OtpVerifyRequest;
import app.net.request.PhoneIdRequest;
import app.net.request.PhonePasswordRequest;
import app.net.request.PhoneRcRequest;
import app.net.request.RcInfo;
import app.net.request.SignUpRequest;

import bankAccount.model.BankAccountDetails;
import bankAccount.model.BankAccountUpdate;
import bank.request.BankOtpRequest;
import bankAccount.model.ForceReloadRequest;
import bankAccount.model.PasswordRequest;
import bank.request.ResetBankRequest;
import bank.request.SaveBeneficiaryRequest;
import bankAccount.model.UserPasswordRequest;

import data.model.AdContactInfo;

import coupons.request.CouponSearchRequest;
import coupons.request.FilterRequest;
import coupons.request.SubCategoryRequest;
import coupons.view.CouponSearchView.SearchRequestBody;
import coupons.view.CouponsView.CouponRequestBody;

import cricket.response.ScoreResponse;

import game.GameInfo;
import game.GameLeaderboardActivity.LeaderboardResponse;
import game.GameSession;
import game.model.PlayerStatus;
import game.model.TournamentInfo;
import game.model.TournamentPage;
import game.tournament.summary.TournamentSummary;
import game.model.tour.TournamentStatus;
import game.session.UserSession;

import app.horoscope.model.HoroscopeRequest;
import app.horoscope.model.HoroscopeResponse;
import app.horoscope.model.SunsignResponse;

import app.model.UserAppList;

import java.util.List;

import telsatra.activity.BusinessDetailActivity.CallbackRequest;

import listing.AdDraft;
import listing.Listing;
import catalog.BusinessListing;
import catalog.CategoryList;
import catalog.Deal;
import catalog.Plan;
import catalog.Post;

import lockScreen.threeDLock.threeDLockForgotPassword.request.LockPasswordRequest;
import lockScreen.threeDLock.threeDLockForgotPassword.response.LockPasswordResponse;
import lockScreen.threeDLock.threeDLockSetUp.response.ScreenshotResponse;

import loginRegistration.response.ForgetPassMissCallVerification.ForgetPassMissCallVerificationResponse;
import loginRegistration.response.ForgetPasswordMissCall.ForgetPassMissCallResponse;
import loginRegistration.response.GetUserResponse;
import loginRegistration.response.checkReferCodeResponse.CheckReferCodeResponse;
import loginRegistration.response.checkVeifyStatusResponse.CheckVerifyStatusResponse;
import loginRegistration.response.loginapihelper.LoginResponse;
import loginRegistration.response.updateReferalCodeResponse.UpdateReferalCodeResponse;

import luckyDraw.activity.RedeemActivityConest.MobileUserRequest;
import luckyDraw.activity.RedeemActivityConest.RedeemPointsRequest;
import luckyDraw.response.GetLuckyDataResponse;
import luckyDraw.response.ResponseParticipateSpinAndWin;
import luckyDraw.response.reedmeContestResponse.ContestRedeemResponse;

import user.profile.ProviderReward;
import user.profile.UserDetails;
import user.profile.UserSummary;
import luckydraw.spin.LuckyWheelPresenter.UserIdHolder;

import mainActivity.dashboard2.DeviceInfoRequest;
import mainActivity.request.DeviceTokenRequest;
import mainActivity.request.ReloadRequest;
import mainActivity.home.request.UserIdRequest;
import mainActivity.request.VersionRequest;
import mainActivity.request.task.StepTaskRequest;
import mainActivity.userrecord.UserStepRecord;
import mainActivity.userstep.UserStepInfo;
import mainActivity.user.UserInfo;
import mainActivity.coupons.FeatureConfigResponse;
import mainActivity.referral.ReferralResponse;
import mainActivity.home.response.liveScore.LiveScoreResponse;
import mainActivity.dailystep.StepResponse;
import mainActivity.step.DetailResponse;
import mainActivity.step.TaskResponse;
import mainActivity.myBalance.request.PointHistoryRequest;
import mainActivity.myBalance.response.BalanceResponse;
import mainActivity.myBalance.response.GamePontsResponse;
import mainActivity.myNetwork.level.request.NetworkLevelRequest;
import mainActivity.myNetwork.access.UplineFlags;
import mainActivity.mySetting.response.feedBackResponse.LikeFeedbackOptions;
import mainActivity.mySetting.response.feedBackSaveResponse.FeedbackSaveResponse;
import mainActivity.response.GetFeatureListResponse;
import mainActivity.profile.AccountInfo;
import mainActivity.profile.model.ItemType;
import mainActivity.profile.model.FeedbackMessage;
import mainActivity.model.UserStep;

import rallaDex.response.BankAccountListResponse.BankAccountListResponse;
import rallaDex.response.BankAcountResponse;
import rallaDex.response.PayoutResponse;
import rallaDex.response.SaveInfoResponse;

import app.pagestate.PageNumber;
import app.pagestate.PageState;
import app.feature.FeatureResponse;

import app.notifications.request.NotificationPageRequest;
import app.notifications.request.NotificationPagedRequest;
import app.notifications.model.response.NotificationListResponse;

import fenriTia.response.CategoryResponse;
import fenriTia.response.SearchAllTypeCuponResponse.SearchAllTypeCuponRespnse;
import fenriTia.response.SearchResponse.SearchResponse;
import fenriTia.response.catSubcatCouponsResponse.CatSubcatCouponsResponse;
import fenriTia.response.categoryResponse.CategoryResponseWithSubCategory;
import fenriTia.response.cuponResponseModel.CuponResonse;
import fenriTia.response.filterdataresponse.FilterDataResponse;
import fenriTia.response.storeResponse.StoreAllResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import user.request.UserRequest;
import pandetails.response.PanDetailsResponse;
import pandetails.upload.PanUploadRequest;
import pandetails.upload.PanUploadResponse;

import app.user.form.PasswordForm;

import recharge.RechargeCheckingStatusActivity.StatusRequest;
import recharge.Response.ApiStatusResponse;
import recharge.Response.RechargeDetailConfirmationActivity.DisputeRequest;
import recharge.Response.RechargeDetailResponse;
import recharge.Response.RechargeSummary;
import recharge.Response.operator.OperatorCircleResponse;
import recharge.Response.plan.PlanListResponse;
import recharge.Response.model.PaymentStatusResponse;
import recharge.Response.history.RechargeListResponse;
import recharge.Response.transaction.RechargeResponse;
import recharge.request.IdRequest;
import recharge.request.MobileRequest;
import recharge.request.PagedUserRequest;
import recharge.request.RechargeFilter;
import recharge.request.RechargePaymentRequest;
import recharge.request.UserTypeRequest;

import redeemCashback.VoucherListRequest;
import redeemCashback.VoucherListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import shopping.activity.MyOrderDetailActivity.InvoiceRequest;
import shopping.activity.MyOrderDetailActivity.ReturnRequest;
import shopping.request.AddressListRequest;
import shopping.model.CategoryRequest;
import shopping.model.CountryRequest;
import shopping.request.InvoiceListRequest;
import shopping.model.ModelPlaceholder;
import shopping.model.OrderRequest;
import shopping.request.ProductIdRequest;
import shopping.model.ProductSearchRequest;
import shopping.request.SaveAddressRequest;
import shopping.model.SubCategoryPageQuery;
import shopping.model.SubCategoryPageRequest;
import shopping.orders.InvoiceListResponse;
import shopping.orders.OrderDetailsResponse;
import shopping.orders.ProductCategoryResponse;
import shopping.orders.ProductListResponse;
import shopping.orders.WalletResponse;
import shopping.address.AddressResponse;
import shopping.config.AppConfigResponse;
import shopping.catalog.ProductResponse;
import shopping.category.CategoryProductsResponse;
import shopping.category.SubCategoryResponse;
import shopping.response.sizes.ConfigResponse;
import shopping.response.items.ListResponse;

import dorteVel.CreateVoucherActivity.CreateVoucherRequest;
import dorteVel.PanCardRequest;
import dorteVel.model.LoginRequest;
import dorteVel.history.response.VoucherHistoryResponse;
import dorteVel.pancard.VerifyPanResponse;

import splash.caller.CallDetail;
import splash.caller.CallerInfo;
import splash.response.MembershipListResponse;
import splash.response.SingleResponse;

import updateProfile.Response.ImageUploadResponse;
import updateProfile.Response.ProfileUpdateResponse;
import updateProfile.request.ProfileInfoRequest;
import updateProfile.request.ProfilePicRequest;

import utils.Payment;
import utils.RequestMeta;
import utils.model.CashfreeOrderRequest;
import utils.model.analytics.AudienceEventRequest;
import utils.response.CashfreeTokenResponse;
import utils.response.GetAllMsgResponse;

import app.withdraw.request.BankDetailsRequest;
import app.withdraw.request.FastTransferRequest;
import app.withdraw.request.PaytmCheckRequest;
import app.withdraw.request.WithdrawRequest;
import wallet.view.EmailVerification.EmailVerifyRequest;

import withdrawBalance.response.BankDetailResponse;
import withdrawBalance.response.PaytmAvailResponse;
import withdrawBalance.response.PaytmWithdrawalResponse;

/**
 * ApiResponse, AuthRequest and AuthResponse are used without imports, so they resolve to types in
 * utils.api itself. A few reply types are written fully qualified where their simple names are
 * already taken by imports. Authorization, content type and LangId are all String parameters, so
 * swapping two of them still compiles and only shows up at the server; keep the argument order
 * each method declares.
 */
public interface AuthApiHelper {

    /**
     * Retrofit treats a content-type header value as the media type of the request body,
     * overriding the converter's own, and a malformed value throws when the request is built. This
     * event post sends no Authorization or LangId, only that content type.
     */
    @POST("/storeAppEvents")
    Call<ApiResponse> updateAudiancePlay
            (@Body AudienceEventRequest auth,
             @Header("content-type") String content_type);

    /**
     * First of two GetStepGuide overloads: this POST sends a UserInfo body, while the GET overload
     * further down sends the user id as a query parameter plus an Authorization header. The
     * compiler picks between them by argument types. Both return Call<Object>, so the reply has no
     * declared shape and the caller gets whatever the converter makes of it.
     */
    @POST("/secure/stepguide/GetStepGuide")
    Call<Object> GetStepGuide
            (@Body UserInfo user,
             @Header("content-type") String content_type);


    /**
     * Same untyped Call<Object> reply as GetStepGuide, but the body is a UserStepInfo rather than
     * a UserInfo.
     */
    @POST("/secure/stepguide/OpenStepGuide")
    Call<Object> OpenStepGuide
            (@Body UserStepInfo user,
             @Header("content-type") String content_type);


    /**
     * Unlike the two calls above, this one parses a typed TaskResponse; its body is a
     * UserStepRecord.
     */
    @POST("/secure/stepguide/GetStepGuideTask")
    Call<TaskResponse> GetStepGuideTask
            (@Body UserStepRecord user,
             @Header("content-type") String content_type);

    /**
     * These /secure/stepguide methods use leading-slash paths, while the secure/NewStepGuide
     * methods further down are relative and so keep any path segment of the base URL.
     */
    @POST("/secure/stepguide/FinishStepTask")
    Call<DetailResponse> FinishStepTask
            (@Body StepTaskRequest task,
             @Header("content-type") String content_type);


    /**
     * Sends LangId but no Authorization, unlike VerifyOtpForSignUpMiscall, which takes the same
     * SignUpRequest body plus an Authorization header and targets a different path.
     */
    @POST("/api/Auth/VerifyOtpForSignUp")
    Call<LoginResponse> VerifyOtpForSignUp
            (@Body SignUpRequest auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Carries no Authorization parameter; among the methods returning LoginResponse, only
     * VerifyOtpForSignUpMiscall takes one.
     */
    @POST("/api/Auth/UserAuthentication")
    Call<LoginResponse> UserAuthentication
            (@Body PhonePasswordRequest auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Takes the same OtpVerifyRequest body as SetForgetPassword but omits LangId; the two differ
     * only in path and that header.
     */
    @POST("/api/Auth/VerifyAndSetNewPassword")
    Call<LoginResponse> VerifyAndSetNewPassword
            (@Body OtpVerifyRequest auth,
             @Header("content-type") String content_type);

    /**
     * Posts a PhoneRcRequest, the same body type updateReferalCode sends, and parses the generic
     * ApiResponse rather than a login result.
     */
    @POST("/api/Auth/SendOtp")
    Call<ApiResponse> SendOtp
            (@Body PhoneRcRequest auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);


    /**
     * Relative path under azure/Newauth, so it is appended after any path of the base URL, whereas
     * the /azure/NewAuth calls below replace it. The segment is spelled Newauth here and NewAuth
     * there, and Retrofit sends paths with their casing unchanged.
     */
    @POST("azure/Newauth/CheckReferCodeAndPhoneNoAsRefCode")
    Call<CheckReferCodeResponse> checkReferCide
            (@Body RcInfo auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Both referral-code updates parse UpdateReferalCodeResponse, but this one posts an
     * AccountInfo to a secure/ path and updateReferalCode posts a PhoneRcRequest to an azure/
     * path.
     */
    @POST("secure/Newauth/UpdateRefercode")
    Call<UpdateReferalCodeResponse> updateReferalCodeFromSetting
            (@Body AccountInfo auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    @POST("azure/Newauth/UpdateRefcodeV3_v2")
    Call<UpdateReferalCodeResponse> updateReferalCode
            (@Body PhoneRcRequest auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Posts a CallProviderStatus with LangId; the forgot-password counterpart,
     * ForgetPasswordVerifyMissCall, uses a different path, body and reply type and sends no
     * LangId.
     */
    @POST("azure/Newauth/CheckStatusCancelOBDCall")
    Call<CheckVerifyStatusResponse> checkVerifyStatus
            (@Body CallProviderStatus auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Has a leading slash, unlike the azure/Newauth calls just above, so it ignores any path
     * segment in the base URL.
     */
    @POST("/azure/Newauth/GetuserV2")
    Call<GetUserResponse> Getuser
            (@Body LoginIpRequest auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Sends only the content type, with no LangId, unlike SendOtp; the reply is the generic
     * ApiResponse.
     */
    @POST("/azure/NewAuth/SendOtpForForgetPassword")
    Call<ApiResponse> SendOtpForForgetPassword
            (@Body PhoneIdRequest auth,
             @Header("content-type") String content_type);

    @POST("/api/Auth/SetForgetPassword")
    Call<LoginResponse> SetForgetPassword
            (@Body OtpVerifyRequest auth,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * MakePartialActive and RemovePartialActive share body type, headers and reply type and differ
     * only by path. Both take Authorization first, then content type and LangId.
     */
    @POST("/secure/UserProfile/MakePartialActive")
    Call<ApiResponse> MakePartialActive
            (@Body UserIdModel auth,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);


    @POST("/secure/UserProfile/RemovePartialActive")
    Call<ApiResponse> RemovePartialActive
            (@Body UserIdModel auth,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);


    /**
     * Body is a LoginCaptchaRequest, and the content type is the only header.
     */
    @POST("/azure/NewAuth/ForgetPasswordWithCallAuthentication_WithCaptcha_V2")
    Call<ForgetPassMissCallResponse> ForgetPasswordMissCall
            (@Body LoginCaptchaRequest auth,
             @Header("content-type") String content_type);

    @POST("/azure/NewAuth/CheckStatusCancelOBDCallForgetPassword")
    Call<ForgetPassMissCallVerificationResponse> ForgetPasswordVerifyMissCall
            (@Body CallProviderDetails auth,
             @Header("content-type") String content_type);

    /**
     * AutomaticVerification parses a SingleResponse, while AutomaticVerificationFinished below
     * posts a CallerInfo and parses a LoginResponse; each sends only the content type.
     */
    @POST("/api/Auth/AutomaticVerification")
    Call<SingleResponse> AutomaticVerification
            (@Body CallDetail auth,
             @Header("content-type") String content_type);

    @POST("/api/Auth/AutomaticVerificationFinished")
    Call<LoginResponse> AutomaticVerificationFinished
            (@Body CallerInfo auth,
             @Header("content-type") String content_type);

    /**
     * The parameter is spelled authrization, but it is still sent as the Authorization header,
     * because Retrofit takes the header name from the annotation and not from the Java parameter
     * name.
     */
    @POST("/api/Auth/VerifySmsOtpAndCallVerification")
    Call<LoginResponse> VerifyOtpForSignUpMiscall
            (@Body SignUpRequest auth,
             @Header("Authorization") String authrization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Relative secure/NewStepGuide path returning untyped Call<Object>, while the two calls after
     * it parse a typed StepResponse.
     */
    @POST("secure/NewStepGuide/GetAllSteps")
    Call<Object> stepGuideNewGetAllSteps
            (@Body UserIdRequest info,
             @Header("content-type") String content_type);


    /**
     * Despite the daily-step name, the body is a VersionRequest, not a user id.
     */
    @POST("secure/NewStepGuide/GetUserStep")
    Call<StepResponse> stepGuideNewGetDailyStep
            (@Body VersionRequest versionRequest,
             @Header("content-type") String content_type);


    /**
     * completeStepGuide and stepGuideNewGetDailyStep both return StepResponse, so a handler
     * written for one reply accepts the other.
     */
    @POST("secure/NewStepGuide/SaveCompletedStep")
    Call<StepResponse> completeStepGuide
            (@Body UserStep userStep,
             @Header("content-type") String content_type);

    /**
     * With Call<Void>, Retrofit discards any success body and the response body is null, so only
     * the status code carries the outcome. The PUT overload of listing further down also sends a
     * Listing body, but to api/v1/listing/, and it returns an Integer.
     */
    @PUT("api/v1/advertisement/")
    Call<Void> advertisement(@Body Listing listing, @Header("content-type") String content_type);


    /**
     * Same api/v1/advertisement/ path that advertisement uses; only the verb (POST here, PUT
     * there) and the AdDraft body type tell the two apart.
     */
    @POST("api/v1/advertisement/")
    Call<Void> advertisementUpdate(@Body AdDraft listing, @Header("content-type") String content_type);


    /**
     * GET with no query parameters, so the content type header is the only thing that varies
     * between calls; the reply is parsed into an array rather than a List.
     */
    @GET("api/v1/mylistings/")
    Call<BusinessListing[]> getMyListing(@Header("content-type") String content_type);


    /**
     * Example: getListingDetails(42, ct) issues GET api/v1/get-listing-details/?adId=42. An int
     * cannot be null, so adId is always sent.
     */
    @GET("api/v1/get-listing-details/")
    Call<Deal> getListingDetails(@Query("adId") int adId, @Header("content-type") String content_type);


    /**
     * Returns a Plan array, like the array reply of getMyListing.
     */
    @GET("api/v1/get-packages/")
    Call<Plan[]> getPackge(@Header("content-type") String content_type);

    /**
     * requestCallbackListing and requestCallbackListingNew both PUT and return Void, but to
     * request-callback-listing/ and request-callback/ with CallbackRequest and AdContactInfo
     * bodies.
     */
    @PUT("api/v1/request-callback-listing/")
    Call<Void> requestCallbackListing(@Body CallbackRequest info, @Header("content-type") String content_type);

    @PUT("api/v1/request-callback/")
    Call<Void> requestCallbackListingNew(@Body AdContactInfo info, @Header("content-type") String content_type);


    /**
     * Query parameters are appended in declaration order, and primitives are converted with
     * String.valueOf. So listing(28.6, 77.2, 20, ct) requests
     * api/v1/listing/?lat=28.6&lon=77.2&offset=20. The Java parameter for lon is named lan, but
     * only the annotation name reaches the URL.
     */
    @GET("api/v1/listing/")
    Call<Post[]> listing(@Query("lat") double lat, @Query("lon") double lan, @Query("offset") int offset, @Header("content-type") String content_type);

    /**
     * Same path as listing, with one more key, subcategoryId, placed after offset. All the values
     * are primitives, so none can be left out.
     */
    @GET("api/v1/listing/")
    Call<Post[]> listingCategory(@Query("lat") double lat, @Query("lon") double lan, @Query("offset") int offset, @Query("subcategoryId") int catId, @Header("content-type") String content_type);

    /**
     * Parses a single CategoryList object, where the neighbouring catalogue calls parse arrays.
     */
    @GET("api/v1/get-categories/")
    Call<CategoryList> getCategoryZaltaNor(@Header("content-type") String content_type);

    @POST("api/Authenticate/UploadAdsImage")
    @Multipart
    Call<String> saveLocalAdImage(@Part("UserId") RequestBody userid,
                                  @Part MultipartBody.Part image);

    /**
     * Overload of the GET listing method with the same name and path, but a PUT with a Listing
     * body and an Integer reply. Java chooses by argument list: five values select the GET form,
     * two select this one.
     */
    @PUT("api/v1/listing/")
    Call<Integer> listing(@Body Listing listing, @Header("content-type") String content_type);


    /**
     * The only method here with a Signature header. Its body and reply types have no import and so
     * come from utils.api. The three String arguments after the body go in the declared order:
     * content type, LangId, then Signature.
     */
    @POST("api/Auth/RefreshAccessToken")
    Call<AuthResponse> refT(@Body AuthRequest req, @Header("content-type") String content_type, @Header("LangId") String LangId, @Header("Signature") String Signature);


    /**
     * Opens the /secure/Dashboard group, whose methods all take Authorization second; some then
     * add LangId and others do not.
     */
    @POST("/secure/Dashboard/UpdatePrivacy")
    Call<ApiResponse> UpdatePrivacy
            (@Body UplineFlags flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * The reply type is written with its full package name; the simple name NetworkResponse is not
     * imported anywhere in this file.
     */
    @POST("/secure/Dashboard/NewGetUsersByLevelId_V2")
    Call<mainActivity.myNetwork.d.response.NetworkResponse> getNetworkDetails
            (@Body NetworkLevelRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Carries Authorization and content type but no LangId, unlike the dashboard calls around it.
     */
    @POST("/secure/Dashboard/UpdateUserMobileInfo")
    Call<ApiResponse> UpdateUserMobileInfo
            (@Body DeviceInfoRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type);

    /**
     * Availability check and withdrawal request share the /secure/BankInfo prefix and the same
     * four-argument header order.
     */
    @POST("/secure/BankInfo/checkPaytmAvailability")
    Call<PaytmAvailResponse> checkPaytmAvail
            (@Body PaytmCheckRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * The same reply type is parsed by the contest/LuckyWheel RedeemRequest call further down,
     * which sends no Authorization.
     */
    @POST("/secure/BankInfo/paytmWithdrawalReq")
    Call<PaytmWithdrawalResponse> paytmWithdrawalReq
            (@Body WithdrawRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);


    /**
     * GET overload of GetStepGuide. UserId travels as a query parameter (7 gives ?UserId=7) and an
     * Authorization header is sent; the POST overload has neither.
     */
    @GET("/secure/stepguide/GetStepGuide")
    Call<Object> GetStepGuide
            (@Query("UserId") int UserId,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type);


    /**
     * Posts a ReloadRequest, the same body type GetMemberTypes uses, but this call adds
     * Authorization and LangId.
     */
    @POST("/secure/Dashboard/NewGetDashboardData")
    Call<ReferralResponse> NewGetDashboardData
            (@Body ReloadRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Returns a BalanceResponse for a PointHistoryRequest; all three header strings are required
     * positional arguments.
     */
    @POST("/secure/Dashboard/ExpendPointHistoryByIdV2")
    Call<BalanceResponse> getPointHistoryById
            (@Body PointHistoryRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);


    @POST("secure/HoroScope/GetSunsign")
    Call<SunsignResponse> getSunsign
            (
                    @Header("content-type") String content_type);

    /**
     * Relative secure/HoroScope path, like getSunsign, so both keep any path segment of the base
     * URL.
     */
    @POST("secure/HoroScope/GetHoroScope")
    Call<HoroscopeResponse> getHoroscope
            (@Body HoroscopeRequest baseRequest,
             @Header("content-type") String content_type);

    /**
     * The int id is bound to a UserId query parameter and comes before the body, so the argument
     * order differs from most methods here.
     */
    @POST("/secure/UserProfile/ChangeProfileInfo/{id}")
    Call<ProfileUpdateResponse> ChangeProfileInfo
            (@Query("UserId") int id,
             @Body ProfileInfoRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Body is a PasswordForm, and the reply is the generic ApiResponse.
     */
    @POST("/secure/UserProfile/changePassword")
    Call<ApiResponse> changePassword
            (@Body PasswordForm flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Uses the /blob prefix, as SaveUserPancardFiles does, yet still posts a converter-serialized
     * body rather than a multipart upload.
     */
    @POST("/blob/UserProfile/changeProfilePic")
    Call<ImageUploadResponse> changeProfilePic
            (@Body ProfilePicRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Takes no Authorization parameter, unlike getPanDetailsResponse. saveUserPancard posts the
     * same PanUploadRequest body type to a /secure path.
     */
    @POST("/blob/bankinfo/SaveUserPancardFiles")
    Call<PanUploadResponse> SaveUserPancardFiles
            (@Body PanUploadRequest flag,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Reads PAN details with a UserRequest body; Authorization comes before content type and
     * LangId.
     */
    @POST("/secure/BankInfo/GetUserPancardDetails")
    Call<PanDetailsResponse> getPanDetailsResponse
            (@Body UserRequest flag,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    @POST("/secure/BankInfo/saveUserPancard")
    Call<ApiResponse> saveUserPancard
            (@Body PanUploadRequest flag,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);


    /**
     * Parses the NewsResponse imported from app.news; the similarly named reply of
     * getNewsDetailsResponse is a different class from app.news3.
     */
    @POST("/secure/AddView/GetAllAdsWith_V2")
    Call<NewsResponse> GetAllAdsWithSubAdsAppodealList
            (@Body UserProfile req,
             @Header("Authorization") String authorization,
             @Header("content-type") String content_type);


    /**
     * Declared as Call<String>, so the reply is read as a string by the configured converter
     * rather than mapped to a model object.
     */
    @POST("/contest/SpinAndEarn/GetMinimumRedeembalance")
    Call<String> GetMinimumRedeembalance(
            @Body RequestMeta request,
            @Header("Authorization") String Authorization,
            @Header("content-type") String content_type,
            @Header("LangId") String LangId);

    /**
     * Sends no Authorization; its reply type matches that of the /secure/BankInfo withdrawal
     * request.
     */
    @POST("contest/LuckyWheel/RedeemRequest")
    Call<PaytmWithdrawalResponse> PaytmWithdrawalReq
            (@Body MobileUserRequest req,
             @Header("content-type") String content_type);

    /**
     * luckyWheelLogin, GetData and PlayGame all post a UserSummary, but only GetData adds
     * Authorization and LangId.
     */
    @POST("contest/LuckyWheel/Login")
    Call<String> luckyWheelLogin
            (@Body UserSummary req,
             @Header("content-type") String content_type);

    @POST("contest/LuckyWheel/GetData")
    Call<GetLuckyDataResponse> GetData
            (@Body UserSummary req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    @POST("contest/LuckyWheel/PlayGame")
    Call<GetLuckyDataResponse> PlayGame
            (@Body UserSummary req,
             @Header("content-type") String content_type);



    /**
     * Posts a FeedbackMessage. getLikeFeedBackResponse below fetches options with an ItemType body
     * under the same /contest/UploadData prefix.
     */
    @POST("/contest/UploadData/SaveFeedBack")
    Call<FeedbackSaveResponse> sendFeedbackRequest
            (@Body FeedbackMessage req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * The header order differs from its neighbours: content type comes before Authorization. A
     * caller copying argument order from another method would send each value under the wrong
     * header with no compile error.
     */
    @POST("/contest/UploadData/GetAnnouncement")
    Call<FeatureConfigResponse> GetAnnouncement
            (@Body RequestMeta req,
             @Header("content-type") String content_type,
             @Header("Authorization")String Authorization);

    /**
     * Posts the shared RequestMeta body with only a content type. GetMinimumRedeembalance,
     * GetAnnouncement, getCategoryWithSubCategory, getAllStores and GetFeatureList take the same
     * body type.
     */
    @POST("/azure/Notification/GetResponseMsg")
    Call<GetAllMsgResponse> GetResponseMsg
            (@Body RequestMeta req,
             @Header("content-type") String content_type);

    /**
     * Same ReloadRequest body as NewGetDashboardData, without Authorization or LangId.
     */
    @POST("/secure/Dashboard/GetMemberTypes")
    Call<MembershipListResponse> GetMemberTypes
            (@Body ReloadRequest req,
             @Header("content-type") String content_type);


    /**
     * Authorization comes before content type here, the reverse of GetAnnouncement just above.
     */
    @POST("/contest/UploadData/GetFeedbackoptions")
    Call<LikeFeedbackOptions> getLikeFeedBackResponse
            (@Body ItemType req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * The bank edits here and ResetBankAccount take Authorization. saveAccountdetails,
     * getBankdetails and the withdrawal calls below take only content type and LangId.
     */
    @POST("/secure/BankOperations/UpdateBankdetails")
    Call<ApiResponse> updateBankeDetail
            (@Body BankAccountUpdate req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    @POST("/secure/BankInfo/ResetBankAccount")
    Call<ApiResponse> ResetBankAccount
            (@Body ResetBankRequest req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Takes a ForceReloadRequest and sends Authorization but not LangId.
     */
    @POST("/secure/BankOperations/GetBankDetailsNew")
    Call<BankAccountListResponse> bankBankAccountListResponse
            (@Body ForceReloadRequest req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type);


    /**
     * Posts a BankDetailsRequest with content type and LangId only.
     */
    @POST("/secure/BankOperations/saveAccountdetails")
    Call<ApiResponse> saveAccountdetails
            (@Body BankDetailsRequest req,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);


    @POST("/secure/BankInfo/getBankdetailsNew/{id}")
    Call<BankAcountResponse> getBankdetails
            (@Body UserPasswordRequest req,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * withdrawalAmount and withdrawalAmountNew post the same FastTransferRequest to the same path,
     * so the request sent is identical. They differ only in the class the reply is parsed into:
     * BankDetailResponse here, PayoutResponse there.
     */
    @POST("/secure/BankInfo/withdrawalAmount")
    Call<BankDetailResponse> withdrawalAmount
            (@Body FastTransferRequest req,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    @POST("/secure/BankInfo/withdrawalAmount")
    Call<PayoutResponse> withdrawalAmountNew
            (@Body FastTransferRequest req,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Same body and reply types as withdrawalAmountNew, but the separate withdrawalAmountUPI path.
     */
    @POST("/secure/BankInfo/withdrawalAmountUPI")
    Call<PayoutResponse> withdrawalAmountUPI
            (@Body FastTransferRequest req,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Retrofit allows a fixed query string in the path, so every request carries IsCyraNix=true,
     * and no method parameter can change it.
     */
    @GET("api/v1/get-games-v2?IsCyraNix=true")
    Call<GameInfo[]> getGamesList(@Header("content-type") String content_type);


    /**
     * GET with no body and no query, so the request holds only the path and the content type
     * header, whatever the path segment's name suggests.
     */
    @GET("api/v1/save-score/")
    Call<GameSession> getGameSession(@Header("content-type") String content_type);

    /**
     * Example: gameId 3 gives GET api/v1/get-leaderboard-details/?gameId=3.
     */
    @GET("api/v1/get-leaderboard-details/")
    Call<LeaderboardResponse> getLeaderBoard(@Query("gameId") int gameId, @Header("content-type") String content_type);

    /**
     * getGameInfo and saveTournamentScore both post a UserSession and parse a TournamentSummary;
     * only the path differs.
     */
    @POST("api/v1/get-user-game-details/")
    Call<TournamentSummary> getGameInfo(@Body UserSession session, @Header("content-type") String content_type);

    /**
     * Same gameId query pattern as getLeaderBoard, parsed into TournamentInfo.
     */
    @GET("api/v1/get-rank-sheet/")
    Call<TournamentInfo> getGAmeScrore(@Query("gameId") int gameId, @Header("content-type") String content_type);

    @GET("api/v1/get-points-balance/")
    Call<GamePontsResponse> getGAmeInfoPoints(@Header("content-type") String content_type);

    /**
     * The page number is appended as ?page=N, and since it is an int, a page is always requested.
     */
    @GET("api/v1/get-points-history/")
    Call<TournamentPage> getGameHistory(@Query("page") int page, @Header("content-type") String content_type);

    /**
     * Another gameId query, here parsed into PlayerStatus.
     */
    @GET("api/v1/get-tournaments-v2/")
    Call<PlayerStatus> getAllTournament(@Query("gameId") int gameId, @Header("content-type") String content_type);

    @GET("api/v1/get-user-tournaments-v2/")
    Call<TournamentStatus> getMyTournaments(@Header("content-type") String content_type);

    @POST("api/v1/save-score-tournament-v3/")
    Call<TournamentSummary> saveTournamentScore(@Body UserSession session, @Header("content-type") String content_type);

    /**
     * The body is a bare String. Whether it goes out as quoted JSON or raw text depends on the
     * converter configured on the Retrofit instance. The reply is an untyped List<Object>.
     */
    @POST("api/v1/get-ads/")
    Call<List<Object>> getAds(@Body String countryId, @Header("content-type") String content_type);


//coupons Api

    @POST("/contest/UploadData/GetGroupStoresCategoryList")
    Call<CategoryResponse> getFilterDataResponse
            (@Body SubCategoryRequest req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Overload of the getFilterDataResponse declared just above. That one posts a
     * SubCategoryRequest to GetGroupStoresCategoryList and reads a CategoryResponse; this one
     * posts a FilterRequest to GetCouponFilterData. The static type of the first argument decides
     * which endpoint is hit.
     */
    @POST("/contest/UploadData/GetCouponFilterData")
    Call<FilterDataResponse> getFilterDataResponse
            (@Body FilterRequest req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Structured search with a CouponSearchRequest; the text search below takes a
     * SearchRequestBody and parses a different SearchResponse type.
     */
    @POST("/contest/UploadData/GetCouponSearchList")
    Call<SearchAllTypeCuponRespnse> GetCouponSearchList
            (@Body CouponSearchRequest req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * The body type is nested in CouponSearchView rather than in a request package.
     */
    @POST("/contest/UploadData/GetCouponTextSearchList")
    Call<SearchResponse> GetCouponTextSearchList
            (@Body SearchRequestBody req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Takes the same SubCategoryRequest class as the first getFilterDataResponse overload and
     * GetDeviceLockScreen, but parses CatSubcatCouponsResponse.
     */
    @POST("/contest/UploadData/GetStoreCategoryFilterList")
    Call<CatSubcatCouponsResponse> getSubCategoryCatCouponseResponse
            (@Body SubCategoryRequest req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    @POST("/contest/UploadData/getCategoryWithSubCategory")
    Call<CategoryResponseWithSubCategory> getCategoryWithSubCategory
            (@Body RequestMeta req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * The body type is declared as a nested type of CouponsView.
     */
    @POST("/contest/UploadData/getCouponsAndDiscounts")
    Call<CuponResonse> getCouponsAndDiscounts
            (@Body CouponRequestBody req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    /**
     * Relative secure/News path, paged by a PageNumber body. The reply is the app.feature
     * FeatureResponse, a different class from the shopping.feature one that getCountry returns.
     */
    @POST("secure/News/GetNews")
    Call<FeatureResponse> getNewsResponse
            (@Body PageNumber req,
             @Header("content-type") String content_type);

    /**
     * The reply type is written fully qualified because NewsResponse is already imported from
     * app.news.
     */
    @POST("secure/News/GetNewsDetails")
    Call<app.news3.NewsResponse> getNewsDetailsResponse
            (@Body PageState req,
             @Header("content-type") String content_type);


    /**
     * Cuppon All Get StoresCricket
     */

    @POST("/contest/UploadData/getStores")
    Call<StoreAllResponse> getAllStores
            (@Body RequestMeta req,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId);

    @GET
    Call<ScoreResponse> getCricketScore
            (
                    @Url String resourceUrl,
                    @Header("content-type") String content_type);

    /**
     * Same pattern as getCricketScore, parsed into LiveScoreResponse; the URL string alone decides
     * which server is contacted.
     */
    @GET
    Call<LiveScoreResponse> getLiveScore
            (
                    @Url String resourceUrl,
                    @Header("content-type") String content_type);


    /**
     * MY voucher History
     **/


    @POST("/secure/Voucher/UserVouchers")
    Call<VoucherHistoryResponse> getMyVoucherList
            (@Body LoginRequest req,
             @Header("content-type") String content_type);

    /**
     * The /secure/Voucher calls send only a content type, with no Authorization or LangId.
     */
    @POST("/secure/Voucher/UserPancardReq")
    Call<VerifyPanResponse> checkPanCard
            (@Body PanCardRequest req,
             @Header("content-type") String content_type);


    /**
     * GetAllVouchers and Createpresent both parse VoucherListResponse, so the create call's reply
     * has the list shape.
     */
    @POST("/secure/Voucher/AllVouchers")
    Call<VoucherListResponse> GetAllVouchers
            (@Body VoucherListRequest req,
             @Header("content-type") String content_type);

    @POST("/secure/Voucher/Createpresent")
    Call<VoucherListResponse> Createpresent
            (@Body CreateVoucherRequest req,
             @Header("content-type") String content_type);

    /**
     * The reply type is fully qualified because RechargeResponse is imported from the transaction
     * package for getRechargeResult.
     */
    @POST("secure/Recharge/GetRecentRechargeList")
    Call<recharge.Response.model.RechargeResponse> getRecentRechargeList(
            @Body UserTypeRequest req,
            @Header("content-type") String content_type);

    /**
     * The secure/Recharge calls are relative paths and, apart from CreateCashfreeOrder, send only
     * a content type.
     */
    @POST("secure/Recharge/GetOperatorPlan")
    Call<PlanListResponse> getPlanDetail(
            @Body RechargeFilter req,
            @Header("content-type") String content_type);

    @POST("secure/Recharge/GetRechargeDetails")
    Call<PaymentStatusResponse> getRechargeDetail(
            @Body IdRequest req,
            @Header("content-type") String content_type);

    /**
     * Paged history with a PagedUserRequest body.
     */
    @POST("secure/Recharge/GetRechargeList")
    Call<RechargeListResponse> getRechargeDetailList(
            @Body PagedUserRequest req,
            @Header("content-type") String content_type);


    /**
     * The result of this recharge call is parsed into the imported transaction RechargeResponse,
     * not the model one used for the recent list.
     */
    @POST("secure/Recharge/MobileRecharge_V2")
    Call<RechargeResponse> getRechargeResult(
            @Body RechargePaymentRequest req,
            @Header("content-type") String content_type);

    /**
     * The body is StatusRequest, nested in RechargeCheckingStatusActivity.
     */
    @POST("secure/Recharge/CheckRechApiStatus")
    Call<RechargeDetailResponse> checkRechApiStatus(
            @Body StatusRequest req,
            @Header("content-type") String content_type);

    @POST("secure/Recharge/GetOperatorAndCircle")
    Call<OperatorCircleResponse> getOperator(
            @Body MobileRequest req,
            @Header("content-type") String content_type);

    /**
     * Parses ApiStatusResponse rather than the generic ApiResponse that CreateDispute uses.
     */
    @POST("secure/Recharge/CheckValidForRecharge")
    Call<ApiStatusResponse> CheckOperatorAndAmount(
            @Body RechargeSummary req,
            @Header("content-type") String content_type);

    /**
     * The DisputeRequest body is nested in a class under recharge.Response.
     */
    @POST("secure/Recharge/CreateDispute")
    Call<ApiResponse> CreateDispute(
            @Body DisputeRequest req,
            @Header("content-type") String content_type);

    //SHOPPING

    @POST("/contest/EcomProduct/GetProductCategory")
    Call<ProductCategoryResponse> getShoppingCategory(@Header("content-type") String content_type);

    /**
     * The /contest/EcomProduct calls send only a content type; the category list just above posts
     * with no body, so Retrofit sends an empty one.
     */
    @POST("/contest/EcomProduct/GetProductSubCategory")
    Call<SubCategoryResponse> getShoppingSubCategory(@Body CategoryRequest req,
                                                     @Header("content-type") String content_type);

    /**
     * GetProduct and GetProductSearch both parse CategoryProductsResponse, so category pages and
     * search results share one model.
     */
    @POST("/contest/EcomProduct/GetProduct")
    Call<CategoryProductsResponse> GetProduct(@Body SubCategoryPageQuery req,
                                       @Header("content-type") String content_type);

    @POST("/contest/EcomProduct/GetProductDetails")
    Call<ProductResponse> getProductDetail(@Body ProductIdRequest req,
                                           @Header("content-type") String content_type);

    @POST("/contest/EcomProduct/GetProductSearch")
    Call<CategoryProductsResponse> GetProductSearch(@Body ProductSearchRequest req,
                                             @Header("content-type") String content_type);

    /**
     * getSizeCart and getCountry both post a ModelPlaceholder body.
     */
    @POST("/contest/EcomProduct/GetProductSizeChart")
    Call<ConfigResponse> getSizeCart(@Body ModelPlaceholder req,
                                     @Header("content-type") String content_type);

    @POST("/contest/EcomProduct/GetTradingProduct")
    Call<ProductListResponse> GetTradingProduct(@Body SubCategoryPageRequest req,
                                                @Header("content-type") String content_type);

    /**
     * The reply is shopping.feature.FeatureResponse, written qualified because FeatureResponse is
     * imported from app.feature.
     */
    @POST("/contest/EcomProduct/GetCountry")
    Call<shopping.feature.FeatureResponse> getCountry(@Body ModelPlaceholder req,
                                     @Header("content-type") String content_type);

    /**
     * State lookup keyed by a CountryRequest body.
     */
    @POST("/contest/EcomProduct/GetState")
    Call<ListResponse> getState(@Body CountryRequest req,
                                @Header("content-type") String content_type);

    @POST("/contest/EcomTransaction/NewOrderCheckout")
    Call<WalletResponse> OrderCheckout(@Body OrderRequest req,
                                       @Header("content-type") String content_type);


    /**
     * Invoice list and detail take different bodies: InvoiceListRequest here, and an
     * InvoiceRequest nested in MyOrderDetailActivity below.
     */
    @POST("/contest/EcomTransaction/GetUserInvoiceList")
    Call<InvoiceListResponse> GetUserInvoiceList(@Body InvoiceListRequest req,
                                                 @Header("content-type") String content_type);

    @POST("/contest/EcomTransaction/GetUserInvoiceDetails")
    Call<OrderDetailsResponse> GetUserInvoiceDetails(@Body InvoiceRequest req,
                                                     @Header("content-type") String content_type);

    /**
     * ReturnRequest is also nested in MyOrderDetailActivity.
     */
    @POST("/contest/EcomTransaction/ProductReturn")
    Call<ApiResponse> ReturnItem(@Body ReturnRequest req,
                                 @Header("content-type") String content_type);

    @POST("/contest/EcomTransaction/GetDeliveryAddressList")
    Call<AddressResponse> getAddress(@Body AddressListRequest req,
                                     @Header("content-type") String content_type);

    /**
     * saveAddress and updateAddress post the same SaveAddressRequest and parse AppConfigResponse;
     * only the path differs.
     */
    @POST("/contest/EcomTransaction/SaveDeliveryAddress")
    Call<AppConfigResponse> saveAddress(@Body SaveAddressRequest req,
                                        @Header("content-type") String content_type);

    @POST("/contest/EcomTransaction/UpdateDeliveryAddress")
    Call<AppConfigResponse> updateAddress(@Body SaveAddressRequest req,
                                          @Header("content-type") String content_type);


    /**
     * Another RequestMeta body, with only a content type.
     */
    @POST("/azure/Notification/GetFeatureList")
    Call<GetFeatureListResponse> GetFeatureList(@Body RequestMeta req,
                                                @Header("content-type") String content_type);

    /**
     * Untyped Call<Object>. The relative path spells Userprofile with a lower-case p, a different
     * string from /secure/UserProfile elsewhere.
     */
    @POST("secure/Userprofile/UserInformation")
    Call<Object> setCreditProfile
            (@Body Payment payment,
             @Header("content-type") String content_type);

    /**
     * The body type is SubCategoryRequest, the same class the coupon filter calls use, and
     * Authorization comes before content type.
     */
    @POST("/secure/Supports/GetDeviceLockScreen")
    Call<ScreenshotResponse> GetDeviceLockScreen
            (@Body SubCategoryRequest payment,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type);

    /**
     * Sends Authorization and content type but no LangId.
     */
    @POST("/secure/Auth/SendLockPassword")
    Call<LockPasswordResponse> SendLockPassword
            (@Body LockPasswordRequest request,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type);

    /**
     * Posts a ProviderReward; GetSpinAndWinData below takes a UserIdHolder instead and returns an
     * untyped Object.
     */
    @POST("/contest/SpinAndEarn/ParticipateSpinAndWin_v2")
    Call<ResponseParticipateSpinAndWin> ParticipateSpinAndWin
            (@Body ProviderReward model,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type,
             @Header("LangId") String LangId
            );

    @POST("/contest/SpinAndEarn/GetSpinAndWinData_V2")
    Call<Object> GetSpinAndWinData(@Body UserIdHolder model,
                                   @Header("Authorization") String Authorization,
                                   @Header("content-type") String content_type,
                                   @Header("LangId") String LangId
    );

    /**
     * GetSpin2Data, ParticipateINSpin2 and PlayBronzeSpin use the Spin2 paths. The play call takes
     * UserDetails instead of UserSummary and sends no Authorization or LangId.
     */
    @POST("contest/LuckyWheel/GetSpin2Data")
    Call<GetLuckyDataResponse> GetSpin2Data(@Body UserSummary req,
                                            @Header("Authorization") String Authorization,
                                            @Header("content-type") String content_type,
                                            @Header("LangId") String LangId);

    @POST("contest/LuckyWheel/PlaySpin2")
    Call<GetLuckyDataResponse> PlayBronzeSpin(@Body UserDetails req,
                                         @Header("content-type") String content_type);

    /**
     * The method name says Spin3, but the path is GetSpin4Data (PlayDiamondSpin's is PlaySpin4).
     * Match by path when pairing calls with server behaviour.
     */
    @POST("contest/LuckyWheel/GetSpin4Data")
    Call<GetLuckyDataResponse> GetSpin3Data(@Body UserSummary req,
                                            @Header("Authorization") String Authorization,
                                            @Header("content-type") String content_type,
                                            @Header("LangId") String LangId);

    /**
     * Uses the PlaySpin4 path and, like PlayBronzeSpin, sends only a content type.
     */
    @POST("contest/LuckyWheel/PlaySpin4")
    Call<GetLuckyDataResponse> PlayDiamondSpin(@Body UserDetails req,
                                         @Header("content-type") String content_type);

    /**
     * Same body and headers as GetSpin2Data, on the ParticipateINSpin2 path.
     */
    @POST("contest/LuckyWheel/ParticipateINSpin2")
    Call<GetLuckyDataResponse> ParticipateINSpin2(@Body UserSummary req,
                                                  @Header("Authorization") String Authorization,
                                                  @Header("content-type") String content_type,
                                                  @Header("LangId") String LangId);

    /**
     * The name says Spin3, but the path is ParticipateINSpin4, the same numbering as GetSpin4Data
     * and PlaySpin4.
     */
    @POST("contest/LuckyWheel/ParticipateINSpin4")
    Call<GetLuckyDataResponse> ParticipateINSpin3(@Body UserSummary req,
                                                  @Header("Authorization") String Authorization,
                                                  @Header("content-type") String content_type,
                                                  @Header("LangId") String LangId);


    /**
     * RedeemPointsRequest is nested in RedeemActivityConest.
     */
    @POST("/contest/SpinAndEarn/RedeemPoints")
    Call<ContestRedeemResponse> RedeemPoints(@Body RedeemPointsRequest model,
                                             @Header("Authorization") String Authorization,
                                             @Header("content-type") String content_type,
                                             @Header("LangId") String LangId);

    /**
     * VarifyEmailCode and updateEmail post the same EmailVerifyRequest with identical headers;
     * only the path differs.
     */
    @POST("/secure/Auth/VarifyEmailCode")
    Call<ApiResponse> VarifyEmailCode(@Body EmailVerifyRequest model,
                                      @Header("Authorization") String Authorization,
                                      @Header("content-type") String content_type,
                                      @Header("LangId") String LangId);

    @POST("/secure/Auth/SetEmail")
    Call<ApiResponse> updateEmail(@Body EmailVerifyRequest model,
                                  @Header("Authorization") String Authorization,
                                  @Header("content-type") String content_type,
                                  @Header("LangId") String LangId);


    /**
     * Posts a PasswordRequest with the full three-header set.
     */
    @POST("/secure/Auth/VerifyPassword")
    Call<ApiResponse> VerifyPassword(@Body PasswordRequest model,
                                     @Header("Authorization") String Authorization,
                                     @Header("content-type") String content_type,
                                     @Header("LangId") String LangId);

    /**
     * Both beneficiary saves post SaveBeneficiaryRequest and parse SaveInfoResponse. The path
     * suffix, UPI or Bank, is the only difference, and neither takes Authorization.
     */
    @POST("/secure/BankInfo/SaveBeneficiaryDetailsUPI")
    Call<SaveInfoResponse> saveBeneficaryUPI(@Body SaveBeneficiaryRequest model,
                                             @Header("content-type") String content_type,
                                             @Header("LangId") String LangId);

    @POST("/secure/BankInfo/SaveBeneficiaryDetailsBank")
    Call<SaveInfoResponse> saveBeneficaryBank(@Body SaveBeneficiaryRequest model,
                                              @Header("content-type") String content_type,
                                              @Header("LangId") String LangId);

    /**
     * Relative path; the body is a UserAppList even though the parameter is named userId.
     */
    @POST("secure/UserProfile/SaveUserOtherAppInfo")
    Call<ApiResponse> saveInstalledApp(@Body UserAppList userId,
                                       @Header("content-type") String content_type);

    /**
     * Unlike the other secure/Recharge calls, this one also sends LangId.
     */
    @POST("secure/Recharge/CreateCashfreeOrder")
    Call<CashfreeTokenResponse> CreateCashfreeOrder(@Body CashfreeOrderRequest request,
                                                    @Header("content-type") String content_type,
                                                    @Header("LangId") String LangId);

    /**
     * Notification Page
     */

    @POST("/secure/Dashboard/UpdateDeviceToken")
    Call<ApiResponse> getUpdateNotificationResponse(@Body DeviceTokenRequest req,
                                                    @Header("Authorization") String Authorization,
                                                    @Header("content-type") String content_type,
                                                    @Header("LangId") String LangId);


    /**
     * This call posts a NotificationPagedRequest to a leading-slash path and returns an untyped
     * Object. The V2 call below posts a NotificationPageRequest to a relative path and parses
     * NotificationListResponse.
     */
    @POST("/secure/Notification/GetUserNotificationList")
    Call<Object> getUnreadNotification(@Body NotificationPagedRequest req,
                                       @Header("Authorization") String Authorization,
                                       @Header("content-type") String content_type,
                                       @Header("LangId") String LangId);

    @POST("secure/Notification/GetUserNotificationListV2")
    Call<NotificationListResponse> getUnreadNotificationV2(@Body NotificationPageRequest req,
                                                           @Header("Authorization") String Authorization,
                                                           @Header("content-type") String content_type,
                                                           @Header("LangId") String LangId);


    /**
     * OTP send and account setup both carry Authorization and content type but no LangId.
     */
    @POST("/secure/BankOperations/SendInstanceOtp")
    Call<ApiResponse> addBankAccountOtp
            (@Body BankOtpRequest auth,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type);


    @POST("/secure/BankOperations/SetupBankAccount")
    Call<ApiResponse> addBankAccountwithOtp
            (@Body BankAccountDetails auth,
             @Header("Authorization") String Authorization,
             @Header("content-type") String content_type);

    /**
     * The reply is a raw ResponseBody: no converter runs, and the caller must read or close it to
     * release the connection. The text part is named userid in lower case, unlike the UserId part
     * of saveLocalAdImage. There is no content_type parameter because the multipart body sets its
     * own.
     */
    @Multipart
    @POST("/api/BankOperations/UploadImage")
    Call<ResponseBody> postBankImage(@Part MultipartBody.Part image,
                                     @Part("userid") RequestBody userid,
                                     @Header("Authorization") String Authorization);
}
