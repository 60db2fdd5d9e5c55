/*
 * Static helpers that join a prefix, an id and an optional suffix into a request path.
 */
package common.net;

import app.network.ApiRepository;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Request paths built from an id, and the GET of a resource by id.
 */
public class RequestHelper {

    /** GET of prefix + id. */
    public static <T> Observable<T> getById(String prefix, Object id, ApiRepository api, Map<String, Object> params, Class<T> clazz) {
        // Plain concatenation with no separator added; for example, prefix "doctors/" and id 42
        // give "doctors/42".
        return api.getWithQuery(prefix + id, params, clazz);
    }

    /** prefix + id + suffix. */
    public static String path(String prefix, int id, String suffix) {
        // For example, "a/", 7 and "/b" give "a/7/b".
        return prefix + id + suffix;
    }
}
