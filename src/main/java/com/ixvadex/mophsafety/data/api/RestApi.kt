/*
 * Retrofit interface for the backend endpoints, each returning an Observable of the parsed DTO. It
 * covers login, lookup lists for regions, place types and companies, media upload, and two report
 * submissions. Paths are relative to the base URL from ApiModule, and field names come from
 * ApiContract.Params.
 */
package com.ixvadex.mophsafety.data.api

import com.ixvadex.mophsafety.data.api.dto.CompanyDto
import com.ixvadex.mophsafety.data.api.dto.LoginDTO
import com.ixvadex.mophsafety.data.api.dto.PlaceTypeDTO
import com.ixvadex.mophsafety.data.api.dto.RegionDTO
import com.ixvadex.mophsafety.data.api.dto.ReportDto
import com.ixvadex.mophsafety.data.api.dto.UploadMediaDTO

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

interface RestApi {

    /**
     * Form-encoded, so each value is URL-encoded into the request body under its ApiContract field
     * name.
     */
    @POST("login")
    @FormUrlEncoded
    fun login(@Field(ApiContract.Params.INSTANCE_ID) instanceId: String,
              @Field(ApiContract.Params.NAME) name: String,
              @Field(ApiContract.Params.EMAIL) email: String,
              @Field(ApiContract.Params.MOBILE_NUMBER) phoneNumber: String): Observable<LoginDTO>

    @GET("regions")
    fun getRegions(): Observable<List<RegionDTO>>

    /**
     * The type argument fills the path segment; for example, food gives places/food, and Retrofit
     * URL-encodes the value.
     */
    @GET("places/{type}")
    fun getPlaceTypes(@Path("type") type: String): Observable<List<PlaceTypeDTO>>

    /**
     * The search term is sent as a form field in a POST body rather than as a query parameter.
     */
    @POST("companies")
    @FormUrlEncoded
    fun getCompanies(@Field(ApiContract.Params.SEARCH) search: String): Observable<List<CompanyDto>>

    /**
     * Both parts are prebuilt MultipartBody.Part values, so the caller sets their part names and
     * content types.
     */
    @Multipart
    @POST("report/upload")
    @Streaming
    fun uploadMedia(@Part mediaType: MultipartBody.Part,
                    @Part media: MultipartBody.Part): Observable<UploadMediaDTO>

    /**
     * Retrofit leaves out a form field whose value is null, so optional values such as mediaIds or
     * the coordinates are omitted from the body rather than sent empty.
     */
    @POST("report/food")
    @FormUrlEncoded
    fun sendReportFood(@Field(ApiContract.Params.COMPANY_NAME) companyName: String,
                       @Field(ApiContract.Params.REASON) reason: String,
                       @Field(ApiContract.Params.PLACE_TYPE) placeType: String,
                       @Field(ApiContract.Params.MEDIA_IDS) mediaIds: String?,
                       @Field(ApiContract.Params.LATITUDE) latitude: Double?,
                       @Field(ApiContract.Params.LONGITUDE) longitude: Double?,
                       @Field(ApiContract.Params.DESCRIPTION) description: String?,
                       @Field(ApiContract.Params.REGION) region: String?,
                       @Field(ApiContract.Params.KAZA) kaza: String?,
                       @Field(ApiContract.Params.TOWN) town: String?): Observable<ReportDto>

    /**
     * Takes the same fields as sendReportFood, minus the company name.
     */
    @POST("report/healthy")
    @FormUrlEncoded
    fun sendReportHealthy(@Field(ApiContract.Params.REASON) reason: String,
                          @Field(ApiContract.Params.PLACE_TYPE) placeType: String,
                          @Field(ApiContract.Params.MEDIA_IDS) mediaIds: String?,
                          @Field(ApiContract.Params.LATITUDE) latitude: Double?,
                          @Field(ApiContract.Params.LONGITUDE) longitude: Double?,
                          @Field(ApiContract.Params.DESCRIPTION) description: String?,
                          @Field(ApiContract.Params.REGION) region: String?,
                          @Field(ApiContract.Params.KAZA) kaza: String?,
                          @Field(ApiContract.Params.TOWN) town: String?): Observable<ReportDto>
}
