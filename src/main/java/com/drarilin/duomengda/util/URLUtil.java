package com.drarilin.duomengda.util;

import java.net.MalformedURLException;
import java.net.URL;

public class URLUtil {

    public static URL isUrl(String text) {
        if (text == null || !(text.startsWith("http://") || text.startsWith("https://"))) {
            return null;
        }
        try {
            return new URL(text);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static String appendUri(String uri, String query) {
        // For example, a?x=1 plus y=2 gives a?x=1&y=2, and a plus y=2 gives a?y=2.
        return uri + (uri.contains("?") ? "&" : "?") + query;
    }
}
