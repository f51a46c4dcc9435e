/*
 * Declares the app's Retrofit endpoints. Every method takes its URL as the first parameter through
 * @Url rather than a path on the verb annotation, so callers choose the route, and Retrofit
 * requires that parameter to come before any @Query. Each method carries DefaultConverterKey, so
 * AnnotationConverterFactory hands every reply to the factory registered under that key, and that
 * factory must handle every reply type named here. Bodies arrive as ready-made RequestBody
 * objects, and each call returns a Call that does nothing until executed or enqueued.
 */
package app.api;

import com.google.gson.JsonObject;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.ResultIsbn;
import tuat.kr.sullivan.data.restful.model.ResultList;
import tuat.kr.sullivan.data.restful.model.ResultLlm;
import tuat.kr.sullivan.data.restful.model.ResultNotice;
import tuat.kr.sullivan.data.restful.model.BusStopData;
import tuat.kr.sullivan.data.restful.model.ResultNotices;
import tuat.kr.sullivan.data.restful.model.ResultPdfOcr;
import tuat.kr.sullivan.data.restful.model.ResultPerson;
import tuat.kr.sullivan.data.restful.model.ResultQnA;
import tuat.kr.sullivan.data.restful.model.ResultQnAs;
import tuat.kr.sullivan.data.restful.model.ResultQuotaStatus;
import tuat.kr.sullivan.data.restful.model.ResultSolroRia;
import tuat.kr.sullivan.data.restful.model.ResultAI;
import tuat.kr.sullivan.data.restful.model.ResultSolroRiaList;
import tuat.kr.sullivan.data.restful.model.ResultSKFace;
import tuat.kr.sullivan.data.restful.model.ResultSKFaceRegistration;
import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.data.restful.model.ResultSignIn;
import tuat.kr.sullivan.data.restful.model.ResultComment;
import tuat.kr.sullivan.data.restful.model.ResultSignUp;
import tuat.kr.sullivan.data.restful.model.ResultComments;
import tuat.kr.sullivan.data.restful.model.ResultTrain;
import tuat.kr.sullivan.data.restful.model.LocationData;
import tuat.kr.sullivan.data.restful.model.ResultConnect;
import tuat.kr.sullivan.data.restful.model.ResultYoutube;
import tuat.kr.sullivan.data.restful.model.ResultCurrency;
import tuat.kr.sullivan.data.restful.model.ResultDeclare;

public interface ApiService {
	/**
	 * POSTs the prebuilt body to url and decodes the reply as ResultBase.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@POST
	Call<ResultBase> postCreateItem(
			@Url String url,
			@Body RequestBody body
	);

	/**
	 * Sends DELETE with no body and reads a ResultBase reply.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@DELETE Call<ResultBase> deleteBookmark(@Url String url);

	@AnnotationConverterFactory.DefaultConverterKey
	@POST Call<ResultBase> postSettings(@Url String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@POST Call<ResultBase> postReport(@Url String url, @Body RequestBody body);

	/**
	 * Appends uuid as a query parameter; a null uuid is left out of the URL by Retrofit.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultPerson> getByUuid(@Url String url, @Query("uuid") String uuid);

	/**
	 * Sends lang as a query parameter and decodes the reply as ResultDeclare.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultDeclare> getLanguageInfo(@Url String url, @Query("lang") String lang);

	/**
	 * The reply type here is JsonObject rather than a Result model, as in postJsonA and postFeedback. The
	 * default factory must be able to produce that type.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@POST
	Call<JsonObject> postLegacy(@Url String url, @Body RequestBody params);

	@AnnotationConverterFactory.DefaultConverterKey
	@POST
	Call<ResultBase> postEvent(
			@Url String route,
			@Body RequestBody body
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@PUT
	Call<ResultBase> putStatus(@Url String url, @Body RequestBody request);

	@AnnotationConverterFactory.DefaultConverterKey
	@POST Call<ResultComment> postComment(@Url String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@POST Call<ResultBase> postLogout(@Url String url, @Body RequestBody body);

	/**
	 * The int id is written in decimal, so 42 goes out as id=42, and the reply maps to ResultQnA.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultQnA> getStatusById(@Url String url, @Query("id") int id);

	/**
	 * Query parameters follow parameter order, so (url, 1, 20, "ko", 3) appends
	 * pageNum=1&pageSize=20&lang=ko&category=3.
	 */
	@GET
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultNotices> getCategoryPage(
			@Url String url,
			@Query("pageNum") int pageNum,
			@Query("pageSize") int pageSize,
			@Query("lang") String language,
			@Query("category") int category
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@PUT Call<ResultBase> putPreferences(@Url String url, @Body RequestBody body);

	/**
	 * Same POST-with-body shape as the others, but the reply is decoded as ResultPdfOcr.
	 */
	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultPdfOcr> postRefreshToken(
			@Url String url,
			@Body RequestBody request
	);

	/**
	 * Floats go out through their string form, so 37.5f becomes lat=37.5; the reply is a
	 * ResultList of BusStopData.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultList<BusStopData>> getNearbyByCoords(
			@Url String url,
			@Query("lat") float latitude,
			@Query("lng") float longitude
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@PUT Call<ResultBase> putProfile(@Url String url, @Body RequestBody body);

	/**
	 * Same parameters and reply type as getNodeList; a null nodeid or nodeno is left out of the
	 * query.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET
	Call<ResultList<LocationData>> getCityNodes(
			@Url String url
			, @Query("cityCode") int cityCode
			, @Query("nodeid") String nodeid
			, @Query("nodeno") String nodeno
	);

	/**
	 * Paged GET with pageNum, pageSize and lang; the reply maps to ResultYoutube.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultYoutube> getPageWithLang(
			@Url String url,
			@Query("pageNum") int pageNumber,
			@Query("pageSize") int pageSize,
			@Query("lang") String language
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultIsbn> getBookByIsbn(@Url String url, @Query("isbnCode") String isbn);

	/**
	 * Plain GET with no query parameters, decoded as ResultQuotaStatus.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultQuotaStatus> getVersionInfo(@Url String url);

	@DELETE
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> deleteSession(@Url String url);

	/**
	 * Reply decodes as ResultLlm, unlike postSignup, which reads ResultSignUp.
	 */
	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultLlm> signupUser(
			@Url String url,
			@Body RequestBody body
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@POST Call<ResultBase> postRating(@Url String url, @Body RequestBody body);

	@GET
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultSolroRia> getDetailById(
			@Url String route,
			@Query("id") int id
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@POST Call<ResultCurrency> postRemove(@Url String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@POST Call<ResultBase> submitForm(@Url String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultNotice> getItemById(@Url String url, @Query("id") int id);

	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> saveForm(
			@Url String route,
			@Body RequestBody body
	);

	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> postAction(
			@Url String url,
			@Body RequestBody requestBody
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@DELETE Call<ResultBase> deleteItem(@Url String url);

	/**
	 * Same query set as getPagedListByLang, in the order lang, my, pageSize, pageNum, but decoded
	 * as ResultSolroRiaList.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET
	Call<ResultSolroRiaList> getMyPagedList(
			@Url String url,
			@Query("lang") String language,
			@Query("my") int my,
			@Query("pageSize") int pageSize,
			@Query("pageNum") int pageNumber
	);

	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> postChangeRequest(
			@Url String url,
			@Body RequestBody body
	);

	/**
	 * Reply is a raw JsonObject, like postLegacy and postFeedback.
	 */
	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<JsonObject> postJsonA(
			@Url String route,
			@Body RequestBody params
	);

	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultConnect> postVerify(
			@Url String url,
			@Body RequestBody body
	);

	/**
	 * Reply decodes as ResultSignIn.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@POST Call<ResultSignIn> postLogin(@Url String url, @Body RequestBody body);

	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultSKFaceRegistration> postSync(
			@Url String route,
			@Body RequestBody requestBody
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@GET
	Call<ResultSKFace> getAllEntries(
			@Url String route
	);

	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultSignUp> postSignup(@Url String url, @Body RequestBody body);

	@PUT
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> putItem(
			@Url String route,
			@Body RequestBody params
	);

	/**
	 * Reply decodes as ResultAI.
	 */
	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultAI> postTrackingData(@Url String url, @Body RequestBody requestBody);

	@PUT
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> putItemUpdate(
			@Url String route,
			@Body RequestBody body
	);

	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> uploadRecord(@Url String url, @Body RequestBody body);

	/**
	 * Reply decodes as ResultTrain.
	 */
	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultTrain> postImport(
			@Url String route,
			@Body RequestBody requestBody
	);

	/**
	 * Appends lang, my, pageSize and pageNum in that order and decodes the reply as ResultQnAs.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultQnAs> getPagedListByLang(
			@Url String url,
			@Query("lang") String language,
			@Query("my") int my,
			@Query("pageSize") int pageSize,
			@Query("pageNum") int pageNum
	);


	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultList<LocationData>> getNodeList(
			@Url String url
			, @Query("cityCode") int cityCode
			, @Query("nodeid") String nodeid
			, @Query("nodeno") String nodeno
	);

	/**
	 * Pages the comments for the bId value given, decoded as ResultComments.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@GET Call<ResultComments> getComments(
			@Url String url,
			@Query("bId") int bId,
			@Query("pageSize") int pageSize,
			@Query("pageNum") int pageNum
	);

	/**
	 * Reply is a raw JsonObject, so the caller reads fields directly.
	 */
	@POST
	@AnnotationConverterFactory.DefaultConverterKey
	Call<JsonObject> postFeedback(
			@Url String route,
			@Body RequestBody body
	);

	/**
	 * DELETE with no body, the same shape as deleteItem and deleteSession.
	 */
	@DELETE
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> deleteEntry(@Url String url);
}
