/*
 * Declares no fields or methods, so an instance has empty content.
 */
package com.veltanix.module.core.data.api.model.request;

public class FamilyTrustSignatureBody {
}
