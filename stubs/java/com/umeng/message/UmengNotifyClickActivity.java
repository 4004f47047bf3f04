// Stand-in for com.umeng.message.UmengNotifyClickActivity (Umeng push): the activity a push
// notification opens; it hands the push message (the Intent, with the message text in the "body"
// extra) to onMessage. The push service itself is not rebuilt, so onMessage only runs when the
// starting Intent carries such a message.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    private static final String EXTRA_BODY = "body";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliver(intent);
    }

    private void deliver(Intent intent) {
        if (intent != null && intent.getStringExtra(EXTRA_BODY) != null) {
            onMessage(intent);
        }
    }

    /** A push message opened this activity. */
    public void onMessage(Intent intent) {
    }
}
