package com.veltanix.module.core.data.api.model;

/**
 * Province, city and area found for a place, as loaded by CityRepository.loadCity.
 */
public final class City {
    private final CityCode province;
    private final CityCode city;
    private final CityCode area;

    public City(CityCode province, CityCode city, CityCode area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public CityCode getProvince() {
        return province;
    }

    public CityCode getCity() {
        return city;
    }

    public CityCode getArea() {
        return area;
    }
}
