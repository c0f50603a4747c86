/*
 * Declares region lookups: loadCity takes province, city and area strings, while the code-based
 * calls require non-null strings and emit a CityCode, a list of them, or an existence flag.
 */
package com.veltanix.module.core.repository;

import androidx.annotation.NonNull;

import com.veltanix.module.core.data.api.model.City;
import com.veltanix.module.core.data.api.model.CityCode;

import java.util.List;

/**
 * 城市列表的仓库
 */
public interface CityRepository {

    /**
     * 获取区域信息
     */
    rx.Observable<City> loadCity(String province, String city, String area);

    rx.Observable<CityCode> loadCityCode(@NonNull String cityName);

    rx.Observable<Boolean> checkCityExists(@NonNull String cityCode);

    rx.Observable<List<CityCode>> loadCityCodeList(@NonNull String param);
}
