/*
 * Creates each class named in ModuleBaseApp.initConfig.modules by reflection and calls its
 * onInitModule with the application, in list order, through one lazily built shared manager.
 */
package com.jalritec.module_base.init

import android.app.Application
import app.init.IModuleInit
import com.jalritec.module_base.ModuleBaseApp
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/**
 * @description 模块初始化管理器
 *
 * 统一管理子模块的初始化
 *
 *每个模块自己的初始化
 */
class ModuleInitManager private constructor() {

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun initModules(app: Application) {
        ModuleBaseApp.initConfig.modules.forEach {
            val implModuleInit: Any
            // Each class needs a no-argument constructor and must implement IModuleInit; any
            // failure stops the remaining modules.
            implModuleInit = Class.forName(it).newInstance()
            (implModuleInit as IModuleInit).onInitModule(app)
        }
    }

    companion object {
        val instances by lazy(SYNCHRONIZED) { ModuleInitManager() }
    }
}
