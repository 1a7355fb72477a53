/*
 * Stand-in for the Zopim chat SDK's chat screen, a chat service that is not rebuilt here: it shows
 * the visitor it was given.
 */
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {

    public static void startActivity(Context context, ZopimChat.SessionConfig config) {
        context.startActivity(new Intent(context, ZopimChatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("Clavardage\n" + visitor.getName() + "\n" + visitor.getEmail() + "\n" + visitor.getPhoneNumber());
        setContentView(text);
    }
}
