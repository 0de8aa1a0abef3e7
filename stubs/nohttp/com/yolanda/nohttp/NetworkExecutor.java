// Stand-in for the NoHttp library (not served by any registry): requests go through
// HttpURLConnection whichever executor is configured.
package com.yolanda.nohttp;

public interface NetworkExecutor {
}
