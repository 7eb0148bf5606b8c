/*
 * Reads the response body on Retrofit's callback thread, then posts exactly one of the two
 * abstract callbacks to the main thread. Successful bodies are parsed, error bodies give a
 * message, and transport failures report code 0.
 */
package com.telteren.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that hands the answer on as a JSON root, on the main thread: onSuccess for a
 * 2xx JSON object, else onFailure with the server's message.
 */
public abstract class ApiRequestTask implements Callback<ResponseBody> {
    /**
     * One handler on the main looper, shared by every task; posting through it is what puts the
     * callbacks on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final Context context;

    public ApiRequestTask(Context context) {
        this.context = context;
    }

    protected abstract void onSuccess(int code, JSONObject response);

    protected abstract void onFailure(int code, String message);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        int code = response.code();
        // Try-with-resources closes whichever body was read; a missing body reads as empty text.
        try (ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody()) {
            String text = body == null ? "" : body.string();
            if (response.isSuccessful()) {
                // A 2xx whose body is empty or is not a JSON object throws here and reaches
                // onFailure through the catch, still carrying the 2xx code.
                JSONObject json = new JSONObject(text);
                MAIN.post(() -> onSuccess(code, json));
            } else {
                // A 422 with {"message":"Bad phone"} gives "Bad phone"; a non-JSON error body
                // gives the HTTP reason phrase.
                String message = text.startsWith("{") ? new JSONObject(text).optString("message", response.message()) : response.message();
                MAIN.post(() -> onFailure(code, message));
            }
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null".
            MAIN.post(() -> onFailure(code, String.valueOf(e.getMessage())));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // With no HTTP answer there is no status, so code 0 marks a transport failure.
        MAIN.post(() -> onFailure(0, String.valueOf(t.getMessage())));
    }
}
