// Stand-in for the UnionPay payment screen: takes no payment and ends at once with the extra
// pay_result, "cancel" unless a test set another answer through UPPayAssistEx.answerNextPay.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", UPPayAssistEx.takeAnswer()));
        finish();
    }
}
