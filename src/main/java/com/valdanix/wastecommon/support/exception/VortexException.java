/*
 * Unchecked exception that carries a SystemExceptionTypeEnum category alongside the usual message
 * and cause. Each RuntimeException-style constructor has a twin that also sets the category, and
 * the category stays readable and writable afterwards through the accessor pair.
 */
package com.valdanix.wastecommon.support.exception;

public class VortexException extends RuntimeException {

    private static final long serialVersionUID = -4138013499105708265L;

    /**
     * Defaults to UNKNOWN, so constructors without a category argument leave it as UNKNOWN; the
     * typed constructors store whatever they are given, null included.
     */
    private SystemExceptionTypeEnum exceptionType = SystemExceptionTypeEnum.UNKNOWN;

    /**
     * 无参构造方法
     *
     */
    public VortexException() {
    }

    public VortexException(SystemExceptionTypeEnum exceptionType) {
        this.exceptionType = exceptionType;
    }

    /**
     * 构造方法
     *
     * @param msg
     */
    public VortexException(String msg) {
        super(msg);
    }

    public VortexException(String msg, SystemExceptionTypeEnum exceptionType) {
        super(msg);
        this.exceptionType = exceptionType;
    }

    public VortexException(Throwable cause) {
        super(cause);
    }

    public VortexException(Throwable cause, SystemExceptionTypeEnum exceptionType) {
        super(cause);
        this.exceptionType = exceptionType;
    }

    /**
     * 带有cause参数的构造方法
     *
     * @param msg   异常描述
     * @param cause 表明是由于什么异常导致程序出现该异常
     */
    public VortexException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public VortexException(String msg, Throwable cause, SystemExceptionTypeEnum exceptionType) {
        super(msg, cause);
        this.exceptionType = exceptionType;
    }

    public SystemExceptionTypeEnum getExceptionType() {
        return exceptionType;
    }

    /**
     * The category can be replaced after construction; getExceptionType returns the latest value
     * set.
     */
    public void setExceptionType(SystemExceptionTypeEnum exceptionType) {
        this.exceptionType = exceptionType;
    }

}
