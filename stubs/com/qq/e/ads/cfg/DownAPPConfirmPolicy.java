// Stand-in for GDT (Tencent ads) DownAPPConfirmPolicy: whether app downloads ask for confirmation.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
