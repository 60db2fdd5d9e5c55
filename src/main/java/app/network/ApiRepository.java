/*
 * Wraps ApiService calls in typed RxJava Observables. Each request method replaces a null payload
 * with an empty map, refreshes the shared Authorization header, sends the call on the io
 * scheduler, delivers results on the Android main thread, and maps the raw Response through
 * parseBody into the requested class. Failures reach subscribers through onError, including HTTP
 * errors that are turned into ApiException. extractData separately unwraps replies that use a
 * success, data and message envelope.
 */
package app.network;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import app.data.prefs.UserSession;
import app.model.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ApiRepository {

    /**
     * One static header map is shared by every request and every repository instance;
     * updateAuthHeader rewrites its Authorization entry before each call.
     */
    public static final Map<String, String> defaultHeaders = new HashMap<String, String>() {{
        put("Accept", "application/json");
    }};

    public <T> Observable<T> delete(String url, Map<String, Object> data, Class<T> clazz) {
        // A null query becomes an empty map, so Retrofit's @QueryMap always receives a non-null
        // map.
        Map<String, Object> query = data != null ? data : new HashMap<String, Object>();
        updateAuthHeader();
        return ApiClient.getRetrofitClient().create(ApiClient.ApiService.class).delete(url, ApiRepository.defaultHeaders, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> parseBody(response, clazz));
    }

    public <T> Observable<T> postJson(String url, Object body, Class<T> clazz) {
        if (body == null) {
            body = new HashMap<String, Object>();
        }
        updateAuthHeader();
        return ApiClient.getRetrofitClient().create(ApiClient.ApiService.class).postRaw(url, ApiRepository.defaultHeaders, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> parseBody(response, clazz));
    }

    public <T> Observable<T> putMap(String url, Map<String, Object> data, Class<T> clazz) {
        if (data == null) {
            data = new HashMap<String, Object>();
        }
        updateAuthHeader();
        return ApiClient.getRetrofitClient().create(ApiClient.ApiService.class).putMap(url, ApiRepository.defaultHeaders, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> parseBody(response, clazz));
    }

    public <T> Observable<T> putJson(String url, Object body, Class<T> clazz) {
        if (body == null) {
            body = new HashMap<String, Object>();
        }
        updateAuthHeader();
        return ApiClient.getRetrofitClient().create(ApiClient.ApiService.class).putJson(url, ApiRepository.defaultHeaders, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> parseBody(response, clazz));
    }

    public <T> Observable<T> postMultipartAsync(String url, Map<String, RequestBody> imagesMap, MultipartBody.Part part, Class<T> clazz) {
        updateAuthHeader();
        return ApiClient.getRetrofitClient().create(ApiClient.ApiService.class).postMultipart(url, ApiRepository.defaultHeaders, imagesMap, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> parseBody(response, clazz));
    }


    public <T> Observable<T> getWithQuery(String url, Map<String, Object> data, Class<T> clazz) {
        Map<String, Object> query = data != null ? data : new HashMap<String, Object>();
        updateAuthHeader();
        return ApiClient.getRetrofitClient().create(ApiClient.ApiService.class).getQuery(url, ApiRepository.defaultHeaders, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> parseBody(response, clazz));
    }

    /**
     * Reads the current user from UserSession on every call, so a login or logout shows up in the
     * next request. With no user or no token, the header is set to an empty value rather than
     * removed.
     */
    public void updateAuthHeader() {
        UserModel user = UserSession.instance.getCurrentUser();
        String token = user != null ? user.getToken() : null;
        if (token != null) {
            ApiRepository.defaultHeaders.put("Authorization", "Bearer " + token);
        } else {
            ApiRepository.defaultHeaders.put("Authorization", "");
        }
    }

    /**
     * Turns a raw Response into clazz or throws. Error replies become ApiException carrying the
     * HTTP code: 401 uses the reason phrase, 500 a fixed text, and any other code uses the Result
     * field of the JSON error body, so {"Result":"Invalid slot"} gives "Invalid slot". A 204
     * yields a new instance from clazz's no-argument constructor.
     */
    public final <T> T parseBody(Response<JsonElement> response, Class<T> clazz) {
        try {
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();
            if (!response.isSuccessful()) {
                String errorMessage;
                switch (response.code()) {
                    case 401:
                        errorMessage = response.message();
                        break;
                    case 500:
                        errorMessage = "Internal Server Error";
                        break;
                    default:
                        errorMessage = "";
                        if (response.errorBody() != null) {
                            String msg = response.errorBody().string();
                            msg = new JSONObject(msg).get("Result").toString();
                            errorMessage = msg;
                        }
                }
                throw new ApiException(errorMessage, response.code());
            } else {
                if (response.code() == 204) {
                    return clazz.newInstance();
                }
                else {
                    // A successful reply whose text contains this message is still treated as a
                    // failure, with code 0.
                    if (response.body().toString().contains("This Appointment already booked")) {
                        throw new ApiException("This Appointment already booked", 0);
                    }
                }
            }
            // The body must be a JSON object; an array or a primitive makes getAsJsonObject throw
            // IllegalStateException.
            return gson.fromJson(response.body().getAsJsonObject(), clazz);
        } catch (Exception ex) {
            // Exceptions are rethrown unchanged, so a checked IOException or JSONException leaves
            // the map lambda without wrapping and reaches onError as it is.
            throw sneakyThrow(ex);
        }
    }

    /**
     * When success is absent or true and data is present, data is deserialized into clazz, as with
     * {"success":true,"data":{...}}. Otherwise the message text becomes an ApiException with code
     * 0, as with {"success":false,"message":"Denied"}; a missing message field throws
     * NullPointerException instead.
     */
    public Object extractData(Class clazz, Response response) {
        try {
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();
            JsonElement body = (JsonElement) response.body();
            if (body.getAsJsonObject().get("success") == null || body.getAsJsonObject().get("success").getAsBoolean()) {
                if (body.getAsJsonObject().get("data") != null) {
                    return gson.fromJson(body.getAsJsonObject().get("data"), clazz);
                }
                String msg = body.getAsJsonObject().get("message").getAsString();
                throw new ApiException(msg, 0);
            }
            String msg = body.getAsJsonObject().get("message").getAsString();
            throw new ApiException(msg, 0);
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the erased type E is never checked at run time; the RuntimeException return
        // type only lets callers write throw sneakyThrow(ex).
        throw (E) thrown;
    }
}
