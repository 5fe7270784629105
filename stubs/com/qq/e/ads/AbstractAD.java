// Stand-in for GDT (Tencent ads) com.qq.e.ads.AbstractAD: holds the ad implementation `a`; a(T) is called when it is made.
package com.qq.e.ads;

import com.qq.e.comm.pi.ADI;

public abstract class AbstractAD<T extends ADI> {
    protected T a;

    public void a(T adi) {
    }
}
