package com.alipay.mobile.framework.service.common;

import java.util.HashMap;

/** Host framework stand-in: cache service, memory cache only. */
public class CacheManagerService {
    private final MemCacheService memCacheService = new MemCacheService();

    public MemCacheService getMemCacheService() { return memCacheService; }

    /** Keyed by group and key, not owner. */
    public static class MemCacheService extends HashMap<String, Object> {
        public void put(String group, String owner, String key, Object value) { put(group + "/" + key, value); }

        public Object get(String group, String key) { return get(group + "/" + key); }
    }
}
