/*
 * Stores its single constructor argument in the public api field.
 */
package com.veltanix.module.core.data.api.model.request;

public class ProductId {
     public String api;
     public ProductId(String shelfAbandon){
          this.api = shelfAbandon;
     }
}
