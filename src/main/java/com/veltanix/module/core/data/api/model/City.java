package com.veltanix.module.core.data.api.model;

/**
 * Province, city and area found for a place, the result type of CityRepository.loadCity; nothing loads
 * one.
 */
public final class City {
}
