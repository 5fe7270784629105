package com.qq.e.ads;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.pi.ADI;
import com.qq.e.comm.util.AdError;

/** 原生广告父类
 * @param <T> 广告接口类型
*/
public abstract class NativeAbstractAD<T extends ADI> extends AbstractAD<T> {

    @Override
    public void a(T adi) {
        // 当已经调用setDownAPPConfirmPolicy接口后，adi可能还是空的，所以要判定这种情况，在adi创建后进行赋值
        if (null != downAPPConfirmPolicy) {
            setDownAPPConfirmPolicy(downAPPConfirmPolicy);
        }
    }

    /**
     * 
     * 广告监听器，当广告加载失败时会回调相关函数 
     * 
     */
    public interface BasicADListener {
        /**
         * 
         * 广告加载失败，传递AdError 错误码及详细说明
         * @param adError  错误码及详细说明
         */
        void onNoAD(AdError adError);
    }

    /**
     * 下载确认弹窗策略
     */

    public DownAPPConfirmPolicy downAPPConfirmPolicy;

    /**
     * 设置下载确认弹窗策略
     */
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
        // The policy is always stored in downAPPConfirmPolicy so that a(T) can apply it later. It is
        // passed on now only when a and policy are both non-null.
        downAPPConfirmPolicy = policy;
        if (null != a && null != policy) {
            a.setDownAPPConfirmPolicy(policy);
        }
    }
}
