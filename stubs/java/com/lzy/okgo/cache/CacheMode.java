// Stand-in for com.lzy.okgo.cache.CacheMode (OkGo): how a request uses the response cache. Only
// NO_CACHE (always ask the network, keep nothing) is used by the app.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
