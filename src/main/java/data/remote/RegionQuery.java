/*
 * Immutable query holding a province and a city, built through Builder. Either value may be left
 * null, and build copies the builder's current values, so later setter calls do not change a query
 * already built.
 */
package data.remote;

public class RegionQuery{
    private RegionQuery(Builder builder){
        province = builder.province;
        city = builder.city;
    }

    public static Builder builder(){
        return new Builder();
    }

    public static final class Builder{
        private String province;
        private String city;

        public RegionQuery build(){
            return new RegionQuery(this);
        }

        public Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        private Builder() {}
    }

    public final String province;
    public final String city;
}
