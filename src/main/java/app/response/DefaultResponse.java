/*
 * Response type with no fields, so Gson skips every key in the reply body.
 */
package app.response;

public class DefaultResponse {

    public DefaultResponse() {
    }
}
