/*
 * Payload pairing an integer agent value with the current version string for an upgrade request.
 */
package com.veltanix.module.core.data.api.model.request;

public class UpgradeRequestBody {

  public int agent;

  public String currentVersion;

  public UpgradeRequestBody(int agent, String currentVersion) {
    this.agent = agent;
    this.currentVersion = currentVersion;
  }
}
