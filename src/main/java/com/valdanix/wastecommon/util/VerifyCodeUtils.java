/*
 * Checks a submitted verification code against a stored one ignoring case; equalsIgnoreCase is
 * reached only when StringUtils.isNullOrEmpty flags neither argument.
 */
package com.valdanix.wastecommon.util;

import com.valdanix.common.util.StringUtils;

public class VerifyCodeUtils {

	/**
	 * 验证码校验
	 * @param oldCode
	 * @param newCode
	 * @return false-验证码不匹配,true-验证码匹配
	 */
	public static boolean verify(String oldCode,String newCode) throws Exception{
		boolean verifySuccess = true;
		// Two codes both flagged by that check count as a mismatch, not a match.
		if(StringUtils.isNullOrEmpty(oldCode)||StringUtils.isNullOrEmpty(newCode)){
			verifySuccess = false;
		}else{
			if(oldCode.equalsIgnoreCase(newCode)){
				verifySuccess = true;
			}else{
				verifySuccess = false;
			}
		}
		return verifySuccess;
	}
}
