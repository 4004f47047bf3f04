package com.soltebex.villagedoctor.api.utils;

import java.util.Map;

/**
 * Helpers for request parameters.
 */
public class APIUtils {

    /** Names of the request-signature parameters. */
    private static final String[] SIGNATURE_KEYS = {"sign", "signature"};

    /**
     * Drops the request-signature parameters from a stored form before it is sent again.
     */
    public static void removeSignature(Map<String, String> params) {
        if (params == null) return;
        for (String key : SIGNATURE_KEYS) {
            params.remove(key);
        }
    }
}
