/*
 * A lazily created, thread-safe singleton instantiates each class named in
 * ModuleBaseApp.initConfig.modules by reflection and calls its onInitModule with the application,
 * in list order.
 */
package app.init

import android.app.Application
import com.jalritec.module_base.ModuleBaseApp

class ModuleInitializer private constructor() {

    // 使用 lazy 初始化单例，并确保线程安全
    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ModuleInitializer()
        }

        fun getInstance(): ModuleInitializer {
            return INSTANCE
        }
    }

    // 初始化模块
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class
    )
    fun initModules(application: Application) {
        // 遍历类名列表
        for (moduleClassName in ModuleBaseApp.initConfig.modules) {
            // 使用反射获取类对象
            val clazz: Class<*> = Class.forName(moduleClassName)
            // 创建实例并调用 onInitModule 方法
            val instance = clazz.newInstance() as IModuleInit
            instance.onInitModule(application)
        }
    }
}
