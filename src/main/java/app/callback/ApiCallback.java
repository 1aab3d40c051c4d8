/*
 * Receives presenter request results: tagged success, failure text, or raw body.
 */
package app.callback;

public interface ApiCallback {

    void onSuccess(String body, String type);

    void onFailure(String message);

    void onResponse(String body);
}
