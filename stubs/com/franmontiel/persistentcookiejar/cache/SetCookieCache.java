// Stand-in for PersistentCookieJar's cookie cache (not served here): one cookie per name, domain
// and path, the newest winning.
package com.franmontiel.persistentcookiejar.cache;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    /** Drops the cookies that expired before now, also from the persistor, and returns the rest. */
    public List<Cookie> expire(long now, SharedPrefsCookiePersistor persistor) {
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : new ArrayList<>(cookies.values())) {
            if (cookie.expiresAt() < now) {
                cookies.remove(key(cookie));
                persistor.remove(cookie);
            } else {
                valid.add(cookie);
            }
        }
        return valid;
    }
}
