/*
 * Builds one shared Retrofit instance on first use and declares the generic HTTP operations that
 * ApiRepository calls through it. The client pins the backend host's certificates, applies
 * 30-second timeouts, decodes bodies with Gson into JsonElement and wraps calls as RxJava 2
 * Observables. Because the OkHttpClient is built once, every request shares its configuration and
 * connection pool.
 */
package app.network;

import com.zenvenor.se7etak_for_doctors.Se7etakApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;


import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ApiClient {

    /**
     * A TLS connection to the pinned host succeeds only if its certificate chain contains a public
     * key whose SHA-256 hash matches one of these pins; connections to other hosts are not pinned.
     */
    public static final CertificatePinner certificatePinner = new CertificatePinner.Builder()
            .add("backend.example", "sha256/VEgQzydWjjDWnY4rp0kr0425hMjYv5JnuPXtKQJC2SQ=")
            .add("backend.example", "sha256/aJfLgiqk2RiMTiftDuK1Y2Y68uYH6daftf7O6r4ccks=")
            .add("backend.example", "sha256/aKYnL1z7pefIRzAjU4c6uPz+ZwKM5lgH4jvYYDEoWTo=")
            .add("backend.example", "sha256/1wMGTin0PoCN5O41h0+XIHXuzGRwDEa8ehHf7wSdSQE=")
            .add("backend.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .build();

    public static Retrofit retrofitClient;

    /**
     * Synchronized so that concurrent first calls build a single client; later calls return the
     * cached instance. The base URL can be overridden with the app.api.baseUrl system property,
     * which is read only during that first build.
     */
    public static synchronized Retrofit getRetrofitClient() {
        if (ApiClient.retrofitClient == null) {
            Se7etakApp app = Se7etakApp.instance;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .certificatePinner(certificatePinner)
                    .addInterceptor(chain -> chain.proceed(chain.request()))
                    .build();
            ApiClient.retrofitClient =
                    new Retrofit.Builder()
                            .baseUrl(System.getProperty("app.api.baseUrl", "https://service.example/"))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create(new Gson()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
        }
        return ApiClient.retrofitClient;
    }

    public interface ApiService {
        /**
         * The map is sent as query parameters because this DELETE carries no body.
         */
        @DELETE
        Observable<Response<JsonElement>> delete(
                @Url String url,
                @HeaderMap Map<String, String> headers,
                @QueryMap Map<String, Object> body);

        @GET
        Observable<Response<JsonElement>> getQuery(
                @Url String url,
                @HeaderMap Map<String, String> headers,
                @QueryMap Map<String, Object> body);

        @POST
        Observable<Response<JsonElement>> postRaw(
                @Url String url,
                @HeaderMap Map<String, String> headers,
                @Body Object body);

        @Multipart
        @POST
        Observable<Response<JsonElement>> postMultipart(
                @Url String url,
                @HeaderMap Map<String, String> headers,
                @PartMap Map<String, RequestBody> imagesMap,
                @Part MultipartBody.Part part);

        @PUT
        Observable<Response<JsonElement>> putMap(
                @Url String url,
                @HeaderMap Map<String, String> headers,
                @Body Map<String, Object> data);

        @PUT
        Observable<Response<JsonElement>> putJson(
                @Url String url,
                @HeaderMap Map<String, String> headers,
                @Body Object body);
    }
}
