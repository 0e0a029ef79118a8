/*
 * Callbacks for a 3-D Secure flow: success, error details and progress visibility.
 */
package ru.evtatia.sdk.kassa.payments.threeDS;

public interface ThreeDsListener {
    void onSuccess();
    void onError(int errorType, String confirmUrl, String acsParams);
    void onShowProgress();
    void onHideProgress();
}
