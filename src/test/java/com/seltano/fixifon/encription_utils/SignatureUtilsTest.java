/*
 * Checks SignatureUtils' hashing: md5 returns 32 lower-case hex digits with leading zeros kept, or
 * null for null input. The signature methods sort their strings before hashing them together with
 * the salts, and random salts are fresh hex strings.
 */
package com.seltano.fixifon.encription_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;

public class SignatureUtilsTest {

    @Test
    public void md5GivesLowerCaseHexLeftPaddedTo32Digits() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SignatureUtils.md5("abc"));
        // this digest starts with two zero nibbles, which BigInteger drops
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", SignatureUtils.md5("363"));
        assertNull(SignatureUtils.md5(null));
    }

    @Test
    public void md5HashesEveryByteOfNonAsciiText() throws Exception {
        String text = "Ёлка";
        // The expected digest is taken over text.getBytes() in the platform's default charset, so
        // the test checks that md5 hashes those same bytes.
        String expected = String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes())));
        assertEquals(expected, SignatureUtils.md5(text));
    }

    @Test
    public void signaturesHashTheSaltsAroundTheSortedStrings() {
        // md5("salt" + "abc" + "rand") and md5("salt" + "abc"), whatever the order of the strings
        assertEquals("d0e79455fa1ea4fbdab46d95e22b0ba0", SignatureUtils.computeSignature("salt", "rand", "c", "a", "b"));
        assertEquals("d0e79455fa1ea4fbdab46d95e22b0ba0", SignatureUtils.computeSignature("salt", "rand", "a", "b", "c"));
        assertEquals("10374787ed585803bc4cdb63f92a545b", SignatureUtils.computeSignatureShort("salt", "b", "c", "a"));

        String salt = SignatureUtils.getRandomSalt();
        // A salt is 32 lower-case hex digits, and two salts drawn in a row differ.
        assertTrue(salt, salt.matches("[0-9a-f]{32}"));
        assertNotEquals(salt, SignatureUtils.getRandomSalt());
    }
}
