// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (Google Play services):
// starting the retriever always succeeds; the SMS comes later by the SMS_RETRIEVED broadcast.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
