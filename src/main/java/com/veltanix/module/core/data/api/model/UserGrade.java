/*
 * Holds two raw string fields, khjb and khjbms, with no logic.
 */
package com.veltanix.module.core.data.api.model;

public class UserGrade {

    public String khjb;
    public String khjbms;
}
