/*
 * Holds the query values for a business-list request. They are built through a fluent Builder:
 * each setter returns the builder so calls can chain, and create copies every builder field into a
 * new instance through the private constructor. The ints pages and limit default to 0 when unset,
 * while the Integer and String fields stay null.
 */
package cn.com.telraro.mod.mid.service.servicemain;

public class GetBusinessParams {

    public int pages;
    public int limit;
    public Integer distance;
    public String latitude;
    public String longitude;
    public Integer businessType;
    public Integer serviceType;
    public Integer sort;
    public Integer price;

    /**
     * Because the constructor is private, instances come only from Builder.create, but their
     * fields remain public and can be changed afterwards.
     */
    private GetBusinessParams(Builder builder) {
        this.pages = builder.pages;
        this.limit = builder.limit;
        this.distance = builder.distance;
        this.businessType = builder.BusinessType;
        this.price = builder.price;
        this.serviceType = builder.ServiceType;
        this.sort = builder.sort;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }


    public static class Builder {
        int pages;
        int limit;
        Integer distance;
        public String latitude;
        public String longitude;
        /**
         * These capitalised builder fields are copied into the lower-case businessType and
         * serviceType of the built object.
         */
        public Integer BusinessType;
        public Integer ServiceType;
        public Integer price;
        public Integer sort;

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder pages(int pages) {
            this.pages = pages;
            return this;
        }

        public Builder distance(Integer distance) {
            this.distance = distance;
            return this;
        }

        public Builder latitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder sort(Integer sort) {
            this.sort = sort;
            return this;
        }

        public Builder businessType(Integer BusinessType) {
            this.BusinessType = BusinessType;
            return this;
        }

        public Builder serviceType(Integer ServiceType) {
            this.ServiceType = ServiceType;
            return this;
        }

        public Builder price(Integer price) {
            this.price = price;
            return this;
        }

        /**
         * Each call builds a separate object from the builder's current values, so one builder can
         * produce several instances.
         */
        public GetBusinessParams create() {
            return new GetBusinessParams(this);
        }
    }
}
