package app.ride.core.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The directions web service: the path and query are relative to the directions base URL.
 */
public interface ApiService {
    @GET
    Call<ResponseBody> getRoute(@Url String url);
}
