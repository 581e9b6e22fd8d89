// Stand-in for Huawei's install-referrer SDK (com.huawei.hms:ads-installreferrer, not served), which the Branch SDK
// calls when present. Written for this project: this machine has no Huawei app store, so a connection reports the
// service as unavailable and there is no referrer.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
  public String getInstallReferrer() {
    return null;
  }

  public long getReferrerClickTimestampSeconds() {
    return 0L;
  }

  public long getInstallBeginTimestampSeconds() {
    return 0L;
  }
}
