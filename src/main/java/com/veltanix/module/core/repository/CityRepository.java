package com.veltanix.module.core.repository;

import androidx.annotation.f0;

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
    rx.e_2<City> loadCity(String province, String city, String area);

    /**
     * f0 marks cityName. checkCityExists and loadCityCodeList mark their String argument the same
     * way.
     */
    rx.e_2<CityCode> loadCityCode(@f0 String cityName);

    rx.e_2<Boolean> checkCityExists(@f0 String cityCode);

    rx.e_2<List<CityCode>> loadCityCodeList(@f0 String param);
}
