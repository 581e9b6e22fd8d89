// Stand-in for Huawei's install-referrer SDK (com.huawei.hms:ads-installreferrer, not served), which the Branch SDK
// calls when present. Written for this project: this machine has no Huawei app store, so a connection reports the
// service as unavailable and there is no referrer.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
  void onInstallReferrerSetupFinished(int responseCode);

  void onInstallReferrerServiceDisconnected();
}
