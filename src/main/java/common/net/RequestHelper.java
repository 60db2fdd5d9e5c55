package common.net;

import app.network.ApiRepository;

import io.reactivex.Observable;

import java.util.Map;

/**
 * GET of a resource by id.
 */
public class RequestHelper {

    public static <T> Observable<T> getById(String url, Object id, ApiRepository api, Map<String, Object> params, Class<T> clazz) {
        return e.a.b.a.a.w(url, id, api, params, clazz);
    }
}
