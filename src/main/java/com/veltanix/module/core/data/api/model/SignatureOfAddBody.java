/*
 * Request body with no fields, so it serializes to an empty object.
 */
package com.veltanix.module.core.data.api.model;

public class SignatureOfAddBody {
}
