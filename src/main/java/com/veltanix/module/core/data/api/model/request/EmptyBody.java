/*
 * Has no fields or methods, so it stands for a request whose body carries no values.
 */
package com.veltanix.module.core.data.api.model.request;

public class EmptyBody {
}
