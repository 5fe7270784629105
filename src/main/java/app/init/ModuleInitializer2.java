/*
 * Contract for a module setup step that receives the Application instance.
 */
package app.init;

import android.app.Application;

public interface ModuleInitializer2 {
    void onInitModule(Application application);
}
