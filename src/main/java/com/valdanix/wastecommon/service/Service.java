package com.valdanix.wastecommon.service;

import java.io.Serializable;

/**
 * 基础的服务接口
 *
 *
 */
public interface Service<T, ID extends Serializable> {

}
