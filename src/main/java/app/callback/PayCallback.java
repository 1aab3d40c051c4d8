/*
 * Told by the payment flow whether a payment succeeded or failed.
 */
package app.callback;

public interface PayCallback {

    void onPaySuccess();

    void onPayFailed();
}
