/*
 * Checks how VortexException sets its exception type from each constructor, and how
 * SystemExceptionTypeEnum finds its constants by code and by name.
 */
package com.valdanix.wastecommon.support.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import org.junit.jupiter.api.Test;

class VortexExceptionTest {

    @Test
    void exceptionType() {
        IllegalStateException cause = new IllegalStateException("cause");
        // With only a message and a cause, the type falls back to UNKNOWN and the cause is kept as
        // given.
        VortexException unknown = new VortexException("msg", cause);
        assertSame(SystemExceptionTypeEnum.UNKNOWN, unknown.getExceptionType());
        assertSame(cause, unknown.getCause());
        // When a type is passed, it is stored and the message is still set.
        VortexException typed = new VortexException("msg", SystemExceptionTypeEnum.SYSTEM_EXCEPTION);
        assertSame(SystemExceptionTypeEnum.SYSTEM_EXCEPTION, typed.getExceptionType());
        assertEquals("msg", typed.getMessage());
        // The cast selects the constructor that takes only a type; a null type is stored as null,
        // with no fallback to UNKNOWN.
        assertNull(new VortexException((SystemExceptionTypeEnum) null).getExceptionType());
    }

    @Test
    void enumLookups() {
        // Code 1 resolves to UNKNOWN and code 2 to SYSTEM_EXCEPTION; an unknown code or name gives
        // null rather than an exception.
        assertSame(SystemExceptionTypeEnum.UNKNOWN, SystemExceptionTypeEnum.getEnum(1));
        assertSame(SystemExceptionTypeEnum.SYSTEM_EXCEPTION, SystemExceptionTypeEnum.getEnum(2));
        assertSame(SystemExceptionTypeEnum.SYSTEM_EXCEPTION,
                SystemExceptionTypeEnum.getEnum("SYSTEM_EXCEPTION"));
        assertNull(SystemExceptionTypeEnum.getEnum(99));
        assertNull(SystemExceptionTypeEnum.getEnum("MISSING"));

        // The list is expected in the order UNKNOWN then SYSTEM_EXCEPTION, the map is keyed by
        // constant name with exactly two entries, and the iterator starts at UNKNOWN.
        List<?> expected = List.of(SystemExceptionTypeEnum.UNKNOWN, SystemExceptionTypeEnum.SYSTEM_EXCEPTION);
        assertEquals(expected, SystemExceptionTypeEnum.getEnumList());
        assertSame(SystemExceptionTypeEnum.UNKNOWN, SystemExceptionTypeEnum.getEnumMap().get("UNKNOWN"));
        assertEquals(2, SystemExceptionTypeEnum.getEnumMap().size());
        assertSame(SystemExceptionTypeEnum.UNKNOWN, SystemExceptionTypeEnum.iterator().next());
    }
}
