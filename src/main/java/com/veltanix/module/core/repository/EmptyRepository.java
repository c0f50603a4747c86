package com.veltanix.module.core.repository;

/**
 * 空接口
 */
public interface EmptyRepository {
}
