package com.ixdelin.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.ixdelin.Utils.Constants;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    /**
     * The backend's base URL, this machine's stub server; the system property abat.api.url
     * overrides it.
     */
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    /**
     * Builds the service once and keeps it in Constants.getAPIService. Answers reach the screens on
     * the main thread, as Retrofit hands them on a device.
     */
    public static GetAPIService getApiService() {
        if (Constants.getAPIService == null) {
            final Handler mainThread = new Handler(Looper.getMainLooper());
            Constants.getAPIService = new Retrofit.Builder()
                    .baseUrl(System.getProperty("abat.api.url", DEFAULT_BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainThread.post(command);
                        }
                    })
                    .build()
                    .create(GetAPIService.class);
        }
        return Constants.getAPIService;
    }
}
