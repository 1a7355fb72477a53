/*
 * Opens a live support chat through the Zopim chat SDK, but only for users whose saved profile has
 * an email. The constructor initialises the SDK and opens the userData preferences. openChat then
 * does one of two things: it shows a dialog that sends the user to ProfileActivity, or it sets the
 * visitor's name, email and phone from those preferences and starts the chat screen with a
 * pre-chat form.
 */
package com.ixdelin.insectes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ixdelin.AlertDialog;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

public class ZendeskChat {

    public Context context;
    /**
     * The constructor calls this, so every new instance initialises the SDK again with the account
     * key.
     */
    public void init(){
        ZopimChat.init("YOUR_ZOPIM_ACCOUNT_KEY");
    }

    /**
     * Read for the username, email and phoneNumber strings; a missing key reads as an empty
     * string.
     */
    public SharedPreferences userShared;

    public ZendeskChat(Context context) {
        this.init();
        this.context = context;
        // "userData" is the same file later read for the visitor's name, email and phone.
        this.userShared = context.getSharedPreferences("userData", Context.MODE_PRIVATE);
    }

    public void openChat(){
        // An absent or empty email blocks the chat: the dialog is shown, and the method returns
        // before any chat setup.
        if (this.userShared.getString("email", "").isEmpty()) {
            // Only the second button, labelled Maintenant, has a listener; it opens
            // ProfileActivity so the user can fill in the email.
            AlertDialog alert = new AlertDialog(
                this.context,
                "REQUIS",
                "Veuillez compléter votre profil afin d'avoir  accès au centre de messages!",
                "Plus tard",
                "Maintenant",
                null,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        context.startActivity(intent);
                    }
                }
            );
            alert.show();
            return;
        }

        // In the pre-chat form, name, email and phone are required, the department is optional but
        // editable, and the message is optional.
        PreChatForm preChatForm = new PreChatForm.Builder()
                .name(PreChatForm.Field.REQUIRED)
                .email(PreChatForm.Field.REQUIRED)
                .phoneNumber(PreChatForm.Field.REQUIRED)
                .department(PreChatForm.Field.OPTIONAL_EDITABLE)
                .message(PreChatForm.Field.OPTIONAL)
                .build();

        ZopimChat.SessionConfig config = new ZopimChat.SessionConfig().preChatForm(preChatForm);
        VisitorInfo visitorInfo = new VisitorInfo.Builder()
                .name(this.userShared.getString("username", ""))
                .email(this.userShared.getString("email", ""))
                .phoneNumber(this.userShared.getString("phoneNumber", ""))
                .build();
        // Visitor info is set before the chat activity starts, so the session opens with the saved
        // profile values.
        ZopimChat.setVisitorInfo(visitorInfo);
        ZopimChatActivity.startActivity(context, config);
    }
}
