package com.raldetec.server.ctslink.module.settings

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

// The app's binding mapper is not in the build yet: binds a layout to its generated *BindingImpl by name.
object TestBindings : DataBinderMapper() {
    private var added = false

    fun install() {
        if (added) return
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
        added = true
    }

    override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val name = view.resources.getResourceEntryName(layoutId).split('_')
            .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        val cls = Class.forName("com.android.ctstar.wifimagic.databinding.${name}BindingImpl")
        return cls.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(c, view) as ViewDataBinding
    }

    override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
