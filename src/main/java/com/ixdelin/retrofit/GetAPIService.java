package com.ixdelin.retrofit;

import com.ixdelin.Models.ReportRequest;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The site's backend: the photo upload, which answers the uploaded image URLs, and the form entry.
 */
public interface GetAPIService {

    @POST("upload")
    Call<List<String>> uploadImage(@Body MultipartBody body);

    @POST("wp-json/gf/v2/entries")
    Call<ResponseBody> reportProblemGravityFormJSON(@Body ReportRequest request);
}
