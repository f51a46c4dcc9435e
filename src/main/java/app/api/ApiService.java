package app.api;

import com.google.gson.i;

import http.Call;

import annotations.Body;
import annotations.Delete;
import annotations.Get;
import annotations.Path;
import annotations.Post;
import annotations.Put;
import annotations.Query;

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

/**
 * Every method carries DefaultConverterKey, so its response goes through the factory registered
 * under that key unless another of its annotations has a factory of its own. The first parameter
 * always carries the endpoint as a String, so no route is fixed in this interface.
 */
public interface ApiService {
	@AnnotationConverterFactory.DefaultConverterKey
	@Post
	Call<ResultBase> postCreateItem(
			@Path String url,
			@Body RequestBody body
	);

	/**
	 * DELETE methods take no body, so the target is given entirely by url.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Delete Call<ResultBase> deleteBookmark(@Path String url);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post Call<ResultBase> postSettings(@Path String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post Call<ResultBase> postReport(@Path String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultPerson> getByUuid(@Path String url, @Query("uuid") String uuid);

	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultDeclare> getLanguageInfo(@Path String url, @Query("lang") String lang);

	/**
	 * The reply type here is i rather than a Result model, as in postJsonA and postFeedback. The
	 * default factory must be able to produce that type.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Post
	Call<i> postLegacy(@Path String url, @Body RequestBody params);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post
	Call<ResultBase> postEvent(
			@Path String route,
			@Body RequestBody body
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Put
	Call<ResultBase> putStatus(@Path String url, @Body RequestBody request);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post Call<ResultComment> postComment(@Path String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post Call<ResultBase> postLogout(@Path String url, @Body RequestBody body);

	/**
	 * id is a primitive int, so a value is always sent; callers cannot leave it out.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultQnA> getStatusById(@Path String url, @Query("id") int id);

	/**
	 * The server sees the annotation strings as keys, so renaming Java parameters does not change
	 * the request.
	 */
	@Get
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultNotices> getCategoryPage(
			@Path String url,
			@Query("pageNum") int pageNum,
			@Query("pageSize") int pageSize,
			@Query("lang") String language,
			@Query("category") int category
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Put Call<ResultBase> putPreferences(@Path String url, @Body RequestBody body);

	/**
	 * The response is parsed as ResultPdfOcr.
	 */
	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultPdfOcr> postRefreshToken(
			@Path String url,
			@Body RequestBody request
	);

	/**
	 * Coordinates are float, which holds about seven significant digits. For example, 127.0276
	 * survives, but 127.02768912 is rounded.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultList<BusStopData>> getNearbyByCoords(
			@Path String url,
			@Query("lat") float latitude,
			@Query("lng") float longitude
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Put Call<ResultBase> putProfile(@Path String url, @Body RequestBody body);

	/**
	 * This takes the same query keys as getNodeList, and the two differ only in the url each
	 * caller passes. The keys nodeid and nodeno are lowercase as written, and renaming the Java
	 * parameters does not change them.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Get
	Call<ResultList<LocationData>> getCityNodes(
			@Path String url
			, @Query("cityCode") int cityCode
			, @Query("nodeid") String nodeid
			, @Query("nodeno") String nodeno
	);

	/**
	 * The Java name is pageNumber, but the key sent is pageNum.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultYoutube> getPageWithLang(
			@Path String url,
			@Query("pageNum") int pageNumber,
			@Query("pageSize") int pageSize,
			@Query("lang") String language
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultIsbn> getBookByIsbn(@Path String url, @Query("isbnCode") String isbn);

	/**
	 * The response is parsed as ResultQuotaStatus.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultQuotaStatus> getVersionInfo(@Path String url);

	@Delete
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> deleteSession(@Path String url);

	/**
	 * The response is parsed as ResultLlm.
	 */
	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultLlm> signupUser(
			@Path String url,
			@Body RequestBody body
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post Call<ResultBase> postRating(@Path String url, @Body RequestBody body);

	@Get
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultSolroRia> getDetailById(
			@Path String route,
			@Query("id") int id
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post Call<ResultCurrency> postRemove(@Path String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post Call<ResultBase> submitForm(@Path String url, @Body RequestBody body);

	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultNotice> getItemById(@Path String url, @Query("id") int id);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> saveForm(
			@Path String route,
			@Body RequestBody body
	);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> postAction(
			@Path String url,
			@Body RequestBody requestBody
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Delete Call<ResultBase> deleteItem(@Path String url);

	/**
	 * pageSize is declared before pageNum here, the reverse of getCategoryPage. Positional callers
	 * must follow each method's own order, even though the query keys are named.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Get
	Call<ResultSolroRiaList> getMyPagedList(
			@Path String url,
			@Query("lang") String language,
			@Query("my") int my,
			@Query("pageSize") int pageSize,
			@Query("pageNum") int pageNumber
	);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> postChangeRequest(
			@Path String url,
			@Body RequestBody body
	);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<i> postJsonA(
			@Path String route,
			@Body RequestBody params
	);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultConnect> postVerify(
			@Path String url,
			@Body RequestBody body
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Post Call<ResultSignIn> postLogin(@Path String url, @Body RequestBody body);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultSKFaceRegistration> postSync(
			@Path String route,
			@Body RequestBody requestBody
	);

	@AnnotationConverterFactory.DefaultConverterKey
	@Get
	Call<ResultSKFace> getAllEntries(
			@Path String route
	);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultSignUp> postSignup(@Path String url, @Body RequestBody body);

	@Put
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> putItem(
			@Path String route,
			@Body RequestBody params
	);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultAI> postTrackingData(@Path String url, @Body RequestBody requestBody);

	@Put
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> putItemUpdate(
			@Path String route,
			@Body RequestBody body
	);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> uploadRecord(@Path String url, @Body RequestBody body);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultTrain> postImport(
			@Path String route,
			@Body RequestBody requestBody
	);

	/**
	 * The parameter order is lang, my, pageSize, pageNum, the same as getMyPagedList.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultQnAs> getPagedListByLang(
			@Path String url,
			@Query("lang") String language,
			@Query("my") int my,
			@Query("pageSize") int pageSize,
			@Query("pageNum") int pageNum
	);


	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultList<LocationData>> getNodeList(
			@Path String url
			, @Query("cityCode") int cityCode
			, @Query("nodeid") String nodeid
			, @Query("nodeno") String nodeno
	);

	/**
	 * The key bId is case-sensitive as written.
	 */
	@AnnotationConverterFactory.DefaultConverterKey
	@Get Call<ResultComments> getComments(
			@Path String url,
			@Query("bId") int bId,
			@Query("pageSize") int pageSize,
			@Query("pageNum") int pageNum
	);

	@Post
	@AnnotationConverterFactory.DefaultConverterKey
	Call<i> postFeedback(
			@Path String route,
			@Body RequestBody body
	);

	@Delete
	@AnnotationConverterFactory.DefaultConverterKey
	Call<ResultBase> deleteEntry(@Path String url);
}
