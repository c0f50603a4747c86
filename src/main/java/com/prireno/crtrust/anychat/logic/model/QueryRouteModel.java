/*
 * Route-query request whose nested ParamsEntity carries a single routeKey and hides the empty base
 * ParamsEntity by name.
 */
package com.prireno.crtrust.anychat.logic.model;

public class QueryRouteModel extends BaseModel{



    public static class ParamsEntity extends BaseModel.ParamsEntity{
        private String routeKey; //	路由分配的键值

        public void setRouteKey(String routeKey) {
            this.routeKey = routeKey;
        }
    }

}
