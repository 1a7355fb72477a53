/*
 * Holds app-wide mutable static values: form and preference keys, request codes, and a shared API
 * service and chat object that stay null until assigned.
 */
package com.ixdelin.Utils;

import com.ixdelin.insectes.ZendeskChat;
import com.ixdelin.retrofit.GetAPIService;

public class Constants {

    public static String FORM_ID = "6";
    public static String VISITED_PREF_NAME = "visited_pref_name";
    public static String FORM_STATUS = "NOUVEAU";
    public static String PREFERENCE_NAME = "abat_Preference";
    public static int REQUEST_CODE_SEARCH_ACTIVITY = 1;
    public static int REQUEST_CODE_PROFILE_ACTIVITY = 2;
    public static GetAPIService getAPIService;
    public static ZendeskChat zendeskChat;
}
