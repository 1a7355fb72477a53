/*
 * Stand-in for the Zopim chat SDK's ZopimChat, a chat service that is not rebuilt here: it keeps
 * the visitor for ZopimChatActivity and takes the session settings, which it does not use.
 */
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;

public class ZopimChat {

    private static VisitorInfo visitorInfo;

    /**
     * There is no chat account to connect to.
     */
    public static void init(String accountKey) {
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static class SessionConfig {

        public SessionConfig preChatForm(PreChatForm form) {
            return this;
        }
    }
}
