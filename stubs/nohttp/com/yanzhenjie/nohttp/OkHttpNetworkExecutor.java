// Stand-in for NoHttp's OkHttp executor (not served by any registry): a marker only.
package com.yanzhenjie.nohttp;

import com.yolanda.nohttp.NetworkExecutor;

public class OkHttpNetworkExecutor implements NetworkExecutor {
}
