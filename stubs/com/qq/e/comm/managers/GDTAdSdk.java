// Stand-in for GDT (Tencent ads) GDTAdSdk: no app downloads are pending, so the open-or-install dialog is never shown (0).
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public interface GDTAppDialogClickListener {
        void onButtonClick(int buttonIndex);
    }

    public static class GDTAdManager {
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }

    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
