/*
 * Checks that verify matches codes regardless of letter case and rejects a differing code.
 */
package com.valdanix.wastecommon.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VerifyCodeUtilsTest {

    @Test
    void verify() throws Exception {
        assertTrue(VerifyCodeUtils.verify("aB3x", "Ab3X"));
        assertFalse(VerifyCodeUtils.verify("aB3x", "aB3y"));
        // A null code and empty input on either side are all rejected.
        assertFalse(VerifyCodeUtils.verify(null, "aB3x"));
        assertFalse(VerifyCodeUtils.verify("aB3x", ""));
        assertFalse(VerifyCodeUtils.verify("", ""));
    }
}
