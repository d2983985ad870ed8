/*
 * Both endpoints are built once, when the class loads, so setting the property afterwards changes
 * nothing.
 */
package com.beldalia.lawsandregulations.util.constant;

/**
 * Law server addresses. The base is the system property lawserver.url.
 */
public class ApiUrls {
    private static final String BASE_URL = System.getProperty("lawserver.url", "http://127.0.0.1:8765");
    public static final String DATA_URL = BASE_URL + "/api";
    public static final String ACCOUNT_URL = BASE_URL + "/account";
}
