// Stand-in for Huawei's install-referrer SDK (com.huawei.hms:ads-installreferrer, not served), which the Branch SDK
// calls when present. Written for this project: this machine has no Huawei app store, so a connection reports the
// service as unavailable and there is no referrer.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
  /** The store's referrer service is not on this machine. */
  public static final int SERVICE_UNAVAILABLE = 1;

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(InstallReferrerStateListener listener) {
    listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
  }

  public ReferrerDetails getInstallReferrer() {
    return new ReferrerDetails();
  }

  public void endConnection() {
  }

  public static class Builder {
    public InstallReferrerClient build() {
      return new InstallReferrerClient();
    }
  }
}
