// Stand-in for GDT (Tencent ads) com.qq.e.comm.pi.ADI: the ad implementation interface.
package com.qq.e.comm.pi;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;

public interface ADI {
    void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy);
}
