/*
 * Produces MD5 hex digests and signatures built from them. The signature methods sort their
 * strings, join them between salts and hash the result through md5. Every method is static and
 * synchronized on the class, so concurrent callers run one at a time.
 */
package com.seltano.fixifon.encription_utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SignatureUtils {

    // may be null if the input is null or MD5 is unavailable
    public static synchronized String md5(String str) {
        String MD5 = null;

        if (str == null)
            return null;

        MessageDigest md = null;

        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        }

        if (md != null) {
            md.update(str.getBytes());
            // Signum 1 keeps the digest positive, but toString(16) drops leading zeros, so a
            // digest starting with byte 0x0a gives 31 digits and needs one pad.
            MD5 = new BigInteger(1, md.digest()).toString(16).toLowerCase();

            // left-pad to the full 32 hex digits
            while ( MD5.length() < 32 )
                MD5 = "0" + MD5;
        }

        return MD5;
    }

    public static synchronized String computeSignature( String staticSalt, String randomSalt, String ... strings ) {
        // Sorting a copy makes the signature independent of argument order: ("b","a") and
        // ("a","b") both hash staticSalt + "ab" + randomSalt.
        List<String> sortedStrings = new ArrayList<>(Arrays.asList(strings));
        Collections.sort(sortedStrings);

        String out = staticSalt;

        for ( String str : sortedStrings )
            out += str;

        out += randomSalt;

        return md5( out );
    }

    /**
     * Same ordering rule as computeSignature, with no trailing salt.
     */
    public static synchronized String computeSignatureShort( String salt, String ... strings ) {
        List<String> sortedStrings = new ArrayList<>(Arrays.asList(strings));
        Collections.sort(sortedStrings);

        String out = salt;

        for ( String str : sortedStrings )
            out += str;

        return md5( out );
    }

    /* may be null */
    public static synchronized String getRandomSalt() {
        return SignatureUtils.md5( UUID.randomUUID().toString() );
    }
}
