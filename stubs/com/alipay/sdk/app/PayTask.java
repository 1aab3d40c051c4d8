package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call (a billing service that cannot be had here). It answers
 * unpaid: every payment comes back as cancelled by the user (resultStatus 6001), unless a test's
 * own call to {@link #setNextResultStatus} has set the answer to the next payment.
 */
public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus (e.g. "9000" for paid) that the next payment answers; used
     * once, then payments answer cancelled again.
     */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = takeNextResultStatus();
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("result", "");
        } else {
            result.put("resultStatus", status);
            result.put("result", orderInfo);
        }
        return result;
    }
}
