package app.ride.network.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.telteren.common.base.BaseActivity;
import com.telteren.common.location.UiHelper;
import com.telteren.common.network.ApiConstants;
import com.telteren.core.utils.Preferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ride.network.api.callback.ApiCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One POST form request to the backend, at ApiConstants.BASE_URL plus the endpoint. The callback
 * hears onStart before it is sent, then on the main thread onSuccess(code, JSON root), or
 * onFailure(code, message) for an error status or a root whose success/status is false, or onEmpty
 * when the answer is blank, [] or {}, or its lists are all empty. A 401 marks the session expired and opens the sign-in screen.
 */
public class ApiRequest {
    /** The sign-in screen, opened on logout and when the session has expired. */
    public static Class<? extends Activity> loginActivityClass = standin.signin.SignInActivity.class;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String endpoint;
    private ApiCallback callback;
    private HashMap<String, String> headers = new HashMap<>();
    private int progressMode;
    private View anchor;
    private Call call;
    private volatile boolean cancelled;

    public ApiRequest(Context context, String endpoint) {
        this.context = context;
        this.endpoint = endpoint;
    }

    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    /** Mode 1 shows a blocking progress while the request runs, and its error at the anchor. */
    public void setProgress(int mode, View anchor) {
        this.progressMode = mode;
        this.anchor = anchor;
    }

    /** False: no loader. */
    public void setShowProgress(boolean show) {
        this.progressMode = show ? 1 : 0;
    }

    /** Drops the request: no callback follows. */
    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
    }

    public void execute(HashMap<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        Request.Builder request = new Request.Builder().url(ApiConstants.BASE_URL + endpoint).post(form.build());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        // The progress shows first, so that a message the callback's onStart sets on it stays.
        if (progressMode == 1 && context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();
        }
        if (callback != null) {
            callback.onStart();
        }
        call = CLIENT.newCall(request.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                MAIN.post(() -> deliver(0, "", String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string().trim();
                    MAIN.post(() -> deliver(response.code(), text, response.message()));
                }
            }
        });
    }

    /** No data: an empty object, or one whose lists are all empty (a page of no trips). */
    private static boolean isEmpty(JSONObject json) {
        boolean hasList = false;
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            Object value = json.opt(keys.next());
            if (value instanceof JSONArray) {
                if (((JSONArray) value).length() > 0) {
                    return false;
                }
                hasList = true;
            }
        }
        return hasList || json.length() == 0;
    }

    private void deliver(int code, String text, String reason) {
        if (cancelled) {
            return;
        }
        if (progressMode == 1 && context instanceof BaseActivity) {
            ((BaseActivity) context).hideProgress();
        }
        Object root = null;
        try {
            root = text.isEmpty() ? null : new JSONTokener(text).nextValue();
        } catch (Exception ignored) {
        }
        JSONObject json = root instanceof JSONObject ? (JSONObject) root : null;
        String message = json != null && json.has("message") ? json.optString("message") : reason;
        boolean ok = code >= 200 && code < 300 && (json == null || json.optBoolean("success", true) && json.optBoolean("status", true));
        if (code == 401) {
            new Preferences(context).putBoolean(Preferences.SESSION_EXPIRED, true);
        }
        if (callback != null) {
            if (ok && (text.isEmpty() || root instanceof JSONArray && ((JSONArray) root).length() == 0 || json != null && isEmpty(json))) {
                callback.onEmpty();
            } else if (ok && json != null) {
                callback.onSuccess(code, json);
            } else {
                callback.onFailure(code, message);
            }
        }
        if (!ok && progressMode == 1 && anchor != null && context instanceof Activity) {
            new UiHelper((Activity) context).show(anchor, message);
        }
        if (code == 401 && loginActivityClass != null) {
            context.startActivity(new Intent(context, loginActivityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
