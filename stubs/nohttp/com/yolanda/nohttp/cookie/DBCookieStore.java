// Stand-in for the NoHttp library (not served by any registry): cookies are never stored.
package com.yolanda.nohttp.cookie;

import android.content.Context;

public class DBCookieStore {
    private boolean enable = true;

    public DBCookieStore(Context context) {
    }

    public DBCookieStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
