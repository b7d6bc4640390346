// Stand-in for the UnionPay payment SDK's entry point. No payment is made here: startPay opens the
// stand-in payment screen, which answers "cancel" (unpaid) unless a test's own call to
// answerNextPay sets another answer for the next payment.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public final class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;
    private static String nextAnswer;

    private UPPayAssistEx() {
    }

    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** For tests only: the pay_result that the next payment screen returns. */
    public static void answerNextPay(String payResult) {
        nextAnswer = payResult;
    }

    static String takeAnswer() {
        String answer = nextAnswer == null ? "cancel" : nextAnswer;
        nextAnswer = null;
        return answer;
    }
}
