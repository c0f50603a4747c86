/*
 * Mutable holder for the results of a region lookup: lists of provinces, cities and districts as
 * BankCity, plus sub branches as SubBranch. Each field has a plain getter and setter with no
 * checks or copying. A list is therefore null until set, and callers share the same list object
 * the setter received.
 */
package data.remote;

import com.veltanix.module.core.data.api.model.BankCity;
import com.veltanix.module.core.data.api.model.SubBranch;

import java.util.List;

public class RegionData {
    private List<BankCity> provinces;
    private List<BankCity> cities;
    private List<BankCity> districts;
    private List<SubBranch> subBranches;

    public  List<BankCity> getDistricts() {
        return districts;
    }

    public List<BankCity> getCities() {
        return cities;
    }

    public List<BankCity> getProvinces() {
        return provinces;
    }

    public List<SubBranch> getSubBranches() {
        return subBranches;
    }

    public void setDistricts(List<BankCity> districts) {
        this.districts = districts;
    }

    public void setCities(List<BankCity> cities) {
        this.cities = cities;
    }

    public void setProvinces(List<BankCity> provinces) {
        this.provinces = provinces;
    }

    public void setSubBranches(List<SubBranch> subBranches) {
        this.subBranches = subBranches;
    }
}
