/*
 * Keeps a fixed list of module class names as strings, filled once in the static block and read
 * through getModuleClasses, either directly or through the ModulesHolder companion object, which
 * forwards to it.
 */
package app.modules;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppModules {

    public final static String[] MODULE_CLASSES;

    public static final AppModules.ModulesHolder modulesHolder;

    /**
     * Returns the shared array itself, so writing into it changes the list for every caller.
     */
    public static final String[] getModuleClasses() {
        return MODULE_CLASSES;
    }

    public static final class ModulesHolder {
        public ModulesHolder() {
        }

        public final String[] getModuleClasses() {
            return AppModules.getModuleClasses();
        }

        public ModulesHolder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        modulesHolder = new AppModules.ModulesHolder(null);
        MODULE_CLASSES = new String[]{"com.raldetec.server.ctslink.ModuleAppInit",  "com.jalritec.module_wifi_speed.WifiSpeedModule",  "com.jalritec.wifi_defense.DefenseInit",  "com.jalritec.module_wifi_monitor.MonitorModule"};
    }


}
