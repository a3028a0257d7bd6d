package com.common.text.builder;

public class UrlBuilder {
    /**
     * A builder that starts with the given text, for the caller to append to.
     */
    public static StringBuilder start(String text) {
        // Each call makes a new builder, so callers never share text.
        return new StringBuilder(text);
    }
}
