// Stand-in: Huawei HMS's CommonStatusCodes (not served here): a readable form of a status code for logs.
package com.huawei.hms.common.api;

public class CommonStatusCodes {
    public static String getStatusCodeString(int statusCode) {
        return "status code " + statusCode;
    }
}
