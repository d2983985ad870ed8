/*
 * Builds OkHttp clients that share one response cache, created once in a static initializer, with
 * 20-second timeouts and retry on connection failure.
 */
package com.beldalia.lawsandregulations.mvvm.model.api.client;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 构建okhttp
 */
public class HttpClientFactory {

    private static Cache cache;
    /**
     * The cache directory sits under the external storage root, so caching depends on that storage
     * being present and writable.
     */
    public  static final String cachePath = Environment.getExternalStorageDirectory() + "/lawandregulations/okhttpcaches";
    static {
        // 1024 * 1024 * 20 = 20,971,520 bytes, the cap OkHttp keeps the directory under.
        cache = new Cache(new File(cachePath), 1024 * 1024 * 20);
    }

   public static OkHttpClient createHttpClient(){
       OkHttpClient.Builder builder = new OkHttpClient.Builder();
       builder.connectTimeout(20, TimeUnit.SECONDS);//设置请求超时时间
       builder.writeTimeout(20, TimeUnit.SECONDS);//设置写入超时时间
       builder.readTimeout(20, TimeUnit.SECONDS);//设置读取数据超时时间
       builder.retryOnConnectionFailure(true);//设置是否自动重连
       // Every client built here gets this same Cache instance, so all clients share one directory
       // and one size limit.
       builder.cache(cache);
       return builder.build();
   }
}
