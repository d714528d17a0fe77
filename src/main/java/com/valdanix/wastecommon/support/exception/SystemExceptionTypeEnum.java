/*
 * Defines a type-safe enumeration of system exception categories on the commons-lang ValuedEnum
 * base, where each constant pairs a name with an integer value. The static helpers look constants
 * up by value or name, or list and iterate them, all scoped to this class.
 */
package com.valdanix.wastecommon.support.exception;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SystemExceptionTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = 6838092903039365633L;

    public static final SystemExceptionTypeEnum UNKNOWN = new SystemExceptionTypeEnum("UNKNOWN", 1);
    public static final SystemExceptionTypeEnum SYSTEM_EXCEPTION = new SystemExceptionTypeEnum(
            "SYSTEM_EXCEPTION", 2);

    /**
     * Protected so that only this class or subclasses create constants; the superclass constructor
     * registers each constant for the class-scoped lookups below.
     */
    protected SystemExceptionTypeEnum(String name, int value) {
        super(name, value);
    }

    /**
     * Returns null when no constant has the given value, so callers must check before use.
     */
    public static SystemExceptionTypeEnum getEnum(int value) {
        return (SystemExceptionTypeEnum) getEnum(SystemExceptionTypeEnum.class, value);
    }

    public static SystemExceptionTypeEnum getEnum(String name) {
        return (SystemExceptionTypeEnum) getEnum(SystemExceptionTypeEnum.class, name);
    }

    public static Map getEnumMap() {
        return getEnumMap(SystemExceptionTypeEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(SystemExceptionTypeEnum.class);
    }

    public static Iterator iterator() {
        return iterator(SystemExceptionTypeEnum.class);
    }
}
