/*
 * Implements LawService over OkHttp. Each public method builds a URL, picks GET or POST, and
 * returns a new MutableLiveData that is filled later. Data calls put api, func and data into the
 * query of ApiUrls.DATA_URL and use GET. Account calls go to ApiUrls.ACCOUNT_URL, usually with an
 * f selector, and send form fields by POST. doGet and doPost build the request through
 * buildRequest, then hand it to executeRequest, which checks connectivity, enqueues the call and
 * posts either the Gson-parsed object or null. The lastRequestTime field is shared by all requests
 * and sets a minimum delay before any result is delivered.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.api.impl.okhttp;

import android.annotation.SuppressLint;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.mvvm.model.api.LawService;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.GetTotherRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.FeedBackRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetAuthCodeRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCateRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCollectRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawDetailRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLogoutRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetRegisterRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetTagListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.LoginRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.ModifyPasswordRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.AccountResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.FeedBackResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetAuthCodeResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetCateResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawDetailResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawListResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLogoutResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetRegisterResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetTotherResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.LawResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.ModifyPasswordResponse;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ToastUtils;
import com.beldalia.lawsandregulations.util.constant.ApiUrls;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/*

  使用okhttp实现LawService接口

 */
public class LawApiOkhttpImpl implements LawService {


    /**
     * buildRequest uses this to choose between a form body (POST) and a cache-controlled GET with
     * no body.
     */
    enum HTTPMethodType {
        GET, POST
    }

    /**
     * Runs every call made by this class. It is set once in the constructor.
     */
    private OkHttpClient client;
    /**
     * Parses each response body into the response class asked for by the public method.
     */
    private Gson gson;

    /**
     * Only stores the two collaborators. No request is made until a public method is called.
     */
    public LawApiOkhttpImpl(OkHttpClient client, Gson gson) {

        this.client = client;
        this.gson = gson;
    }


    /**
     * Epoch milliseconds at which the most recent request was dispatched. It starts at 0, is
     * written by executeRequest and is read by both callbacks. One field serves all requests, so
     * when calls overlap, each callback measures its delay from whichever request started last.
     */
    private long lastRequestTime = 0;

    /**
     * Adds the fields in the map's own iteration order. A null map gives an empty form body, so a
     * POST still carries a body.
     */
    private RequestBody buildFormBody(Map<String, String> requestBodyParams) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        if (requestBodyParams != null) {
            for (Map.Entry<String, String> entry : requestBodyParams.entrySet()) {
                formBodyBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        return formBodyBuilder.build();
    }

    /**
     * For POST, the map becomes a form body. For GET the map is ignored, and maxStale(10 s) lets
     * OkHttp accept a cached response up to 10 seconds past expiry, if the client has a cache.
     */
    private Request buildRequest(String url, HTTPMethodType type, Map<String, String> requestBodyParams) {
        Request.Builder requestBuilder = new Request.Builder();

        if (type == HTTPMethodType.POST) {
            requestBuilder.post(buildFormBody(requestBodyParams));
        } else if (type == HTTPMethodType.GET) {
            CacheControl cacheControl = new CacheControl.Builder().maxStale(10, TimeUnit.SECONDS)
                    .build();
            requestBuilder.cacheControl(cacheControl).get();
        }
        // OkHttp's Request.Builder.url throws IllegalArgumentException for text that is not a
        // valid http or https URL, so a malformed URL fails here, on the caller's thread.
        requestBuilder.url(url);

        return requestBuilder.build();
    }

    /**
     * Posts exactly one value per handled path: null right away when there is no network,
     * otherwise the parsed object or null from the callback. OkHttp runs the callbacks on a
     * background thread, which is why postValue is used instead of setValue.
     */
    private <T> void executeRequest(Request request, Class<T> tClass, MutableLiveData<T> liveData) {
        if (!AppUtils.isNetworkAvailable(AppContext.getAppContext())) {
            ToastUtils.showToast("网络未连接");
            liveData.postValue(null);
            return;
        }
        // Recorded just before enqueueing, so the 800 ms window counts from dispatch, not from
        // when a callback starts.
        lastRequestTime = System.currentTimeMillis();

        // the query may carry passwords, so it is left out of the log
        Log.i("LawApiOkhttpImpl", "doRequest: " + request.url().newBuilder().query(null).build().toString());
        // enqueue returns at once. The callback methods below run later, on OkHttp's dispatcher
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Holds back the result until at least 800 ms have passed since the request
                // started. For example, if the request started at t=1000 and this runs at t=1300,
                // it waits 500 ms. Results that arrive later are delivered immediately. The wait
                // is at least 1 ms, since the clock moves on after the check and wait(0) would
                // never return.
                if (System.currentTimeMillis() - lastRequestTime < 800) {
                    // The lock is the anonymous Callback object, because wait needs its monitor.
                    // Nothing notifies it, so the wait always ends by timeout and works as a
                    // sleep. If interrupted, the stack trace is printed and the result is
                    // delivered early.
                    synchronized (this) {
                        try {
                            wait(Math.max(1, 800 - System.currentTimeMillis() + lastRequestTime));
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                // Only the wrapped cause is inspected. When e has no cause, the else branch
                // applies and the message includes e.toString().
                Throwable cause = e.getCause();
                String errorMessage;
                if (cause instanceof SocketTimeoutException) {
                    errorMessage = "请求超时";
                } else if (cause instanceof UnknownHostException) {
                    errorMessage = "UnknownHostException,无法访问该地址";
                } else {
                    errorMessage = "未知错误 " + e.toString();
                }
                // The message goes only to the log. The observer receives null and cannot tell a
                // timeout from an unknown host.
                Timber.tag("LawApiOkhttpImpl").d("onFailure: %s", errorMessage);
                liveData.postValue(null);
            }

            @Override
            @SuppressLint("TimberArgCount")
            public void onResponse(Call call, Response response) throws IOException {
                // Same minimum-delay wait as in onFailure, so success and failure take at least
                // the same 800 ms.
                if (System.currentTimeMillis() - lastRequestTime < 800) {
                    synchronized (this) {
                        try {
                            wait(Math.max(1, 800 - System.currentTimeMillis() + lastRequestTime));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // isSuccessful means the status code is in the 200 to 299 range. Every other
                // status goes to the cache branch below.
                if (response.isSuccessful()) {
                    Timber.tag("LawApiOkhttpImpl").d("onResponse: from network");
                    ResponseBody responseBody = response.body();
                    String responseBodyStr = null;
                    if (responseBody != null) {
                        // string() reads the whole body into memory and closes it, so it can be
                        // read only once. A null body leaves the string null; Gson returns null
                        // for a null string, so null is posted without an exception.
                        responseBodyStr = responseBody.string();
                    }
                    try {
                        // If parsing throws, null is handed out, and the raw body and the error
                        // message are logged.
                        liveData.postValue(gson.fromJson(responseBodyStr, tClass));
                        // The raw body is logged at verbose level only after the value has been
                        // posted.
                        Timber.tag("LawApiOkhttpImpl").v("response=%s", responseBodyStr);
                    } catch (Exception e) {
                      Timber.tag("LawApiOkhttpImpl").d("onResponse: %s", responseBodyStr);
                        Timber.tag("LawApiOkhttpImpl").d("onResponse Error: %s", e.getMessage());
                        liveData.postValue(null);
                    }

                } else {
                    // A non-successful network response is used only when OkHttp also attached a
                    // cached copy. Without one, the result is null, as on a network failure.
                    if (response.cacheResponse() != null) {
                        Timber.tag("LawApiOkhttpImpl").d("onResponse: from cache");
                        // Reads and parses the cached body the same way as the network path above,
                        // including posting null when parsing throws.
                        ResponseBody responseBody = response.cacheResponse().body();
                        String responseBodyStr = null;
                        if (responseBody != null) {
                            responseBodyStr = responseBody.string();
                        }
                        try {
                            liveData.postValue(gson.fromJson(responseBodyStr, tClass));
                            Timber.tag("LawApiOkhttpImpl").v("response=%s", responseBodyStr);
                        } catch (Exception e) {
                            Timber.tag("LawApiOkhttpImpl").d("onResponse: %s", responseBodyStr);
                            Timber.tag("LawApiOkhttpImpl").d("onResponse Error: %s", e.getMessage());
                            liveData.postValue(null);
                        }
                    } else {
                        liveData.postValue(null);
                    }
                }
            }
        });
    }


    /**
     * No parameters are passed, so the whole request lives in the URL, and the GET cache rules
     * from buildRequest apply.
     */
    private <T> void doGet(String url,
                           Class<T> tClass,
                           MutableLiveData<T> liveData) {
        Request request = buildRequest(url, HTTPMethodType.GET, null);
        executeRequest(request, tClass, liveData);
    }

    /**
     * The URL carries only the endpoint selector; all fields in the map travel in the form body.
     */
    private <T> void doPost(String url,
                            Map<String, String> requestBodyParams,
                            Class<T> tClass,
                            MutableLiveData<T> liveData) {
        Request request = buildRequest(url, HTTPMethodType.POST, requestBodyParams);
        executeRequest(request, tClass, liveData);

    }

    /**
     * String.format inserts the three values as they are, with no encoding done here. For example,
     * api "a", fun "b" and data "c" give DATA_URL?api=a&func=b&data=c. A null getter appears as
     * the text "null". DATA_URL becomes part of the format pattern, so it must contain no % sign.
     */
    @Override
    public LiveData<GetTotherResponse> getTother(GetTotherRequest request) {
        // 拼装需要请求的url
        String url = String.format(ApiUrls.DATA_URL + "?api=%s&func=%s&data=%s", request.getApi(), request.getFun(), request.getData());

        Class<GetTotherResponse> tClass = GetTotherResponse.class;
        // A new LiveData is made for each call, so results from different calls never mix.
        // LiveData keeps its latest value, so an observer added after the post still receives it.
        MutableLiveData<GetTotherResponse> liveData = new MutableLiveData<>();
        doGet(url, tClass, liveData);
        return liveData;
    }


    @Override
    public LiveData<GetLawDetailResponse> getLawDetail(GetLawDetailRequest request) {
        // 拼装需要请求的url
        String url = String.format(ApiUrls.DATA_URL + "?api=%s&func=%s&data=%s", request.getApi(), request.getFun(), request.getData());
        // Logs the full URL, data part included, unlike the stripped URL logged in executeRequest.
        Log.i("LawApiOkhttpImpl", "getLawDetailResponse: url=" + url);
        Class<GetLawDetailResponse> tClass = GetLawDetailResponse.class;
        MutableLiveData<GetLawDetailResponse> liveData = new MutableLiveData<>();

        doGet(url, tClass, liveData);
        return liveData;
    }


    @Override
    public LiveData<GetCateResponse> getCates(GetCateRequest getCateRequest) {
        // 拼装需要请求的url
        String url = String.format(ApiUrls.DATA_URL + "?api=%s&func=%s&data=%s", getCateRequest.getApi(), getCateRequest.getFun(), getCateRequest.getData());

        Class<GetCateResponse> tClass = GetCateResponse.class;
        MutableLiveData<GetCateResponse> liveData = new MutableLiveData<>();
        doGet(url, tClass, liveData);
        return liveData;
    }


    /**
     * POSTs to the reset_pass selector. The four fields become form fields, so they stay out of
     * the URL and the query-free log line.
     */
    @Override
    public LiveData<ModifyPasswordResponse> modifyPassword(ModifyPasswordRequest request) {
        String url = ApiUrls.ACCOUNT_URL + "?f=reset_pass";

        Map<String, String> params = new HashMap<>();
        params.put("login", request.getLogin());
        params.put("passwd", request.getPasswd());
        params.put("mpasswd", request.getMpasswd());
        params.put("mobile_captcha", request.getMobileCaptcha());

        Class<ModifyPasswordResponse> tClass = ModifyPasswordResponse.class;
        MutableLiveData<ModifyPasswordResponse> liveData = new MutableLiveData<>();
        doPost(url, params, tClass, liveData);

        return liveData;
    }


    /**
     * Same GET pattern as the other data calls. The body is parsed as LawResponse.
     */
    @Override
    public LiveData<LawResponse> collectLaw(GetCollectRequest getCollectRequest) {
        // 拼装需要请求的url
        String url = String.format(ApiUrls.DATA_URL + "?api=%s&func=%s&data=%s", getCollectRequest.getApi(), getCollectRequest.getFun(), getCollectRequest.getData());
        Class<LawResponse> tClass = LawResponse.class;
        MutableLiveData<LawResponse> liveData = new MutableLiveData<>();
        doGet(url, tClass, liveData);
        return liveData;
    }


    //<editor-fold desc="登陆/ login">
    @Override
    public LiveData<AccountResponse> login(LoginRequest loginRequest) {
        // 拼装需要请求的参数地址
        String url = ApiUrls.ACCOUNT_URL;

        // 拼装参数
        Map<String, String> params = new HashMap<>();
        // The only account call that posts to ACCOUNT_URL with no f selector. Only login and
        // passwd are sent.
        params.put("login", loginRequest.getLogin());
        params.put("passwd", loginRequest.getPasswd());

        Class<AccountResponse> tClass = AccountResponse.class;
        MutableLiveData<AccountResponse> liveData = new MutableLiveData<>();
        doPost(url, params, tClass, liveData);
        return liveData;
    }
    //</editor-fold>


    //<editor-fold desc="注册 / register">

    @Override
    public LiveData<GetRegisterResponse> register(GetRegisterRequest getRegisterRequest) {
        // 拼装需要请求的url
        String url = ApiUrls.ACCOUNT_URL + "?f=register";

        // The same four fields as modifyPassword, sent to the register selector instead.
        Map<String, String> params = new HashMap<>();
        params.put("login", getRegisterRequest.getLogin());
        params.put("passwd", getRegisterRequest.getPasswd());
        params.put("mpasswd", getRegisterRequest.getMpasswd());
        params.put("mobile_captcha", getRegisterRequest.getMobileCaptcha());

        Class<GetRegisterResponse> tClass = GetRegisterResponse.class;
        MutableLiveData<GetRegisterResponse> liveData = new MutableLiveData<>();
        doPost(url, params, tClass, liveData);
        return liveData;
    }
    //</editor-fold>


    //<editor-fold desc="获取验证码  / get_captcha_mobile">

    /*
     *
     *  获取验证码
     */
    @Override
    public LiveData<GetAuthCodeResponse> getAuthCode(GetAuthCodeRequest request) {
        // 拼装需要请求的参数地址
        String url = ApiUrls.ACCOUNT_URL + "?f=get_captcha_mobile";
        // 拼装参数
        Map<String, String> params = new ArrayMap<>();
        // Uses ArrayMap where the other calls use HashMap. buildFormBody only iterates the
        // entries, so either map type works.
        params.put("mobile", request.getMobile());
        params.put("from", request.getFrom());

        Class<GetAuthCodeResponse> tClass = GetAuthCodeResponse.class;
        MutableLiveData<GetAuthCodeResponse> liveData = new MutableLiveData<>();
        doPost(url, params, tClass, liveData);
        return liveData;
    }
    //</editor-fold>


    //<editor-fold desc="注销 logout">

    /**
     * 注销登陆  / logout
     */
    @Override
    public LiveData<GetLogoutResponse> logout(GetLogoutRequest getLogoutRequest) {
        // 拼装需要请求的url
        String url = ApiUrls.ACCOUNT_URL + "?f=logout";

        // Sends the login name and the session token as form fields to the logout selector.
        Map<String, String> params = new HashMap<>();
        params.put("login", getLogoutRequest.getLogin());
        params.put("token", getLogoutRequest.getToken());

        Class<GetLogoutResponse> tClass = GetLogoutResponse.class;
        MutableLiveData<GetLogoutResponse> liveData = new MutableLiveData<>();
        doPost(url, params, tClass, liveData);

        return liveData;
    }
    //</editor-fold>


    //<editor-fold desc="反馈 / feedback">

    @Override
    public LiveData<FeedBackResponse> feedBack(FeedBackRequest feedBackRequest) {
        // 拼装需要请求的url
        String url = String.format(ApiUrls.DATA_URL + "?api=%s&func=%s&data=%s", feedBackRequest.getApi(), feedBackRequest.getFun(), feedBackRequest.getData());

        // Feedback is sent by GET, so its content travels in the data query value and is subject
        // to the GET cache rules.
        Class<FeedBackResponse> tClass = FeedBackResponse.class;
        MutableLiveData<FeedBackResponse> liveData = new MutableLiveData<>();
        doGet(url, tClass, liveData);
        return liveData;
    }
    //</editor-fold>


    @Override
    public LiveData<GetLawDetailResponse> collectLawDetail(GetCollectRequest getCollectRequest) {
        // 拼装需要请求的url
        String url = String.format(ApiUrls.DATA_URL + "?api=%s&func=%s&data=%s", getCollectRequest.getApi(), getCollectRequest.getFun(), getCollectRequest.getData());

        // Uses the same request type as collectLaw but parses the reply as GetLawDetailResponse,
        // so the server reply must fit the detail shape.
        Class<GetLawDetailResponse> tClass = GetLawDetailResponse.class;
        MutableLiveData<GetLawDetailResponse> liveData = new MutableLiveData<>();
        doGet(url, tClass, liveData);
        return liveData;

    }


    @SuppressLint("TimberArgCount")
    @Override
    public LiveData<GetLawListResponse> getLawList(GetLawListRequest getLawListRequest) {
        // 拼装需要请求的url
        String url = String.format(ApiUrls.DATA_URL + "?api=%s&func=%s&data=%s", getLawListRequest.getApi(), getLawListRequest.getFun(), getLawListRequest.getData());

        // Same DATA_URL GET pattern. The body is parsed into GetLawListResponse.
        Class<GetLawListResponse> tClass = GetLawListResponse.class;
        MutableLiveData<GetLawListResponse> liveData = new MutableLiveData<>();
        doGet(url, tClass, liveData);
        return liveData;

    }


    @Override
    public LiveData<GetLawListResponse> getTagList(GetTagListRequest getTagListRequest) {
        // 拼装需要请求的url
        String url = String.format(ApiUrls.DATA_URL + "?api=%s&func=%s&data=%s", getTagListRequest.getApi(), getTagListRequest.getFun(), getTagListRequest.getData());

        // Tag lists are parsed into GetLawListResponse, the same shape that getLawList uses.
        Class<GetLawListResponse> tClass = GetLawListResponse.class;
        MutableLiveData<GetLawListResponse> liveData = new MutableLiveData<>();
        doGet(url, tClass, liveData);
        return liveData;
    }


}
